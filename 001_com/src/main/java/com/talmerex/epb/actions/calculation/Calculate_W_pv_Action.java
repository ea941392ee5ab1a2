package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

/**
 * Action called when a pv panel <code>input field</code> changes. 
 */
@SuppressWarnings("serial")
public class Calculate_W_pv_Action extends TableCalculationAction {

	/**
	 * Creates a new instance of Calculate_W_pv_Action  
	 * 
	 * @param res
	 * @param table
	 */
	public Calculate_W_pv_Action(ResourceBundle res, JTable table) {
		super(res, table);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.actions.CalculationAction#setTargetAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	@Override
	public void setTargetAPI(ApplicationAPI appAPI) {
		// The panel APIs come from tableModel, not from appAPI.
		target = appAPI;
		// Binding recalculates W_pv for every panel row, whereas delegateAction handles only the
		// edited row. An empty table calculates nothing.
		for (int i = 0; i < tableModel.getRowCount(); ++i) {
			((PVPanelAPI) tableModel.getRowAPI(i)).calculate_W_pv();
		}
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.actions.TableCalculationAction#delegateAction(int)
	 */
	@Override
	public void delegateAction(int row) {
		((PVPanelAPI) tableModel.getRowAPI(row)).calculate_W_pv();
	}
}
