/*
 * Works out which language and country the installation should record and stores them in two
 * installer variables. install trims the installer locale to its language and writes it at once.
 * Only when the system user's language differs does it search the install set named "Typical" for
 * a bundle whose short name equals that language, and then it takes the country from that bundle's
 * name. The country variable is written in every completed run, as an empty string when no bundle
 * matches.
 */
package obnenex.installer.Locales;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.installer.AAMgr;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallSet;
import com.zerog.ia.installer.Installer;

import java.util.Vector;

/**
 * Title:        InstallShield Custom Code<br>
 * Description:  Read out Installer locale and User locale; set ObneNex plus country shortname<p>
 */
public class
   Country
   extends CustomCodeAction
   implements Constants
{
   /**
    * Custom Code action was run
    */
   protected boolean     wasRun = false;



   /**
    * Constructor.
    */
   public
   Country()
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
      // The flag makes a second call on the same instance return without touching either variable.
      if (this.wasRun)
         return;

      this.wasRun = true;


      String installerLocale = proxy.substitute("$INSTALLER_LOCALE$");
      // keep only the language part of the locale
      int index = installerLocale.indexOf("_");
      // For "en_US" the underscore is at 2, so the stored locale becomes "en"; a value without an
      // underscore is stored unchanged.
      if (index != -1)
         installerLocale = installerLocale.substring(0, index);
      proxy.setVariable(OBNENEX_LOCALE, installerLocale);

      String userLocale = null;
      // If reading the property is refused, userLocale stays null and the country lookup is
      // skipped.
      try {userLocale = System.getProperty("user.language");}
      catch (SecurityException e) {System.err.println("Exception in " + this.getClass().getName()); e.printStackTrace();}

      String country = "";
      if (   userLocale   != null
          && installerLocale.equals(userLocale) == false
         ) {
         Vector vector;
         Installer installer = AAMgr.p().getInstaller();
         InstallSet activeSet = null;

         for (int i = 0; i < installer.installSets.size(); i++) {
            activeSet = (InstallSet) installer.installSets.elementAt(i);
            if (activeSet.getShortName().equals("Typical"))
               break;
         }

         // When no set is named "Typical", the loop leaves activeSet on the last set, or null if
         // there are none, so the name is checked again here.
         if (activeSet != null && activeSet.getShortName().equals("Typical")) {
            vector = activeSet.getInstallChildrenVector();

            for (int i = 0; i < vector.size(); i++) {
               InstallBundle installBundle = (InstallBundle) vector.elementAt(i);

               if (installerLocale.equals(installBundle.getShortName()) == false)
                  continue;

               // the bundle name holds the country in parentheses
               country = installBundle.getBundleName();
               // For a name "Name (XY)" the parenthesis is at 5 and substring(6, 8) yields "XY";
               // the last character is dropped as the closing parenthesis.
               index = country.indexOf("(");
               if (index != -1)
                  country = country.substring(index + 1, country.length() - 1);
               break;
            }
         }
      }
      proxy.setVariable(OBNENEX_COUNTRY, country);
   }

   public void
   uninstall(UninstallerProxy proxy)
      throws InstallException
   {

   }

   public String
   getInstallStatusMessage()
   {
      return "";
   }

   public String
   getUninstallStatusMessage()
   {
      return "";
   }

}
