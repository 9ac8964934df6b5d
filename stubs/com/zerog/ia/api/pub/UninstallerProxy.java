// Stand-in for the installer host: the proxy handed to an action when it is uninstalled.
package com.zerog.ia.api.pub;

/**
 * Stand-in for the installer host: nothing here calls a member of it.
 */
public class UninstallerProxy
{
}
