/*
 * Table model for oriented windows, like the non-oriented model but with an extra phi angle aspect
 * at index 6. That aspect moves theta to index 7 and the existing-construction flag to index 8,
 * giving nine columns.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;

import javax.swing.table.TableModel;

@SuppressWarnings("serial")
public class OrientedWindowsFormTableModel extends WindowsFormTableModel implements TableModel{

	public OrientedWindowsFormTableModel() {
		aspectsForColumns = new String[] {
			"setName", "setType", "getU", "setPerpendicularSunEntryFactor",
			"set_n_j", "setSurface", "set_phi_In_Degrees", 
			"set_theta_In_Degrees", "setExistingSeparationConstruction"
		};
		colCount = 9;
	}

	/**
	 * Indices 0, 1, 4 and 8 get String, library item form, Integer and Boolean; indices 2, 3, 5, 6
	 * and 7 (U, sun entry factor, surface, phi, theta) resolve to Double.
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
        case 8:
            return Boolean.class;
        }

        return Double.class;
    }

}
