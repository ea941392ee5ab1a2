package com.talmerex.epb.actions.library.heatpump;

import com.talmerex.epb.library.actions.LibraryActionBase;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddHPLibItemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddHeatPumpAction extends LibraryActionBase implements
		ActionListener {
	public AddHeatPumpAction(JFrame frame,
			ResourceBundle rb) {
		super(frame, rb);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// The heat pump is in the library while the dialog edits it; a cancel removes it, and
			// a ConstraintFailedException from adding or removing is only printed.
			HPLibItemAPI libItemAPI = libraryAPI.addHPLibraryItem();

			AddHPLibItemDialog dialog = new AddHPLibItemDialog(frame,
					getResourceBundle());

			dialog.connectToAPI(libItemAPI);
			setStatusReporter2(dialog);
			dialog.setVisible(true);
			dialog.disconnectToAPI();

			if (dialog.isCanceled()) {
				libraryAPI.removeHPLibraryItem(libItemAPI.getData());
			}
		} catch (ConstraintFailedException ex) {
			ex.printStackTrace();
		}
	}
}
