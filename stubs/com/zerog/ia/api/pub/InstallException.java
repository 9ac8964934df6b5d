// Stand-in for the installer host: the exception an action may throw.
package com.zerog.ia.api.pub;

/**
 * Stand-in for the installer host: a failed action.
 */
public class InstallException
   extends Exception
{
}
