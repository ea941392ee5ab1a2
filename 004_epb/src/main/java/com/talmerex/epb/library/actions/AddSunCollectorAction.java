/*
 * Adds a sun collector to the library, edits it in a dialog that also receives status messages,
 * and removes it again if the dialog is cancelled. A ConstraintFailedException from adding or
 * removing is only printed.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.SunCollectorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddSunCollectorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddSunCollectorAction extends LibraryActionBase implements
		ActionListener {

	public AddSunCollectorAction(JFrame frame, ResourceBundle rb) {
		super(frame, rb);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			SunCollectorLibItemAPI sunAPI = libraryAPI.addSunCollector();

			AddSunCollectorDialog dialog = new AddSunCollectorDialog(frame,
					resourceBundle);

			dialog.connectToAPI(sunAPI);
			setStatusReporter2(dialog);
			dialog.setVisible(true);
			// The dialog is detached from the item before the cancel check.
			dialog.disconnectToAPI();

			if (dialog.isCanceled()) {
				libraryAPI.removeSunCollectorLibItem(sunAPI.getData());
			}
		} catch (ConstraintFailedException ex) {
			ex.printStackTrace();
		}
	}
}
