package obnenex.installer.Locales;

/**
 * Configuration values for installation of locales.
 */
interface Constants
   extends obnenex.installer.Constants
{
   /**
    * Country corresponding to the selected locale
    */
   static final String OBNENEX_COUNTRY       = "$OBNENEX_COUNTRY$";

   /**
    * Selected locale for Installation
    */
   static final String OBNENEX_LOCALE        = "$OBNENEX_LOCALE$";

}
