package obnenex.installer.Permissions;

/**
 * Configuration values for installation of permissions.
 */
interface Constants
   extends obnenex.installer.Constants
{
   /**
    * Executable of the application
    */
   static final String OBNENEX_APPLICATION_MAIN          = "$OBNENEX_APPLICATION_MAIN$";

   /**
    * Executable of the uninstaller for the application
    */
   static final String OBNENEX_APPLICATION_UNINSTALLER   = "$OBNENEX_APPLICATION_UNINSTALLER$";

   /**
    * Uninstaller data of the application
    */
   static final String OBNENEX_APPLICATION_UNINSTALLER_DATA   = "$OBNENEX_APPLICATION_UNINSTALLER_DATA$";

}
