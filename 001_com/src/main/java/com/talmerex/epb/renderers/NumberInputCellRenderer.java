package com.talmerex.epb.renderers;

import java.text.Format;

import javax.swing.SwingConstants;

/**
 * Right-aligned cell renderer for number input cells, without a formatter
 *
 */
public class NumberInputCellRenderer extends TalmerexTableCellRenderer {

    public NumberInputCellRenderer()
    {
        super();
        // Align text to the right.
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
	
    /**
     * Returning null keeps callers from converting these cells, whatever the inherited field
     * holds.
     */
    public Format getFormatter() {
        //the goal is not to apply conversions on these cells
        return null;
    }
}
