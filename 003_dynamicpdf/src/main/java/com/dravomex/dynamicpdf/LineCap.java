package com.dravomex.dynamicpdf;

/**
 * Specifies the style to be used when drawing line ends.
 */
public class LineCap {

    /**
     * The butt value.
     */
    public static final int VAR_BUTT = 0;
    /**
     * The round value.
     */
    public static final int VAR_ROUND = 1;
    /**
     * The ProjectingSquare value.
     */
    public static final int VAR_PROJECTED_SQUARE = 2;
    /**
     * Line segments are squared off with the line cap style of butt.
     */
    public static final LineCap BUTT;
    /**
     * Line segments are ended with the line cap style of round.
     */
    public static final LineCap ROUND;
    /**
     * Line segments are squared off with the line cap style of projecting
     * square.
     */
    public static final LineCap PROJECTED_SQUARE;
    private int type;

    static {
	BUTT = new LineCap(VAR_BUTT);
	ROUND = new LineCap(VAR_ROUND);
	PROJECTED_SQUARE = new LineCap(VAR_PROJECTED_SQUARE);
    }
    private LineCap(int type) {
	this.type = type;
    }

    /**
     * Gets the type.
     */
    public int getType() {
	return type;
    }
}
