// Stand-in for the installer host: a class created from an installer and colours.
package unnamed;

/**
 * Stand-in for the installer host: its constructor is protected.
 */
public class ZeroGadh
{
   protected
   ZeroGadh(ZeroGy1 installer, ZeroGadk colors)
   {
   }
}
