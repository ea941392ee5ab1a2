/*
 * Table cell editor for the productid column of window profile rows; the selected product Form
 * goes to the row's WindowProfileAPI.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditProductIdEditor extends AbstractTableCellEditor {

	public EditProductIdEditor(JFrame frame, ResourceBundle resourceBundle, JTable table, MyTableCellEditor tce, int coloffset) {
		super(frame, resourceBundle, table, tce, "productid", coloffset);
	}

	/**
	 * The column property is productid, but the value passed to editProduct is the whole product
	 * Form; the row's API must be a WindowProfileAPI.
	 */
	protected void applyValue(Object element, int row) throws ConstraintFailedException {
		Form product = (Form) element;
		WindowProfileAPI api = (WindowProfileAPI) tableModel.getRowAPI(row);
		api.editProduct(product);

	}

}
