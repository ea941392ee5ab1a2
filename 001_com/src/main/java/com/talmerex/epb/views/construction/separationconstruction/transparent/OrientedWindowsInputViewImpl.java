/*
 * Windows input view for oriented windows, built on the shared input view with the nine-column
 * oriented model. setExistingWindowsAllowed switches between an eight-column and a nine-column
 * layout and then reapplies widths and renderers. Both of those touch only indices up to 7, so
 * they fit either layout.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.utilities.swing.DoubleCellEditor;
import com.talmerex.utilities.swing.DoubleCellRenderer;

import java.util.Vector;

import javax.swing.JTable;

public class OrientedWindowsInputViewImpl extends WindowsInputViewImpl implements WindowsInputView {
	private static final long serialVersionUID = 7878084773007472825L;
	
	/**
	 * Puts the nine-column oriented model into the inherited model field.
	 */
	public OrientedWindowsInputViewImpl(){
		windowFormTableModel=new OrientedWindowsFormTableModel();
	}

	@Override
	public void setExistingWindowsAllowed(boolean existingSeparationConstructionAllowed) {

		// Dropping to eight columns hides index 8, the existing-construction flag, and narrows the
		// viewport to match.
		if (!existingSeparationConstructionAllowed) {
			windowFormTableModel.setColumnCount(8);
			table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_704);
		} else {
			windowFormTableModel.setColumnCount(9);
			table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_768);
		}
		
		setTableColumnWidth(table);
        setTableRenderers(table);
	}

	@Override
	protected void setTableColumnWidth(JTable table) {
		// Widths cover only indices 0 to 7, so column 8 keeps its default width when it is shown.
		table.getColumnModel().getColumn(0).setPreferredWidth(144);
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		table.getColumnModel().getColumn(2).setPreferredWidth(64);
		table.getColumnModel().getColumn(3).setPreferredWidth(64);
		table.getColumnModel().getColumn(4).setPreferredWidth(64);
		table.getColumnModel().getColumn(5).setPreferredWidth(80);
		table.getColumnModel().getColumn(6).setPreferredWidth(64);
		table.getColumnModel().getColumn(7).setPreferredWidth(64);
	}

	@Override
	protected Vector<String> getColumnHeaders() {
		Vector<String> columnHeader = new Vector<String>();
        
        // Always builds nine headers, keys table.window.column1 to table.window.column9, whatever
        // the model's current column count; for example i = 0 gives table.window.column1.
        int numCols = 9;
        for (int i = 0; i < numCols; i++) {
            columnHeader.add(messageSourceAccessor.getMessage("table.window.column"+(i + 1)));
        }
        return columnHeader;
	}
	
	@Override
	protected void setTableRenderers(JTable table) {
		super.setTableRenderers(table);
		// After the superclass renderers, index 7 (theta in this model) gets a Double renderer and
		// editor that share doubleFormat.
		table.getColumnModel().getColumn(7).setCellRenderer(new DoubleCellRenderer(doubleFormat));
        table.getColumnModel().getColumn(7).setCellEditor(new DoubleCellEditor(doubleFormat){
            private static final long serialVersionUID = 4558564651987341573L;
        });
	}
}
