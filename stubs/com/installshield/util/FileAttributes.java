// Stand-in for the installer host: the permission bits of a file.
package com.installshield.util;

/**
 * Stand-in for the installer host: permission bits, from the lowest bit up owner read, write,
 * execute, group read, write, execute, others read, write, execute.
 */
public class FileAttributes
{
   private int attributes;

   public void
   setAttributes(int attributes)
   {
      this.attributes = attributes;
   }

   public int
   getAttributes()
   {
      return this.attributes;
   }
}
