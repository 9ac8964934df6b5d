// Stand-in for the installer host: its security service.
package com.installshield.wizard.service.security;

import com.installshield.wizard.service.ServiceException;

/**
 * Stand-in for the installer host: the current user is an administrator when Java's user.name is
 * root.
 */
public class SecurityService
{
   public boolean
   isCurrentUserAdmin()
      throws ServiceException
   {
      return "root".equals(System.getProperty("user.name"));
   }
}
