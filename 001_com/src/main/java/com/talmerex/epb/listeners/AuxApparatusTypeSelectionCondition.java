/*
 * Supplies, for one table row, the realization options that fit the auxiliary apparatus type
 * stored in a fixed column of that row.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.framework.editors.RowOptionsFilter;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import javax.swing.JTable;

/**
 * This ConditionGenerator returns the appropriate available options for the property setAuxApparatusType
 *
 */
public class AuxApparatusTypeSelectionCondition implements RowOptionsFilter {
  private JTable tableView;
  private ApplicationTableModel tableModel;
  private int column;

	public AuxApparatusTypeSelectionCondition(JTable tableView, int column) {
		// The cast here means the table must use an ApplicationTableModel, or construction throws
		// a ClassCastException.
		this.tableModel = (ApplicationTableModel)tableView.getModel();
    	this.tableView = tableView;
    	this.column=column;
	}
	
	/**
	 * Returns the appropriate realization choises depending on the selected AuxApparatusType
	 */
	@Override
	public Object[] getValidChoised(int row) {
		// The value is read from the model, so row and column are model indices. The checks below
		// compare it by identity with the type constants.
		Object value = tableModel.getValueAt(row, column);
		if(value==AuxApparatusType.SINGLE_UNIT_CIRC_PUMP){
			return AuxApparatusRealization.validChoisesSingleUnit;
		} else if(value==AuxApparatusType.MULTIPLE_UNIT_CIRC_PUMP){
			return AuxApparatusRealization.validChoisesMultipleUnit;
		} else if(value==AuxApparatusType.EXTRA_PUMP){
			return AuxApparatusRealization.validChoisesExtraPumps;
		} else if(value==AuxApparatusType.KETTLE){
			return AuxApparatusRealization.validChoisesKettle;
		} else {
			// A null value or any other type gives an empty array, never null.
			return new AuxApparatusRealization[0];
		}
	}
}
