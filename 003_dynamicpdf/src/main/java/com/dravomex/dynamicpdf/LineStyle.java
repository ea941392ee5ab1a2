/*
 * Holds a dash pattern and writes it to a page as the PDF d operator. The shared solid style uses
 * an empty array, so the line has no gaps.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * Specifies the dash pattern used to stroke lines.
 */
public class LineStyle {
    /**
     * An empty dash array writes as "[] 0 d", which strokes a solid line.
     */
    private static LineStyle solid = new LineStyle(new float[0]);
    private float[] dashArray;

    /**
     * This method initializes a new instance of the LineStyle class with the
     * lengths of the alternating dashes and gaps.
     */
    public LineStyle(float[] dashArray) {
        this.dashArray = dashArray;
    }

    /**
     * Gets a solid line style.
     */
    public static LineStyle getSolid() {
        return solid;
    }

    /**
     * Writes the dash pattern operator.
     */
    public void draw(PageWriter pageWriter) {
        // For {3, 2} this writes "[3 2] 0 d" followed by a newline, with the numbers in the form
        // PageWriter gives them. The dash phase is always 0.
        pageWriter.write((byte) '[');
        for (int i = 0; i < dashArray.length; i++) {
            if (i > 0) {
                pageWriter.writeSpace();
            }
            pageWriter.write(dashArray[i]);
        }
        pageWriter.write((byte) ']');
        pageWriter.writeSpace();
        pageWriter.write(0);
        pageWriter.writeSpace();
        pageWriter.write((byte) 'd');
        pageWriter.write((byte) '\n');
    }
}
