/*
 * Tests the Unix, Windows and MacOS actions, which set OBNENEX_CURRENT_USER_ADMIN_BOOLEAN and may
 * move the install and shortcut folders, and Override, which sets permissions and times of
 * installed files. The admin check follows user.name through SecurityService, which answers true
 * only for root, so proxy sets user.name before each run and tearDown restores it. All tests share
 * one InstallerProxy.
 */
package obnenex.installer.Permissions;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the permission actions as the host does; the security service answers by user.name.
 */
public class PermissionsTest
{
   /**
    * Two distinct millisecond times: the jar's own time, which Override is expected to copy to the
    * executable and plain entries, and the time every entry gets beforehand.
    */
   private static final long JAR_TIME = 1500000000000L;
   private static final long OLD_TIME = 1000000000000L;
   /**
    * Read after a run: the admin flag, 1 or 0, then the install folder and the shortcut folder.
    */
   private static final String LOCATIONS = "$OBNENEX_CURRENT_USER_ADMIN_BOOLEAN$ $USER_INSTALL_DIR$ $USER_SHORTCUTS$";

   private final String userName = System.getProperty("user.name");
   private final InstallerProxy proxy = new InstallerProxy();

   @Rule
   public TemporaryFolder temporary = new TemporaryFolder();

   @After
   public void
   tearDown()
   {
      System.setProperty("user.name", this.userName);
   }

   /**
    * Sets user.name first so the next install's admin check sees that user. It rewrites the input
    * variables each call, undoing changes an earlier install made to them.
    */
   private InstallerProxy
   proxy(String user)
   {
      System.setProperty("user.name", user);
      this.proxy.setVariable("USER_HOME", "/home/alice");
      this.proxy.setVariable("USER_INSTALL_DIR", "/opt/Obnenex");
      this.proxy.setVariable("USER_SHORTCUTS", "/usr/bin");
      this.proxy.setVariable("WIN_PROGRAMS_MENU", "/menu");
      this.proxy.setVariable("OBNENEX_APPLICATION_MAIN", "Obnenex");
      this.proxy.setVariable("OBNENEX_APPLICATION_UNINSTALLER", "Uninstall_Obnenex");
      this.proxy.setVariable("OBNENEX_APPLICATION_UNINSTALLER_DATA", "UninstallerData");
      return this.proxy;
   }

   @Test
   public void
   unixLowercasesAndMovesOthersHome()
      throws Exception
   {
      new Unix().install(proxy("root"));
      assertEquals("1 /opt/obnenex /usr/bin", this.proxy.substitute(LOCATIONS));
      assertEquals("obnenex uninstall_obnenex uninstallerdata", this.proxy.substitute(
         "$OBNENEX_APPLICATION_MAIN$ $OBNENEX_APPLICATION_UNINSTALLER$ $OBNENEX_APPLICATION_UNINSTALLER_DATA$"));

      // only the install folder's own name is lowercased, not the folders the administrator chose above it
      proxy("root").setVariable("USER_INSTALL_DIR", "/srv/MyApps/Obnenex");
      new Unix().install(this.proxy);
      assertEquals("1 /srv/MyApps/obnenex /usr/bin", this.proxy.substitute(LOCATIONS));

      // For a non-admin on Unix, both folders move under USER_HOME, and the install folder's name
      // is lowercased.
      new Unix().install(proxy("alice"));
      assertEquals("0 /home/alice/obnenex /home/alice/bin", this.proxy.substitute(LOCATIONS));
   }

   @Test
   public void
   windowsMovesOthersHome()
      throws Exception
   {
      // On Windows, the folder name keeps its case, and shortcuts go under WIN_PROGRAMS_MENU.
      new Windows().install(proxy("alice"));
      assertEquals("0 /home/alice/Obnenex /menu/Obnenex", this.proxy.substitute(LOCATIONS));

      new Windows().install(proxy("root"));
      assertEquals("1 /opt/Obnenex /usr/bin", this.proxy.substitute(LOCATIONS));
   }

   @Test
   public void
   macOSMovesUsersOutsideAdminHome()
      throws Exception
   {
      // Runs as the user running the tests; the expected 0 holds only if that user is not root.
      new MacOS().install(proxy(this.userName));
      assertEquals("0 /home/alice/Obnenex /home/alice/bin", this.proxy.substitute(LOCATIONS));
   }

   /**
    * Joins each entry's POSIX permission string and modification time into one string. The path is
    * the message, so a failure names the entry.
    */
   private void
   assertFiles(String permissions, long time, String... paths)
      throws Exception
   {
      for (String path : paths)
      {
         File file = new File(this.temporary.getRoot(), path);
         assertEquals(path, permissions + " " + time,
            PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())) + " " + file.lastModified());
      }
   }

   @Test
   public void
   overrideSetsTheInstalledFilesAfterUnix()
      throws Exception
   {
      // a name ending in / is a folder
      String[] executable = {"obnenex/", "obnenex/obnenex", "obnenex/uninstall_obnenex", "obnenex/uninstallerdata/",
         "obnenex/uninstallerdata/sub/", "obnenex/documentation/", "obnenex/documentation/html/",
         "obnenex/documentation/html/deeper/", "obnenex/lib/", "obnenex/obnenex.app/",
         "obnenex/obnenex.app/Contents/MacOS/obnenex"};
      String[] plain = {"obnenex/obnenex.jar", "obnenex/readme.txt", "obnenex/uninstallerdata/data.bin"};
      String[] untouched = {"obnenex/documentation/index.html", "obnenex/lib/extra.jar", "obnenex/lib/sub/",
         "obnenex/obnenex.app/Contents/", "obnenex/obnenex.app/Contents/MacOS/"};
      File root = this.temporary.getRoot();
      for (String[] paths : new String[][] {executable, plain, untouched})
         for (String path : paths)
            if (path.endsWith("/"))
               new File(root, path).mkdirs();
            else
            {
               new File(root, path).getParentFile().mkdirs();
               new File(root, path).createNewFile();
            }
      for (String[] paths : new String[][] {executable, plain, untouched})
         for (String path : paths)
         {
            // Every entry starts at rwx------ and OLD_TIME, so any change Override makes shows in
            // the asserts.
            Files.setPosixFilePermissions(new File(root, path).toPath(), PosixFilePermissions.fromString("rwx------"));
            new File(root, path).setLastModified(OLD_TIME);
         }
      // Only the jar differs, so matching JAR_TIME elsewhere shows that Override copied the jar's
      // time.
      new File(root, "obnenex/obnenex.jar").setLastModified(JAR_TIME);

      InstallerProxy proxy = proxy("alice");
      // As non-admin alice, Unix moves the install folder to root/obnenex, where the entries were
      // created.
      proxy.setVariable("USER_HOME", root.getPath());
      new Unix().install(proxy);
      // Override works from the variables Unix left, including the lowercased install path.
      new Override().install(proxy);

      assertFiles("rwxr-xr-x", JAR_TIME, executable);
      assertFiles("rw-r--r--", JAR_TIME, plain);
      assertFiles("rwx------", OLD_TIME, untouched);
   }
}
