/*
 * Right-aligned base renderer that declares no format: getFormat returns null.
 */
package com.talmerex.epb.renderers;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;

public class NumberInputCellRenderer extends TalmerexTableCellRenderer{
	
	public NumberInputCellRenderer() {
		super();
		
		this.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	public DecimalFormat getFormat() {
		return null;
	}

}
