// Stand-in for the installer host: its colours.
package unnamed;

/**
 * Stand-in for the installer host: nothing here calls a member of it.
 */
public class ZeroGadk
{
}
