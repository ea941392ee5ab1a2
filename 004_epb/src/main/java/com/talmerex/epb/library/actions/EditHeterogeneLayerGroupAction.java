/*
 * Binds a table cell editor to the "setMatgroupOrManufacturer" element and, through applyValue,
 * sends a value for a given row to that row's heterogeneous layer API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.binding.AbstractTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Table cell editor that stores the material group or manufacturer of a heterogeneous layer.
 */

public class EditHeterogeneLayerGroupAction extends AbstractTableCellEditor
{
	  public EditHeterogeneLayerGroupAction(JFrame parentContainer, ResourceBundle resourceBundle, JTable table, MyTableCellEditor bindPart, int rowIndex)
	  {
	    super(parentContainer, resourceBundle, table, bindPart, "setMatgroupOrManufacturer", rowIndex);
	  }

	  protected void applyValue(Object value, int row)
	    throws ConstraintFailedException
	  {
	    // The cast requires each row of this table model to be backed by a
	    // HeterogeneLayerLayerAPI, and the value goes on untyped.
	    HeterogeneLayerLayerAPI api = (HeterogeneLayerLayerAPI)tableModel.getRowAPI(row);
	    api.editMatGroupOrManufacturer(value);
	  }
}
