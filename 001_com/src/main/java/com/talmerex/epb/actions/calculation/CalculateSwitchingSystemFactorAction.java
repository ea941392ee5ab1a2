/*
 * Runs calculate_f_switch for each switching system held as a row of the table model: every row
 * when a target is set, or one row through delegateAction.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

public class CalculateSwitchingSystemFactorAction extends TableCalculationAction {


	public CalculateSwitchingSystemFactorAction(ResourceBundle res, JTable table) {
		super(res, table);
		
	}

	
	public void setTargetAPI(ApplicationAPI api) {
		this.target = api;
		// Rows come from tableModel, not from the new target, and an empty table calculates
		// nothing.
		for (int row=0;row<tableModel.getRowCount();row++)
		{
			((SwitchingSystemAPI) tableModel.getRowAPI(row)).calculate_f_switch();
		}
		
	}
	/**
	 * The row's API must be a SwitchingSystemAPI or the cast fails.
	 */
	public void delegateAction(int row)
	{
		((SwitchingSystemAPI) tableModel.getRowAPI(row)).calculate_f_switch();
	}
}
