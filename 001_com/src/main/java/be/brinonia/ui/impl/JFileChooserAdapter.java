/*
 * Wraps one Swing file chooser behind the FileChooserView interface and turns its results into an
 * absolute path string and a 1 or 0 approval code; the same chooser is reused, so its selection
 * and filter carry over from one dialog to the next.
 */
package be.brinonia.ui.impl;

import be.brinonia.ui.FileChooserView;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class JFileChooserAdapter implements FileChooserView {
  private JFileChooser fileChooser = new JFileChooser();
  private Component parentComponent;
  
  public void setParentComponent(Component parentComponent) {
    this.parentComponent = parentComponent;
  }

  public String getSelectedFile() {
    File selectedFile = fileChooser.getSelectedFile();
    if (selectedFile != null) {
      return selectedFile.getAbsolutePath();
    }
    return null;
  }

  /**
   * A null name is ignored, which leaves whatever file was selected before.
   */
  public void setCurrentFile(String filename) {
    if (filename != null) {
      fileChooser.setSelectedFile(new File(filename));
    }
  }

  public int showOpenDialog() {
    return convertOption(fileChooser.showOpenDialog(parentComponent));
  }

  public int showSaveDialog() {
    return convertOption(fileChooser.showSaveDialog(parentComponent));
  }

  public void setFileFilter(FileFilter filter) {
    fileChooser.setFileFilter(filter);
  }

  // approve maps to 1, anything else to 0
  private int convertOption(int jFileChooserOption) {
    return (jFileChooserOption == JFileChooser.APPROVE_OPTION) ? 1
        : 0;
  }

}
