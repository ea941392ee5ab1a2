/*
 * A file dialog abstraction that works with path strings and has its own cancel and approve result
 * codes.
 */
package be.brinonia.ui;

public interface FileChooserView {

	public static final int CANCEL_OPTION = 0;
	public static final int APPROVE_OPTION = 1;

	public void setCurrentFile(String currentFile);
	public String getSelectedFile();
	public int showOpenDialog();
	public int showSaveDialog();
}
