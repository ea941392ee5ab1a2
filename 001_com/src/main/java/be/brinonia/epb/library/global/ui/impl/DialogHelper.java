/*
 * Static utility whose private constructor prevents instances.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.WindowClosingListener;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Gives the dialogs of the global library their common behaviour.
 */
public final class DialogHelper {

	private DialogHelper() {
	}

	/**
	 * Makes the dialog modal, so showing it blocks until it is closed, and hands the closing of
	 * the window to the listener instead of closing it directly.
	 */
	public static void setDefaultBehavior(JDialog dialog, final WindowClosingListener listener) {
		dialog.setModal(true);
		// The close button no longer hides the dialog by itself, so the listener must close or
		// dispose the dialog, or it stays open.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				listener.windowClosing();
			}
		});
	}
}
