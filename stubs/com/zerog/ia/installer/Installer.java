// Stand-in for the installer host: the installer and its install sets.
package com.zerog.ia.installer;

import java.util.Vector;

/**
 * Stand-in for the installer host: holds the install sets.
 */
public class Installer
{
   public final Vector<InstallSet> installSets = new Vector<InstallSet>();
}
