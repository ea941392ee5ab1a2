/*
 * Shared colour constants for selection highlighting and red.
 */
package com.talmerex.epb.views;

import java.awt.Color;

public class EpbColors {

    public static final Color SELECTION_COLOR = new Color(0, 206, 194);
    public static final Color RED = Color.RED;


}
