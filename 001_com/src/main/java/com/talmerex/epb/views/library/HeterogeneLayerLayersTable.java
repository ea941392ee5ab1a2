/*
 * Table whose editable cells are columns 1, 2 and 6, plus column 3 only where column 1 is
 * MaterialGroupOption.CAVITIES by identity; others are read-only.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.options.MaterialGroupOption;

public class HeterogeneLayerLayersTable extends DTable{
	@Override
	public boolean isCellEditable(int row, int column){
		if (column == 0){return false;}
		if (column <= 2){return true;}
		if (column == 3){
			if (getValueAt(row, 1) == MaterialGroupOption.CAVITIES){
				return true;
			} else {
				return false;
			}
		}
		if (column == 6){return true;}
		return false;
	}
}
