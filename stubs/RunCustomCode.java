// Stand-in for the installer host: its part in running the custom code actions.
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.installer.AAMgr;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallSet;
import com.zerog.ia.installer.Installer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the installer host: sets the variables and install sets given as arguments, creates
 * each named action, runs them in order on one proxy and prints the variables.
 * <p>
 * Arguments: an action class name; NAME=value for a variable; SET:BUNDLE=Bundle name for a bundle of
 * an install set.
 */
public class RunCustomCode
{
   public static void
   main(String[] args)
      throws Exception
   {
      InstallerProxy proxy = new InstallerProxy();
      Installer installer = AAMgr.p().getInstaller();
      List<String> actions = new ArrayList<String>();

      proxy.setVariable("USER_HOME", System.getProperty("user.home"));
      for (String arg : args)
      {
         int equals = arg.indexOf('=');
         int colon = arg.indexOf(':');
         if (equals == -1)
            actions.add(arg);
         else if (colon == -1 || colon > equals)
            proxy.setVariable(arg.substring(0, equals), arg.substring(equals + 1));
         else
            installSet(installer, arg.substring(0, colon)).getInstallChildrenVector()
               .add(new InstallBundle(arg.substring(colon + 1, equals), arg.substring(equals + 1)));
      }

      for (String action : actions)
         ((CustomCodeAction) Class.forName(action).getDeclaredConstructor().newInstance()).install(proxy);

      for (Map.Entry<String, String> variable : proxy.getVariables().entrySet())
         System.out.println(variable.getKey() + "=" + variable.getValue());
   }

   /**
    * The install set of that name, made at its first mention.
    */
   private static InstallSet
   installSet(Installer installer, String name)
   {
      for (InstallSet set : installer.installSets)
         if (set.getShortName().equals(name))
            return set;
      InstallSet set = new InstallSet(name);
      installer.installSets.add(set);
      return set;
   }
}
