/*
 * Tests that Country, run on a shared InstallerProxy against the install sets of AAMgr's single
 * installer, sets OBNENEX_LOCALE and OBNENEX_COUNTRY. Each test starts with user.language en, no
 * install sets and INSTALLER_LOCALE de_AT.
 */
package obnenex.installer.Locales;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.installer.AAMgr;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs Country as the host does, on the install sets in AAMgr.
 */
public class CountryTest
{
   /**
    * Read when the test object is made, before setUp changes it, so tearDown can put it back.
    */
   private final String language = System.getProperty("user.language");
   private final InstallerProxy proxy = new InstallerProxy();

   @Before
   public void
   setUp()
   {
      System.setProperty("user.language", "en");
      // AAMgr.p() returns one static manager for the whole JVM, so sets added by an earlier test
      // would otherwise remain.
      AAMgr.p().getInstaller().installSets.clear();
      this.proxy.setVariable("INSTALLER_LOCALE", "de_AT");
   }

   @After
   public void
   tearDown()
   {
      System.setProperty("user.language", this.language);
   }

   private void
   addSet(String name)
   {
      InstallSet set = new InstallSet(name);
      set.getInstallChildrenVector().add(new InstallBundle("en", "English"));
      set.getInstallChildrenVector().add(new InstallBundle("de", "Deutsch (Austria)"));
      AAMgr.p().getInstaller().installSets.add(set);
   }

   private String
   run(Country country, String variable)
      throws Exception
   {
      country.install(this.proxy);
      return this.proxy.substitute(variable);
   }

   @Test
   public void
   countryComesFromTheTypicalBundleOnlyOnTheFirstRun()
      throws Exception
   {
      addSet("Typical");
      addSet("Minimal");
      Country country = new Country();
      assertEquals("de/Austria", run(country, "$OBNENEX_LOCALE$/$OBNENEX_COUNTRY$"));

      this.proxy.setVariable("INSTALLER_LOCALE", "en_US");
      // The same Country object, run again after INSTALLER_LOCALE changes, still gives the first
      // result.
      assertEquals("de/Austria", run(country, "$OBNENEX_LOCALE$/$OBNENEX_COUNTRY$"));
   }

   @Test
   public void
   countryIsEmptyForTheUsersOwnLanguageOrWithoutTypicalSet()
      throws Exception
   {
      addSet("Minimal");
      // Preset so an empty result proves install wrote the variable, since substitute also turns
      // an unset variable into "".
      this.proxy.setVariable("OBNENEX_COUNTRY", "unset");
      assertEquals("", run(new Country(), "$OBNENEX_COUNTRY$"));

      addSet("Typical");
      // With user.language equal to the locale's de, the country stays empty even though Typical
      // now exists.
      System.setProperty("user.language", "de");
      this.proxy.setVariable("OBNENEX_COUNTRY", "unset");
      assertEquals("", run(new Country(), "$OBNENEX_COUNTRY$"));
   }
}
