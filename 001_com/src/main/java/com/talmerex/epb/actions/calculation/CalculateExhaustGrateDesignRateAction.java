/*
 * Recalculates the design rate of exhaust grate rows: setTargetAPI stores the target and then runs
 * it over every model row, and delegateAction does it for one row.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

public class CalculateExhaustGrateDesignRateAction extends TableCalculationAction {

	public CalculateExhaustGrateDesignRateAction(ResourceBundle res, JTable table) {
		super(res, table);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
	
		// Each row's API is cast to ExhaustGrateAPI, so every row must hold one; with zero rows
		// nothing is calculated.
		for(int i = 0; i < tableModel.getRowCount(); i++) {
			ExhaustGrateAPI newAPI = (ExhaustGrateAPI) tableModel.getRowAPI(i);
			newAPI.calculateDesignRate();
		}
	}

	public void delegateAction(int rowIndex) {
		ExhaustGrateAPI newAPI = (ExhaustGrateAPI) tableModel.getRowAPI(rowIndex);
		newAPI.calculateDesignRate();
	}

	
}
