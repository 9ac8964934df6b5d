// Stand-in for the installer host: the proxy that keeps the installer variables.
package com.zerog.ia.api.pub;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Stand-in for the installer host: keeps the variables, substitutes them in text and hands out
 * services.
 */
public class InstallerProxy
{
   private final SortedMap<String, String> variables = new TreeMap<String, String>();

   /**
    * Sets a variable; the name may be given with or without the $ around it.
    */
   public void
   setVariable(String name, String value)
   {
      if (name.length() > 1 && name.startsWith("$") && name.endsWith("$"))
         name = name.substring(1, name.length() - 1);
      this.variables.put(name, value);
   }

   /**
    * Replaces, left to right, each $NAME$ with its value, $/$ with the file separator and an unset
    * variable with "".
    */
   public String
   substitute(String text)
   {
      StringBuilder result = new StringBuilder();
      int start = 0;
      int open;
      int close;
      while ((open = text.indexOf('$', start)) != -1 && (close = text.indexOf('$', open + 1)) != -1)
      {
         String name = text.substring(open + 1, close);
         result.append(text, start, open);
         result.append(name.equals("/") ? File.separator : this.variables.getOrDefault(name, ""));
         start = close + 1;
      }
      return result.append(text.substring(start)).toString();
   }

   /**
    * Hands out a new instance of the asked service.
    */
   public Object
   getService(Class<?> service)
   {
      try
      {
         return service.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalArgumentException(service.getName(), e);
      }
   }

   /**
    * The variables, sorted by name, for the runner to print.
    */
   public SortedMap<String, String>
   getVariables()
   {
      return this.variables;
   }
}
