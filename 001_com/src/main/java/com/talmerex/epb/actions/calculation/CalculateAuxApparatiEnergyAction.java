/*
 * Recalculates auxiliary apparatus energy for table rows: setTargetAPI stores the target and then
 * runs the calculation over every model row, and delegateAction does it for one row.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

public class CalculateAuxApparatiEnergyAction extends TableCalculationAction {

	public CalculateAuxApparatiEnergyAction(ResourceBundle res, JTable table) {
		super(res, table);
	}

	public void setTargetAPI(ApplicationAPI anAPI) {
		target = anAPI;
	
		// The loop is written inline rather than through actionPerformed; with zero rows nothing
		// is calculated.
		for(int i = 0; i < tableModel.getRowCount(); i++) {
			AuxApparatusAPI newAPI = (AuxApparatusAPI) tableModel.getRowAPI(i);
			newAPI.calculateAuxApparatiEnergy();
		}
	}

	public void delegateAction(int rowIndex) {
		AuxApparatusAPI newAPI = (AuxApparatusAPI) tableModel.getRowAPI(rowIndex);
		newAPI.calculateAuxApparatiEnergy();
	}
	
}
