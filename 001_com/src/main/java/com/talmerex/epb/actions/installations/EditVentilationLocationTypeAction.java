/*
 * Table-cell action that sets the location type of one ventilation-location row from a
 * multiple-choice editor. It registers under the aspect key "type", and its delegateChoise hook
 * narrows the choice to a VentilationLocation before calling the row's VentilationLocationAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.VentilationLocationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.VentilationLocation;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditVentilationLocationTypeAction extends EditMultipleChoiseTableValueAction
{

	public EditVentilationLocationTypeAction(JFrame parent, ResourceBundle res, JTable table, 
												MyTableCellEditor editor, int column)
	{
		super(parent, res, table, editor, "type", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException
	{
		// The value must be a VentilationLocation, or the cast throws ClassCastException before
		// the API is reached; constraint failures from editLocationType propagate to the caller.
		VentilationLocation type = (VentilationLocation)choise;
		((VentilationLocationAPI)tableModel.getRowAPI(row)).editLocationType(type);
	}
}
