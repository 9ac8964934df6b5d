package obnenex.installer.Permissions;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Title:        InstallShield Custom Code<br>
 * Description:  Set installation location according to permissions (Mac OS X)<p>
 */
public class
   MacOS
   extends CustomCodeAction
   implements Constants
{
   /**
    * Constructor
    */
   public
   MacOS()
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
      boolean            isAdmin = false;
      BufferedReader     reader;
      StringTokenizer    tokenizer;
      Process            groups = null;

      try
      {
          // the current user is an administrator if listed in the 'admin' group
          groups = Runtime.getRuntime().exec("groups");
          reader = new BufferedReader(new InputStreamReader(groups.getInputStream()));
          // Only the first output line of "groups" is read; a null line would throw a
          // NullPointerException, which is not caught here.
          tokenizer = new StringTokenizer(reader.readLine(), " ");

          while (tokenizer.hasMoreTokens())
          {
              if (tokenizer.nextToken().equals("admin") == true)
              {
                  isAdmin = true;
                  break;
              }
          }

          reader.close();
          // Administrators keep the installer's default location; others install under their home
          // directory with shortcuts in ~/bin.
          if (isAdmin == true)
              proxy.setVariable("$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$", "1");
          else
          {
              proxy.setVariable("$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$", "0");
              // The constant is placed inside the substituted string, so the folder name is the
              // value of the application-main variable, not the literal placeholder.
              proxy.setVariable("$USER_INSTALL_DIR$", proxy.substitute("$USER_HOME$$/$" + OBNENEX_APPLICATION_MAIN));
              proxy.setVariable("$USER_SHORTCUTS$", proxy.substitute("$USER_HOME$$/$") + "bin");
          }
      }
      catch (IOException e) {System.err.println("Exception in " + this.getClass().getName()); e.printStackTrace();}
      finally
      {
          // only the first line is needed: ending the process closes all its streams
          if (groups != null)
              groups.destroy();
      }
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
