// Stand-in for the installer host: a component with text, held as a Container.
package unnamed;

import java.awt.Container;

/**
 * Stand-in for the installer host: keeps its text in d, which b sets.
 */
public class ZeroGl9
   extends Container
{
   public String d;

   public void
   b(String text)
   {
      this.d = text;
   }
}
