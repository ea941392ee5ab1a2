/*
 * Runs the Open action on the test thread while two helper threads answer its dialogs.
 * answerFileChooser from SaveASProjectActionTest picks a .txt file. A lambda thread then records
 * the error pane's message, confirms it and cancels the file chooser that shows again. The order
 * matters: both helpers start before actionPerformed, which blocks in the modal dialogs until they
 * are answered. The timeout ends the test if a dialog never shows.
 */
package com.talmerex.epb.actions.application;

import static org.junit.Assert.assertEquals;

import com.talmerex.epb.Application;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A file that is no .epb, picked in Open's chooser, is refused with the open error, set apart from the text of
 * the exception (which has none here); the chooser then shows again and is cancelled.
 */
public class OpenProjectActionTest {

	@Test(timeout = 120000)
	public void fileThatIsNoEpbIsRefusedWithTheOpenError() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainView.getInstance().getMainAPI().makeNewProject();
		File file = File.createTempFile("geen-project", ".txt");
		file.deleteOnExit();
		// The file has ordinary text content, so the failure comes from it not being a project
		// file.
		Files.writeString(file.toPath(), "geen project");
		SaveASProjectActionTest.answerFileChooser(file);
		// A one-element array lets the helper thread hand the message back to the test.
		final String[] message = new String[1];
		new Thread(() -> {
			JOptionPane pane = showing(JOptionPane.class);
			message[0] = (String) pane.getMessage();
			// The pane is closed on the event thread so the action can continue to the chooser.
			SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
			JFileChooser chooser = showing(JFileChooser.class);
			SwingUtilities.invokeLater(chooser::cancelSelection);
		}).start();

		((OpenProjectAction) SpringApplicationContext.getBean("openProjectAction")).actionPerformed(null);

		// The expected text must match exactly, including the trailing space.
		assertEquals("Fout: het bestand kon niet geopend worden ", message[0]);
	}

	/** Waits for a window that shows a component of the type. */
	private static <T> T showing(Class<T> type) {
		// Polls up to 600 times with 100 ms pauses, so about 60 seconds, then returns null. It
		// also returns null when interrupted. A null pane makes the helper thread stop at
		// getMessage and leaves message[0] null.
		for (int i = 0; i < 600; i++) {
			for (Window window : Window.getWindows()) {
				T found = window.isShowing() ? SaveASProjectActionTest.find(window, type) : null;
				if (found != null) {
					return found;
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return null;
			}
		}
		return null;
	}
}
