/*
 * Adds per-row rules to the stroke-when-zero rendering that decide which side keeps a number when
 * the condition column is zero. The superclass renders first. For a separation construction row,
 * the parent form and space data then set two flags. When the condition value is numerically 0,
 * columns whose flag is false get the formatted value, right-aligned, in place of the superclass
 * output.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SeparationConstructionAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.utils.SpaceKindUtility;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class StrokeWhenZeroAndNotVentilationDemandRenderer extends StrokeWhenZeroRenderer {
	public StrokeWhenZeroAndNotVentilationDemandRenderer(TalmerexTableCellRenderer renderer, int col) {
		super(renderer, col);
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Object conditionValue = table.getValueAt(row, conditionColumn);

		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// A null condition value leaves the superclass result untouched.
		if ( conditionValue != null ) {
			// Both flags start false. Rows that are not separation constructions, or whose parent
			// matches none of the cases below, therefore show numbers in every column when the
			// condition is zero.
			boolean showStrokeTovoer = false;
			boolean showStrokeAfvoer = false;
			ApplicationTableModel model = (ApplicationTableModel)table.getModel();
			if ( model != null ) {
				ApplicationAPI aApi = model.getRowAPI(row);
				if ( aApi instanceof SeparationConstructionAPI) {
					SeparationConstructionAPI sapi = (SeparationConstructionAPI)aApi;
					Form parent = sapi.getData().getParent();
					SpaceKind kind = (SpaceKind)sapi.getData().getElement("kind");
					SpaceCategory category = (SpaceCategory)sapi.getData().getElement("category");
					if (parent instanceof EnergySectorADTManagerEPW && SpaceKindUtility.hasNoVentilationDemand(kind)) {
						showStrokeTovoer = true;
						showStrokeAfvoer = true;
					} else if ( parent instanceof UVVolumeForm ) {
						// Under a UV volume there are three cases. No category and no new windows
						// strokes both sides. Any category shows both numbers. No category with
						// new windows strokes only the afvoer side.
						if ( category == null && !Boolean.TRUE.equals(sapi.getData().getElement("setHasNewWindows"))) {
							showStrokeTovoer = true;
							showStrokeAfvoer = true;
						} else if (category != null) {
							showStrokeTovoer = false;
							showStrokeAfvoer = false;
						} else {
							showStrokeTovoer = false;
							showStrokeAfvoer = true;
						}
					} else if ( parent instanceof UKVVolumeForm ||
							parent instanceof KVVolumeForm ) {
						showStrokeTovoer = false;
						showStrokeAfvoer = false;
					}
				}
			}

			if ( conditionValue instanceof Number) {
				if (((Number)conditionValue).doubleValue() == 0.0 ) {
					// Columns 0 to 2 follow showStrokeTovoer and columns 3 and up follow
					// showStrokeAfvoer. Example: a UV volume with no category and new windows,
					// condition 0, rewrites column 1 with its number while column 4 keeps the
					// superclass output. Integer and Double values use the DecimalFormat
					// formatter; other values give empty text.
					if ( !showStrokeTovoer && column < 3 || 
							!showStrokeAfvoer && column > 2) {
						String display = "";
						if ( value instanceof Integer ) {
							display = ((DecimalFormat)formatter).format(((Integer)value).intValue());
						} else if ( value instanceof Double ) { 
							display = ((DecimalFormat)formatter).format(((Double)value).doubleValue());
						}
						setText(display);

						setHorizontalAlignment(SwingConstants.RIGHT);
					} 
				}
			}
		}
		
		return component;
	}
	
}
