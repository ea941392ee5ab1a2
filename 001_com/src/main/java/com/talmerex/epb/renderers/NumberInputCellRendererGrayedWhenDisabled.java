package com.talmerex.epb.renderers;

import java.text.Format;

import javax.swing.SwingConstants;

/**
 * Right-aligned, grayed when disabled cell renderer for number input cells
 *
 */
public class NumberInputCellRendererGrayedWhenDisabled extends GrayWhenDisabledTableCellRenderer {

	private static final long serialVersionUID = 8055036418296540181L;
	private NumberCellRenderer delegate;
    
    /**
     * Gray-when-disabled rendering is inherited; only the alignment is set here.
     */
    public NumberInputCellRendererGrayedWhenDisabled() {
        super();
        // Align text to the right.
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
	
    /**
     * Answers with the delegate's formatter, not the inherited field; without a delegate there is
     * none, so these cells are not converted, as with NumberInputCellRenderer.
     */
    public Format getFormatter() {
        return delegate == null ? null : delegate.getFormatter();
    }
}
