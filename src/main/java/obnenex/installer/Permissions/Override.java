/*
 * Gives files and folders under the install directory their access bits and one shared
 * modification time. install looks up the file service, builds the two attribute sets, reads the
 * timestamp and the three application names into fields, and then starts recurseAll at the install
 * directory. recurseAll and recurseDir only read those fields, so install must run before either
 * of them. recurseAll gives plain entries the file bits, except the main and uninstaller
 * executables, and either sends each subdirectory back into itself or into recurseDir, or marks it
 * alone.
 */
package obnenex.installer.Permissions;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

/**
 * Title:        InstallShield Custom Code<br>
 * Description:  Set permissions and timestamps of the installed files<p>
 */
public class
   Override
   extends CustomCodeAction
   implements Constants
{
   /**
    * Set by install and read by both recursive methods.
    */
   protected FileService      fileService;
   protected   FileAttributes   fileAttributes;
   protected   FileAttributes   directoryAttributes;

   protected   long         timestamp;

   /**
    * Entry names compared against directory listings; an equal name selects the executable bits.
    */
   protected String         applicationMain;
   protected String         applicationUninstaller;
   protected String         applicationUninstallerData;


   /**
    * Constructor
    */
   public
   Override()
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
      this.fileService = (FileService) proxy.getService(FileService.class);

      this.fileAttributes = new FileAttributes();
      // As FileAttributes bits, 75 is rw-r--r-- for files and 367 is rwxr-xr-x for folders and executables.
      this.fileAttributes.setAttributes(75);

      this.directoryAttributes = new FileAttributes();
      this.directoryAttributes.setAttributes(367);

      try{this.fileService.setFileAttributes(proxy.substitute("$USER_INSTALL_DIR$"), this.directoryAttributes);}
      catch (ServiceException e) {System.err.println("Exception in " + this.getClass().getName()); e.printStackTrace();}

      // Every touched file and directory receives the modification time of obnenex.jar; if that
      // file is missing lastModified returns 0.
      this.timestamp = (new File(proxy.substitute("$USER_INSTALL_DIR$$/$") + "obnenex.jar")).lastModified();
      this.applicationMain = proxy.substitute("$OBNENEX_APPLICATION_MAIN$");
      this.applicationUninstaller = proxy.substitute("$OBNENEX_APPLICATION_UNINSTALLER$");
      this.applicationUninstallerData = proxy.substitute("$OBNENEX_APPLICATION_UNINSTALLER_DATA$");

      // The install directory's own bits are set again as recurseAll's first step.
      this.recurseAll(proxy.substitute("$USER_INSTALL_DIR$"));
   }


   /**
    * recursively change all files in the directory to <VAR>fileAttributes</VAR>
    * and the directories and executables to <VAR>directoryAttributes</VAR>
    * @param dir String
    */
   protected void
   recurseAll(String dir)
   {
         String[] files;

// A ServiceException anywhere in this block stops work on the remaining entries of this directory;
// it is printed, and the caller goes on with its next entry.
try
{
   this.fileService.setFileAttributes(dir, directoryAttributes);
   this.fileService.setFileModified(dir, this.timestamp);

   // Entries of this first listing are only marked and never descended into; only the second
   // listing below is recursed.
   files = this.fileService.getDirectoryList(dir, 0);
   for (int i = 0; i < files.length; i++)
   {
            // The two branches are complements, so each entry gets exactly one attribute set: an
            // entry named like the main or uninstaller executable, such as "Foo", gets the
            // executable bits, and any other entry gets the file bits.
            if (   files[i].equals(applicationMain) == false
                && files[i].equals(applicationUninstaller) == false
               ) {
               this.fileService.setFileAttributes(dir + this.fileService.getSeparator() + files[i], fileAttributes);
               this.fileService.setFileModified(dir + this.fileService.getSeparator() + files[i], this.timestamp);
            }
            else if (   files[i].equals(applicationMain) == true
                     || files[i].equals(applicationUninstaller) == true
                    ) {
               this.fileService.setFileAttributes(dir + this.fileService.getSeparator() + files[i], directoryAttributes);
               this.fileService.setFileModified(dir + this.fileService.getSeparator() + files[i], this.timestamp);
            }
   }

   files = this.fileService.getDirectoryList(dir, 1);
   for (int i = 0; i < files.length; i++)
   {
      // Only the uninstaller data folder is walked with file handling. Folders whose names start
      // with "docu" get folder bits all the way down while their files keep their bits. Any other
      // folder is marked alone, without descent.
      if (files[i].equals(applicationUninstallerData) == true)
         this.recurseAll(dir + this.fileService.getSeparator() + files[i]);
      else if (files[i].startsWith("docu") == true)
         this.recurseDir(dir + this.fileService.getSeparator() + files[i]);
      else
      {
         this.fileService.setFileAttributes(dir + this.fileService.getSeparator() + files[i], directoryAttributes);
         this.fileService.setFileModified(dir + this.fileService.getSeparator() + files[i], this.timestamp);

         // For a main name "Foo", the folder "Foo.app" also has its launcher
         // "Foo.app/Contents/MacOS/Foo" marked executable; the inner path is joined with "/", not
         // the service separator.
         if (files[i].equals(applicationMain + ".app") == true)
         {
            this.fileService.setFileAttributes(dir + this.fileService.getSeparator() + files[i] + "/Contents/MacOS/" + applicationMain, directoryAttributes);
            this.fileService.setFileModified(dir + this.fileService.getSeparator() + files[i] + "/Contents/MacOS/" + applicationMain, this.timestamp);
         }
         else if (files[i].equals(applicationUninstaller + ".app") == true)
         {
            this.fileService.setFileAttributes(dir + this.fileService.getSeparator() + files[i] + "/Contents/MacOS/" + applicationUninstaller, directoryAttributes);
            this.fileService.setFileModified(dir + this.fileService.getSeparator() + files[i] + "/Contents/MacOS/" + applicationUninstaller, this.timestamp);
         }
      }
   }
}
catch (ServiceException e) {System.err.println("Exception in " + this.getClass().getName()); e.printStackTrace();}
   }

   /**
    * recursively change the directory and all its subdirectories to <VAR>directoryAttributes</VAR>
    * @param dir String
    */
   protected void
   recurseDir(String dir)
   {
      String[] files;

try
{
      // Marks the folder and then recurses into each entry of the listing made with 1; the other
      // entries are left as they are.
      this.fileService.setFileAttributes(dir, directoryAttributes);
      this.fileService.setFileModified(dir, this.timestamp);

      files = this.fileService.getDirectoryList(dir, 1);
      for (int i = 0; i < files.length; i++)
         this.recurseDir(dir + this.fileService.getSeparator() + files[i]);
}
catch (ServiceException e) {System.err.println("Exception in " + this.getClass().getName()); e.printStackTrace();}
   }


   /**
    * Nothing is undone on uninstall, and both status messages are null.
    */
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
