/*
 * Drives the project library's add-glazing action through its dialog. The action starts through
 * invokeLater and the dialog is found by shownDialog. The dialog is filled in and approved on the
 * event thread, with the U value "1x". Once that approval is rejected and the dialog shown again,
 * the test reads the kind, corrects U and approves. It then checks the last glazing form in the
 * library data.
 */
package com.talmerex.epb.actions.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.library.AddGlazingDialog;

import java.awt.Window;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A glazing added to the project library through its dialog keeps the kind the user chose, also
 * when a number was first rejected and the dialog was shown again.
 */
public class AddGlazingLibItemActionTest {

	@Test
	public void chosenKindSurvivesARejectedNumber() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		// A new project gives an empty project library to add the glazing to.
		MainView.getInstance().getMainAPI().makeNewProject();
		final ResourceBundle res = LocaleManager.INSTANCE.getResourceBundle();
		final AddGlazingLibItemAction action = new AddGlazingLibItemAction(Application.getInstance().getMainFrame(), res);
		action.setTargetAPI(LibraryAPI.getInstance());
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				action.actionPerformed(null);
			}
		});
		final AddGlazingDialog dialog = shownDialog();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dialog.setManifacturerInfo("F");
				dialog.setProductIDInfo("G1");
				dialog.setKindInfo(GlazingOption.SINGLE);
				// "1x" is not a number, so this approval is rejected and the dialog comes back.
				dialog.setUInfo("1x");
				dialog.setGInfo("0.5");
				dialog.approveDialog();
			}
		});
		shownDialog();
		final Object[] kindShownAgain = new Object[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The kind is read before anything else is edited, so it shows what the
				// redisplayed dialog kept.
				kindShownAgain[0] = dialog.getKind();
				dialog.setUInfo("1.2");
				dialog.approveDialog();
			}
		});
		// the action goes on once the approved dialog's modal loop returns
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertEquals(GlazingOption.SINGLE, kindShownAgain[0]);
		Form glazing = null;
		// The loop keeps the last form it visits, which is taken to be the glazing just added.
		for (Iterator it = LibraryAPI.getInstance().getData().getIterator("glazing"); it.hasNext();) {
			glazing = (Form) it.next();
		}
		assertEquals("G1", glazing.getElement("setProductid"));
		assertEquals(GlazingOption.SINGLE, glazing.getElement("kind"));
	}

	/**
	 * Polls every 100 ms, at most 100 times (about 10 s), for a showing AddGlazingDialog;
	 * assertNotNull fails the test if none appears.
	 */
	private static AddGlazingDialog shownDialog() throws InterruptedException {
		AddGlazingDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof AddGlazingDialog && window.isShowing()) {
					dialog = (AddGlazingDialog) window;
				}
			}
		}
		assertNotNull("glazing dialog shown", dialog);
		return dialog;
	}
}
