/*
 * Recalculates the exhaust design rate for table rows: setTargetAPI stores the target and then
 * runs it over every model row, and delegateAction does it for one row.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

public class CalculateExhaustTODesignRateAction extends TableCalculationAction {

	public CalculateExhaustTODesignRateAction(ResourceBundle res, JTable table) {
		super(res, table);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
	
		// Each row's API is cast to ExhaustTOAPI, so every row must hold one; with zero rows
		// nothing is calculated.
		for(int i = 0; i < tableModel.getRowCount(); i++) {
			ExhaustTOAPI newAPI = (ExhaustTOAPI) tableModel.getRowAPI(i);
			newAPI.calculateExhaustDesignRate();
		}
	}

	public void delegateAction(int rowIndex) {
		ExhaustTOAPI newAPI = (ExhaustTOAPI) tableModel.getRowAPI(rowIndex);
		newAPI.calculateExhaustDesignRate();
	}

}
