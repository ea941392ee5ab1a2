/*
 * Holds table cell renderer instances created once, when the interface is initialized, and shared
 * by every class implementing it or PrecisionConstants.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.renderers.CodeCellRenderer;
import com.talmerex.epb.renderers.TalmerexTableCellRenderer;
import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;

public interface Renderers
{

	public final static TalmerexTableCellRenderer GRAY_WHEN_DISABLED = new GrayWhenDisabledTableCellRenderer();
	public final static TalmerexTableCellRenderer NUMBER_INPUT = new NumberInputCellRenderer();
	public final static TalmerexTableCellRenderer INDEX_RENDERER = new IndexTableCellRenderer();
	
	// Codes
	public final static TalmerexTableCellRenderer D_CODE_RENDERER = new CodeCellRenderer("D", "00");
	/**
	 * Both code renderers take a prefix and a second string of zeros: two zeros for D, three for
	 * SD.
	 */
	public final static TalmerexTableCellRenderer SD_CODE_RENDERER = new CodeCellRenderer("SD", "000");
	
}
