/*
 * Holds shared AWT colour constants for selection highlighting and red.
 */
package com.talmerex.epb.views;

import java.awt.Color;

public class EpbColor {
	public static Color SELECTION_COLOR = new Color(0,206,194);
	public static Color RED = Color.RED;
}
