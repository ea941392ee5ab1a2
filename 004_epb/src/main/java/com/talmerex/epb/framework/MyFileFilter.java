package com.talmerex.epb.framework;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Diese Klasse ist eine Hilfsklasse, die einen FileFilter für eine bestimmte Dateiendung
 * implementiert und beim Einsatz von JFileChooser als Parameter verwendet werden kann.
 */

public class MyFileFilter
    extends FileFilter {
  private String extension;
  private String description;

  public MyFileFilter(String extension) {
    this(extension, extension);
  }

  public MyFileFilter(String extension, String description) {
    // Lowercased and dot-prefixed, so "TXT" and ".txt" both match "a.TXT". A null extension throws
    // NullPointerException.
    this.extension = extension.toLowerCase();
    if (!this.extension.startsWith(".")) {
      this.extension = "." + this.extension;
    }
    this.description = description;
  }

  public boolean accept(File f) {
    if (f == null) {
      return false;
    }
    // Directories always pass so the chooser can still navigate.
    if (f.isDirectory()) {
      return true;
    }
    if (f.getName().toLowerCase().endsWith(extension)) {
      return true;
    }
    return false;
  }

  public String getDescription() {
    return description;
  }
}
