/*
 * Runs the Save As action while a helper thread answers its file chooser with a path that has no
 * extension. It then checks that a current-version .epb file was written under that path plus
 * ".epb", that it became the project's file and title bar name, and that it opens with the saved
 * name. answerFileChooser and find are package-wide helpers that the other action tests reuse for
 * their dialogs.
 */
package com.talmerex.epb.actions.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Save As asks for a file in the chooser and writes the project there as a current-version .epb, which then
 * becomes the project's file and the name in the title bar.
 */
public class SaveASProjectActionTest {

	@Test(timeout = 120000)
	public void saveAsWritesTheProjectToTheChosenFile() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.makeNewProject();
		api.getProjectData().addElement("setName", "Bewaard als");
		// The chosen path is the temporary file's path plus "-kopie", with no extension; the
		// action is expected to add ".epb".
		final File file = new File(File.createTempFile("saveas", "").getPath() + "-kopie");
		// The action writes the .epb file itself, so deleteOnExit is registered on that name.
		new File(file.getPath() + ".epb").deleteOnExit();
		// The answer must be waiting before the action runs, since the chooser blocks it.
		answerFileChooser(file);

		((SaveASProjectAction) SpringApplicationContext.getBean("saveAsAction")).actionPerformed(null);

		EPBFile saved = EPBFileFactory.createEPBFile(file.getPath() + ".epb");
		assertTrue(saved.isFromCurrentVersion());
		assertEquals(saved.getName(), api.getProjectFile().getName());
		// The file name must also be what the main data holds for the title bar.
		assertEquals(saved.getName(), api.getData().getElement("filenameForTitleBar"));
		api.openProject(saved);
		assertEquals("Bewaard als", api.getProjectData().getElement("setName"));
	}

	/** Picks the file in the first file chooser that shows, as the user would. */
	static void answerFileChooser(final File file) {
		new Thread() {
			@Override
			public void run() {
				for (int i = 0; i < 600; i++) {
					for (Window window : Window.getWindows()) {
						final JFileChooser chooser = window.isShowing() ? find(window, JFileChooser.class) : null;
						if (chooser != null) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									chooser.setSelectedFile(file);
									chooser.approveSelection();
								}
							});
							return;
						}
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}.start();
	}

	/**
	 * Depth-first search that checks the component itself first, then its children; it returns
	 * null when nothing matches. A Window is a Container, so passing one searches its whole
	 * contents.
	 */
	static <T> T find(Component component, Class<T> type) {
		if (type.isInstance(component)) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
