/*
 * Names the blend mode written for a transparency group; only Normal is defined, and the private
 * constructor keeps the set closed.
 */
package com.dravomex.dynamicpdf.pageelements;

/**
 * Specifies the blend mode of a transparency group.
 */
public class BlendMode {
    /**
     * The source color replaces the backdrop.
     */
    public static final BlendMode NORMAL = new BlendMode("Normal");

    private String name;

    private BlendMode(String name) {
        this.name = name;
    }

    /**
     * Gets the PDF name of the blend mode.
     */
    public String toString() {
        // Returns the PDF name without its slash, such as "Normal".
        return name;
    }
}
