/*
 * Turns an HTML color string into an RGB color by parsing it with Swing's StyleSheet. The color
 * starts as black and is replaced only when parsing gives a color.
 */
package com.dravomex.dynamicpdf;

import javax.swing.text.html.StyleSheet;

/**
 * Represents an RGB color given as an HTML color value: <code>#rrggbb</code>,
 * <code>rgb(r, g, b)</code> or an HTML color name. A value that cannot be read
 * gives black.
 */
public class WebColor extends RgbColor {

    /**
     * This method initializes a new instance of the WebColor class.
     */
    public WebColor(String webColor) {
        super(0f, 0f, 0f);
        // The value is trimmed before parsing, so " #ff0000 " reads the same as "#ff0000". A null
        // value skips parsing and stays black.
        java.awt.Color color = webColor == null ? null : new StyleSheet().stringToColor(webColor.trim());
        if (color != null) {
            // Each channel, from 0 to 255, is passed on cast to a byte.
            setColor((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue());
        }
    }
}
