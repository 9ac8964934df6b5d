// Stand-in for the installer host: an install set, such as "Typical".
package com.zerog.ia.installer;

/**
 * Stand-in for the installer host: an install set; its children are bundles.
 */
public class InstallSet
   extends InstallPiece
{
   public
   InstallSet(String shortName)
   {
      super(shortName);
   }
}
