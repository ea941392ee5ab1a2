package com.talmerex.epb.renderers;

import com.talmerex.epb.views.PrecisionConstants;

import java.text.Format;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A cell renderer that holds a formatter for its values
 *
 */
public abstract class TalmerexTableCellRenderer extends DefaultTableCellRenderer implements PrecisionConstants {
	/**
	 * May be null. Subclasses that cast it expect a DecimalFormat.
	 */
	protected Format formatter; 

	public void setFormatter(Format format) {
		formatter = format;
	}
	
	public Format getFormatter() {
		return formatter;
	}
}
