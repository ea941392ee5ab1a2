/*
 * Recalculates the system efficiency of each circulation line held as a row of the table model:
 * every row when a target is set, or one row through delegateAction.
 */
package com.talmerex.epb.actions.calculation;

import com.talmerex.epb.actions.TableCalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;

import java.util.ResourceBundle;

import javax.swing.JTable;

public class CalculateSystemEffCircLineAction extends TableCalculationAction
{


	public CalculateSystemEffCircLineAction(ResourceBundle res, JTable table)
	{
		super(res, table);
		
	}
	
	public void setTargetAPI(ApplicationAPI api)
	{
		target = api;
		// Rows come from tableModel, not from the new target, and an empty table calculates
		// nothing.
		for(int row=0;row<tableModel.getRowCount();row++)
		{
			((CirculationLineAPI) tableModel.getRowAPI(row)).calculateSystemEfficiency();
		}
	}
	
	/**
	 * The row's API must be a CirculationLineAPI or the cast fails.
	 */
	public void delegateAction(int row)
	{
		((CirculationLineAPI) tableModel.getRowAPI(row)).calculateSystemEfficiency();
	}

}
