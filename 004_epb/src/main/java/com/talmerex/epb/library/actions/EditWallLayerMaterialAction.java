/*
 * Binds a table cell editor to the "setMatOrProductID" element and, through applyValue, passes a
 * value for a given row to that row's wall layer API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.binding.AbstractTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Table cell editor that stores the chosen material or product id of a wall layer.
 */
public class EditWallLayerMaterialAction extends AbstractTableCellEditor  
{
	public EditWallLayerMaterialAction(JFrame parentContainer,ResourceBundle resourceBundle, JTable table, MyTableCellEditor bindPart, int rowIndex)
	{
		super(parentContainer, resourceBundle, table, bindPart, "setMatOrProductID", rowIndex);
	}

	protected void applyValue(Object value,int row) throws ConstraintFailedException {
		// Each row of the table model must be backed by a WallLayerAPI for this cast, and the
		// value is forwarded as an Object.
		WallLayerAPI api = (WallLayerAPI) tableModel.getRowAPI(row);
		api.editMaterialOrProductID(value);
	}

}
