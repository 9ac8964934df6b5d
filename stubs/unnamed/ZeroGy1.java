// Stand-in for the installer host: its installer, held as a Container.
package unnamed;

import java.awt.Container;

/**
 * Stand-in for the installer host: the installer.
 */
public class ZeroGy1
   extends Container
{
}
