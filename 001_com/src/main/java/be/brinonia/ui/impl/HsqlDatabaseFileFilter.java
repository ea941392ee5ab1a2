/*
 * Filters a Swing file chooser so it lists folders and only those .properties files that have a
 * .script file with the same base name beside them.
 */
package be.brinonia.ui.impl;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FilenameUtils;

public class HsqlDatabaseFileFilter extends FileFilter {
  private FileNameExtensionFilter fileNameExtensionFilter = new FileNameExtensionFilter(
      "Database files", "properties"); //$NON-NLS-2$
  private String description;

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean accept(File f) {
    // enable directories for choosers
    if (f != null && f.isDirectory()) {
      return true;
    }
    // Both checks must pass, so /data/plan.properties is shown only when /data/plan.script exists;
    // the extension test runs first, so other files never reach the disk lookup.
    return fileNameExtensionFilter.accept(f) && hasMatchingScriptFile(f);
  }

  public String getDescription() {
    return description != null ? description : fileNameExtensionFilter.getDescription();
  }

  private boolean hasMatchingScriptFile(File f) {
    String scritpFileName = FilenameUtils.removeExtension(f.getAbsolutePath())
        + ".script";
    return new File(scritpFileName).exists();
  }

}
