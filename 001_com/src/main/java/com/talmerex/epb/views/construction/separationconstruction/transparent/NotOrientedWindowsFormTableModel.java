/*
 * Table model for windows without orientation: the constructor fills the inherited column aspect
 * array and column count, and getColumnClass gives each of the eight columns a type for rendering
 * and editing.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;

import javax.swing.table.TableModel;

@SuppressWarnings("serial")
public class NotOrientedWindowsFormTableModel extends WindowsFormTableModel implements TableModel{

	public NotOrientedWindowsFormTableModel() {
		aspectsForColumns = new String[] {
			"setName", "setType", "getU", "setPerpendicularSunEntryFactor",
			"set_n_j", "setSurface", "set_theta_In_Degrees",
			"setExistingSeparationConstruction"
		};
		colCount = 8;
	}

	/**
	 * Indices 0, 1, 4 and 7 get String, library item form, Integer and Boolean; every other index
	 * falls through to Double, for example 2, the U value.
	 */
	@Override
	public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
        case 0:
            return String.class;
        case 1:
            return OpaqueConstructionLibItemForm.class;
        case 4:
            return Integer.class;
        case 7:
            return Boolean.class;
        }
        
        return Double.class;
    }

}
