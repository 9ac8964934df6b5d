// Stand-in for the installer host: the failure of one of its services.
package com.installshield.wizard.service;

/**
 * Stand-in for the installer host: a service could not do what it was asked.
 */
public class ServiceException
   extends Exception
{
   public
   ServiceException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
