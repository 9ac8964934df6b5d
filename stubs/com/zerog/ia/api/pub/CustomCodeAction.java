// Stand-in for the installer host: the base class of its custom code actions.
package com.zerog.ia.api.pub;

/**
 * Stand-in for the installer host: the host creates an action by name and calls its install.
 */
public abstract class CustomCodeAction
{
   public abstract void
   install(InstallerProxy proxy)
      throws InstallException;
}
