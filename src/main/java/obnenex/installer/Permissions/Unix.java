/*
 * Decides where the application goes on Unix by whether the current user is an administrator. The
 * three application-name variables are lowercased first, outside the try, so they stay lowercased
 * even when the admin check throws; after a ServiceException the admin flag and install directory
 * are left as they were. Administrators keep their chosen install directory with its last segment
 * lowercased. Other users are moved into their home directory, with shortcuts in a bin folder
 * there.
 */
package obnenex.installer.Permissions;

import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

/**
 * Title:        InstallShield Custom Code<br>
 * Description:  Set installation location according to permissions (Unix)<p>
 */
public class
   Unix
   extends CustomCodeAction
   implements Constants
{
   /**
    * Constructor
    */
   public
   Unix()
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

      proxy.setVariable("$OBNENEX_APPLICATION_MAIN$", proxy.substitute("$OBNENEX_APPLICATION_MAIN$").toLowerCase());
      proxy.setVariable("$OBNENEX_APPLICATION_UNINSTALLER$", proxy.substitute("$OBNENEX_APPLICATION_UNINSTALLER$").toLowerCase());
      proxy.setVariable("$OBNENEX_APPLICATION_UNINSTALLER_DATA$", proxy.substitute("$OBNENEX_APPLICATION_UNINSTALLER_DATA$").toLowerCase());

      try
      {
         if (securityService.isCurrentUserAdmin() == true)
         {
            proxy.setVariable("$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$", "1");
            // Lowercasing the admin install folder's own name, not the folders above it, keeps it
            // consistent with the lowercased application names.
            String installDir = proxy.substitute("$USER_INSTALL_DIR$");
            // For "/opt/Foo Bar" the last separator is at 4, so nameStart is 5 and the result is
            // "/opt/foo bar"; with no separator nameStart is 0 and the whole path is lowercased.
            int nameStart = installDir.lastIndexOf(File.separatorChar) + 1;
            proxy.setVariable("$USER_INSTALL_DIR$", installDir.substring(0, nameStart) + installDir.substring(nameStart).toLowerCase());
         }
         else
         {
            proxy.setVariable("$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$", "0");
            // OBNENEX_APPLICATION_MAIN is the variable name itself, so the substitution yields the
            // home directory, a separator and the main name already lowercased above.
            proxy.setVariable("$USER_INSTALL_DIR$", proxy.substitute("$USER_HOME$$/$" + OBNENEX_APPLICATION_MAIN));
            proxy.setVariable("$USER_SHORTCUTS$", proxy.substitute("$USER_HOME$$/$") + "bin");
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
