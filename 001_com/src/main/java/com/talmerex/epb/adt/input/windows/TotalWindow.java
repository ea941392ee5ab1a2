package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.data.primitives.UMaxLabels;

/**
 * This class represents a window as a whole.
 */
public class TotalWindow extends Window
{
    /**
     * The label is fixed and does not depend on a boundary, so it is never null.
     */
    @Override
    public UMaxLabels getUMaxLabel() {
        return UMaxLabels.TOTALWINDOW;
    }    
}
