// Stand-in for the installer host: a bundle of an install set.
package com.zerog.ia.installer;

/**
 * Stand-in for the installer host: a bundle with a short name and a bundle name.
 */
public class InstallBundle
   extends InstallPiece
{
   private final String bundleName;

   public
   InstallBundle(String shortName, String bundleName)
   {
      super(shortName);
      this.bundleName = bundleName;
   }

   public String
   getBundleName()
   {
      return this.bundleName;
   }
}
