/*
 * Accepts a file only when u6.p_2.f0(name, '.', "") returns exactly "json"; the comparison is
 * case-sensitive.
 */
package app.api;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
   @Override
   public final boolean accept(File file) {
      String name = file.getName();
      return u6.p_2.f0(name, '.', "").equals("json");
   }
}
