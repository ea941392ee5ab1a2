/*
 * Adds nothing to the thermal bridge renderer: the DecimalFormat goes straight to its constructor,
 * so cells render exactly as in those tables.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.views.thermalbridges.ThermalBridgeDoubleGrayTableCellRenderer;

import java.text.DecimalFormat;

/**
 * Shows a Double with the given format, on the grey background when the cell is not editable.
 * The thermal bridge tables already have this renderer; this is its name for the other tables.
 */
public class DoubleGrayWhenDisableTableCellRenderer extends ThermalBridgeDoubleGrayTableCellRenderer {

	public DoubleGrayWhenDisableTableCellRenderer(DecimalFormat decimalFormat) {
		super(decimalFormat);
	}
}
