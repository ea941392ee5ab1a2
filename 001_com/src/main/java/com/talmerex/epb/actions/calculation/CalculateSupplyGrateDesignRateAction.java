/*
 * Recalculates the design rate of each supply grate held as a row of the table model: every row
 * when a target is set, or one row through delegateAction.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

public class CalculateSupplyGrateDesignRateAction extends TableCalculationAction
{



	public CalculateSupplyGrateDesignRateAction(ResourceBundle res, JTable table)
	{
		super(res, table);

	}

	public void setTargetAPI(ApplicationAPI api)
	{
		this.target = api;
		// Rows come from tableModel, not from the new target, and an empty table calculates
		// nothing.
		for (int row=0;row<tableModel.getRowCount();row++)
		{
			((SupplyGrateAPI) tableModel.getRowAPI(row)).calculateDesignRate();

		}
	}

	/**
	 * The row's API must be a SupplyGrateAPI or the cast fails.
	 */
	public void delegateAction(int row)
	{
		((SupplyGrateAPI) tableModel.getRowAPI(row)).calculateDesignRate();

	}

}
