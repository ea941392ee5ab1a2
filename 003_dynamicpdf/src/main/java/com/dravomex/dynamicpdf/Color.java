/*
 * Provides the stroke and fill colors; each subclass writes its own color operators through draw,
 * using Apply to choose stroke, fill or both. The static getters create the shared black, white
 * and blue instances lazily and cache them in the private fields.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * Base class for the colors used to stroke and fill.
 *
 * @see RgbColor
 * @see CmykColor
 * @see Grayscale
 */
public abstract class Color {
    private static Color black;
    private static Color white;
    private static Color blue;

    /**
     * Draws the color as the stroke and/or fill color of the page.
     */
    public abstract void draw(PageWriter pageWriter, Apply apply);

    /**
     * Gets the color black.
     */
    public static Color getBlack() {
        // Built on the first call only. Later calls return the same Grayscale object, so every
        // caller shares one instance.
        if (black == null)
            black = new Grayscale(0f);
        return black;
    }

    /**
     * Gets the color white.
     */
    public static Color getWhite() {
        if (white == null)
            white = new Grayscale(1f);
        return white;
    }

    /**
     * Gets the color blue.
     */
    public static Color getBlue() {
        if (blue == null)
            blue = new RgbColor(0f, 0f, 1f);
        return blue;
    }
}
