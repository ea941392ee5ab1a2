/*
 * Saves a new project to a temporary file, renames it and marks it changed, so Quit must ask
 * whether to save. A helper thread chooses the first option of that question. A temporary
 * SecurityManager records the status passed to System.exit and throws instead of letting the JVM
 * end; the previous manager comes back in a finally block. Reopening the file afterwards proves
 * the save happened before the exit.
 */
package com.talmerex.epb.actions.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Window;
import java.io.File;
import java.security.Permission;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Quit on a changed project asks whether to save; answered with the first option ("yes") it saves the project
 * to its file and then ends the program (the exit is caught here and the program stays up).
 */
public class QuitActionTest {

	@Test(timeout = 120000)
	public void quitOffersToSaveAndThenExits() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.makeNewProject();
		File file = File.createTempFile("quit", ".epb");
		file.deleteOnExit();
		// The project is saved first so it already has a file; the name and change flag set
		// afterwards are what Quit has to save.
		api.saveProject(EPBFileFactory.createNewEPBFile(file.getPath()));
		api.getProjectData().addElement("setName", "Voor het afsluiten");
		api.getProjectData().addElement("user_has_changed_something", Boolean.TRUE);
		// The answering thread starts before the action, because the question is modal and blocks
		// actionPerformed until it is closed.
		answerYes();

		// -1 marks that no exit was attempted; the assertion expects status 0.
		final int[] exitStatus = {-1};
		// The previous manager is kept so the finally block can restore it even when the action
		// throws.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				// Throwing keeps System.exit from ending the JVM.
				throw new SecurityException("exit");
			}
		});
		try {
			((QuitAction) SpringApplicationContext.getBean("quitAction")).actionPerformed(null);
		} finally {
			System.setSecurityManager(before);
		}

		assertEquals(0, exitStatus[0]);
		// Reading the file back proves the project was saved before the exit.
		api.openProject(EPBFileFactory.createEPBFile(file));
		assertEquals("Voor het afsluiten", api.getProjectData().getElement("setName"));
	}

	/** Chooses the first option of the first option pane that shows. */
	private static void answerYes() {
		new Thread() {
			@Override
			public void run() {
				for (int i = 0; i < 600; i++) {
					for (Window window : Window.getWindows()) {
						final JOptionPane pane = window.isShowing() ? SaveASProjectActionTest.find(window, JOptionPane.class) : null;
						// Only a pane built with explicit options qualifies; its first option is
						// chosen. The thread gives up silently after about 60 seconds or when
						// interrupted.
						if (pane != null && pane.getOptions() != null) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									pane.setValue(pane.getOptions()[0]);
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
}
