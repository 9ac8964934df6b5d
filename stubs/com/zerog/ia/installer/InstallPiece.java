// Stand-in for the installer host: a named piece of the installation with its children.
package com.zerog.ia.installer;

import java.util.Vector;

/**
 * Stand-in for the installer host: a piece with a short name and child pieces.
 */
public class InstallPiece
{
   private final String shortName;
   private final Vector<InstallPiece> children = new Vector<InstallPiece>();

   protected
   InstallPiece(String shortName)
   {
      this.shortName = shortName;
   }

   public String
   getShortName()
   {
      return this.shortName;
   }

   public Vector<InstallPiece>
   getInstallChildrenVector()
   {
      return this.children;
   }
}
