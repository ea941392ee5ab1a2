/*
 * Holds three shared table cell renderers, one instance of each, created when the interface is
 * initialised; implementing types such as PrecisionConstants inherit them as constants.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.renderers.TalmerexTableCellRenderer;
import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;

public interface Renderers {

    public static final TalmerexTableCellRenderer GRAY_WHEN_DISABLED = new GrayWhenDisabledTableCellRenderer();
    public static final TalmerexTableCellRenderer NUMBER_INPUT = new NumberInputCellRenderer();
    public static final TalmerexTableCellRenderer INDEX_RENDERER = new IndexTableCellRenderer();

}
