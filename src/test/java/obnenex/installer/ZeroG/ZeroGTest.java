/*
 * Tests that ZeroGl9Wrapper reads and writes a ZeroGl9's text and that ZeroGy1Converter returns
 * the same ZeroGy1. Both throw ClassCastException for any other Container.
 */
package obnenex.installer.ZeroG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Container;

import org.junit.Test;

import unnamed.ZeroGl9;
import unnamed.ZeroGy1;

/**
 * The wrappers hand host objects held as Containers to other custom code.
 */
public class ZeroGTest
{
   @Test
   public void
   wrappersReachTheHostObjects()
   {
      ZeroGl9 label = new ZeroGl9();
      ZeroGl9Wrapper text = new ZeroGl9Wrapper(label);
      // Text set through b is read by getText, and setText writes the field d.
      label.b("Setup");
      assertEquals("Setup", text.getText());
      text.setText("Obnenex");
      assertEquals("Obnenex", label.d);

      ZeroGy1 installer = new ZeroGy1();
      assertSame(installer, ZeroGy1Converter.convert(installer));
   }

   @Test(expected = ClassCastException.class)
   public void
   textWrapperRefusesAnotherContainer()
   {
      new ZeroGl9Wrapper(new Container());
   }

   @Test(expected = ClassCastException.class)
   public void
   converterRefusesAnotherContainer()
   {
      // A ZeroGl9 is a Container but not a ZeroGy1.
      ZeroGy1Converter.convert(new ZeroGl9());
   }
}
