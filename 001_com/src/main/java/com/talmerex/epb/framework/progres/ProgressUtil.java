/*
 * Wires a ProgressMonitor to a delayed modal dialog. Change events reach MonitorListener on the
 * worker thread, which posts update to the event dispatch thread; update starts a one-shot timer
 * on the first change, refreshes an open dialog, or closes everything once the count reaches the
 * total. When the timer fires, actionPerformed builds and shows the dialog, whose setVisible call
 * blocks until a later update disposes it.
 */
package com.talmerex.epb.framework.progres;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Creates progress monitors shown in a modal dialog over a window.
 */
public class ProgressUtil {

	/**
	 * The dialog opens once the task has run for milliSecondsToWait without reaching its total,
	 * shows the status and the progress, and closes when the total is reached. The user cannot
	 * close it.
	 */
	public static ProgressMonitor createModalProgressMonitor(Component owner, int total,
			boolean indeterminate, int milliSecondsToWait, String title) {
		ProgressMonitor monitor = new ProgressMonitor(total, indeterminate, milliSecondsToWait);
		// A window owner is used as is; for any other component the dialog goes over the window
		// that contains it.
		Window window = (owner instanceof Window) ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
		monitor.addChangeListener(new MonitorListener(window, monitor, title));
		return monitor;
	}

	/**
	 * Follows the monitor and keeps the dialog in step, on the event dispatch thread.
	 */
	static class MonitorListener implements ChangeListener, ActionListener {

		private ProgressMonitor monitor;
		private Window owner;
		private String title;
		private Timer timer;
		private JDialog dialog;
		private JLabel statusLabel;
		private JProgressBar progressBar;

		public MonitorListener(Window owner, ProgressMonitor monitor, String title) {
			this.owner = owner;
			this.monitor = monitor;
			this.title = title;
		}

		public void stateChanged(ChangeEvent e) {
			// Deferring to the event dispatch thread keeps every access to the timer, dialog,
			// label and bar on that one thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					update();
				}
			});
		}

		private void update() {
			// Checked first so that a last event closes the dialog, or cancels a still waiting
			// timer, whatever state came before.
			if (monitor.getCurrent() >= monitor.getTotal()) {
				if (timer != null) {
					timer.stop();
				}
				if (dialog != null) {
					dialog.dispose();
					// Cleared so that later events neither update nor dispose the closed dialog
					// again.
					dialog = null;
				}
			} else if (dialog != null) {
				statusLabel.setText(monitor.getStatus());
				if (!monitor.isIndeterminate()) {
					progressBar.setValue(monitor.getCurrent());
				}
			} else if (timer == null) {
				// Only the first unfinished event creates a timer; later events before it fires
				// change nothing. With a wait of 500 ms, a task that ends after 300 ms stops the
				// timer and never shows a dialog.
				timer = new Timer(monitor.getMilliSecondsToWait(), this);
				timer.setRepeats(false);
				timer.start();
			}
		}

		/**
		 * The wait is over: open the dialog unless the task ended meanwhile.
		 */
		public void actionPerformed(ActionEvent e) {
			if (monitor.getCurrent() >= monitor.getTotal()) {
				return;
			}
			// dialog is assigned before setVisible blocks, so updates handled inside the modal
			// loop already find it.
			dialog = new JDialog(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
			dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			statusLabel = new JLabel(monitor.getStatus());
			// The bar runs from 0 to the total, in the same units as setCurrent.
			progressBar = new JProgressBar(0, monitor.getTotal());
			progressBar.setIndeterminate(monitor.isIndeterminate());
			if (!monitor.isIndeterminate()) {
				progressBar.setValue(monitor.getCurrent());
			}
			JPanel content = new JPanel(new BorderLayout(10, 10));
			content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			content.add(statusLabel, BorderLayout.NORTH);
			content.add(progressBar, BorderLayout.CENTER);
			dialog.setContentPane(content);
			dialog.pack();
			dialog.setLocationRelativeTo(owner);
			// Blocks here, while events go on, until update disposes the dialog.
			dialog.setVisible(true);
		}
	}
}
