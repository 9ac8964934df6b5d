// Stand-in for the installer host: its file service, working on the real file system.
package com.installshield.wizard.service.file;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the installer host: sets permissions and times of real files and lists folders.
 */
public class FileService
{
   public void
   setFileAttributes(String path, FileAttributes attributes)
      throws ServiceException
   {
      Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
      // PosixFilePermission is declared in the order of the bits, from owner read up to others execute
      for (PosixFilePermission permission : PosixFilePermission.values())
         if ((attributes.getAttributes() & (1 << permission.ordinal())) != 0)
            permissions.add(permission);
      try
      {
         Files.setPosixFilePermissions(Paths.get(path), permissions);
      }
      catch (IOException e)
      {
         throw new ServiceException(path, e);
      }
   }

   public void
   setFileModified(String path, long modified)
      throws ServiceException
   {
      File file = new File(path);
      if (file.exists() == false || file.setLastModified(modified) == false)
         throw new ServiceException(path, null);
   }

   /**
    * Mode 0 lists the names of the files in dir, mode 1 the names of its folders.
    */
   public String[]
   getDirectoryList(String dir, int mode)
      throws ServiceException
   {
      File[] entries = new File(dir).listFiles();
      if (entries == null)
         throw new ServiceException(dir, null);
      List<String> names = new ArrayList<String>();
      for (File entry : entries)
         if (entry.isDirectory() == (mode == 1))
            names.add(entry.getName());
      return names.toArray(new String[names.size()]);
   }

   public String
   getSeparator()
   {
      return File.separator;
   }
}
