/*
 * Names the ways line segments can join. Each instance carries the int type that getType returns,
 * and the private constructor limits the set to MITER, whose type equals VAR_MITER.
 */
package com.dravomex.dynamicpdf;

/**
 * Specifies the style to be used where line segments join.
 */
public class LineJoin {

    /**
     * The miter value.
     */
    public static final int VAR_MITER = 0;
    /**
     * Line segments are joined with a mitered corner.
     */
    public static final LineJoin MITER;
    private int type;

    static {
	// MITER is built in the static block after VAR_MITER, so its type is 0.
	MITER = new LineJoin(VAR_MITER);
    }
    private LineJoin(int type) {
	this.type = type;
    }

    /**
     * Gets the type.
     */
    public int getType() {
	return type;
    }
}
