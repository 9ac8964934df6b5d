// Stand-in for the installer host: its manager, which holds the running installer.
package com.zerog.ia.installer;

/**
 * Stand-in for the installer host: one manager, holding one installer.
 */
public class AAMgr
{
   private static final AAMgr manager = new AAMgr();

   private final Installer installer = new Installer();

   public static AAMgr
   p()
   {
      return manager;
   }

   public Installer
   getInstaller()
   {
      return this.installer;
   }
}
