/*
 * Sets the admin flag from the security service. For a user without administrator rights, it moves
 * the install directory under the home directory and the shortcuts into a Programs-menu folder,
 * both named after the main application name. Administrators keep the chosen install directory and
 * shortcut folder.
 */
package obnenex.installer.Permissions;

import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Title:        InstallShield Custom Code<br>
 * Description:  Set installation location according to permissions (Windows)<p>
 */
public class
   Windows
   extends CustomCodeAction
   implements Constants
{
   /**
    * Constructor
    */
   public
   Windows()
   {
   }

   /**
    * Store configuration
    * @param proxy InstallerProxy
    * @throws InstallException InstallException
    */
   public void
   install(InstallerProxy proxy)
      throws InstallException
   {
      SecurityService securityService = (SecurityService) proxy.getService(SecurityService.class);

      try
      {
         // If the check throws a ServiceException, the exception is printed and no variable is
         // written, so the install directory stays as chosen.
         if (securityService.isCurrentUserAdmin() == true)
            proxy.setVariable("$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$", "1");
         else
         {
            proxy.setVariable("$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$", "0");
            proxy.setVariable("$USER_INSTALL_DIR$", proxy.substitute("$USER_HOME$$/$" + OBNENEX_APPLICATION_MAIN));
            // The constant is a variable name placed inside the template, so substitute resolves
            // both variables in one pass.
            proxy.setVariable("$USER_SHORTCUTS$", proxy.substitute("$WIN_PROGRAMS_MENU$$/$" + OBNENEX_APPLICATION_MAIN));
         }
      }
      catch (ServiceException e) {System.err.println("Exception in " + this.getClass().getName()); e.printStackTrace();}
   }


   public void
   uninstall(UninstallerProxy proxy)
      throws InstallException
   {

   }

   public String
   getInstallStatusMessage()
   {
      return null;
   }

   public String
   getUninstallStatusMessage()
   {
      return null;
   }
}
