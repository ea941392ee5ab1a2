/*
 * Recalculates R for every row of a table whose model must be an ApplicationTableModel with
 * HeterogeneLayerLayerAPI rows; the work runs only when the action fires.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JTable;

public class Calculate_All_R_HeterogeneLayerLayer_Action extends CalculationAction
{
	protected ApplicationTableModel tableModel;

	public Calculate_All_R_HeterogeneLayerLayer_Action(ResourceBundle res, JTable table)
	{
		super(res);
		// The model is read once here, so a model later replaced on the table is not seen.
		tableModel = (ApplicationTableModel) table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		for (int row=0;row<tableModel.getRowCount();row++)
		{

			((HeterogeneLayerLayerAPI) tableModel.getRowAPI(row)).calculateR();
		}

	}

}
