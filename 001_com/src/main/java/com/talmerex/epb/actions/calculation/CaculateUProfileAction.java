/*
 * Recalculates U_f for the window-profile rows of a table: setting a target runs a pass over every
 * row in the model, while delegateAction recomputes just one row.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JTable;

public class CaculateUProfileAction extends TableCalculationAction {

	public CaculateUProfileAction(ResourceBundle res, JTable table) {
		super(res, table);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
		// The event argument is never read, so passing null only serves to start the pass over all
		// rows.
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		for(int i = 0; i < tableModel.getRowCount(); i++) {
			WindowProfileAPI api = (WindowProfileAPI) tableModel.getRowAPI(i);
			api.calculate_U_f();
		}
	}

	/**
	 * rowIndex is passed unchanged to the table model, so it must be a model row index.
	 */
	public void delegateAction(int rowIndex) {
		WindowProfileAPI api = (WindowProfileAPI) tableModel.getRowAPI(rowIndex);
		api.calculate_U_f();
	}

	
}
