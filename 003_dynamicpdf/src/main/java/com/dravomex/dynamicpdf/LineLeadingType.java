package com.dravomex.dynamicpdf;

/**
 * Specifies the type of point measure that determines the leading typography
 * spacing.
 */
public class LineLeadingType {

    /**
     * The auto value.
     */
    public static final int VAR_AUTO = 0;
    /**
     * The atleast value.
     */
    public static final int VAR_ATLEAST = 1;
    /**
     * The exactly value.
     */
    public static final int VAR_EXACTLY = 2;
    /**
     * Calculates line leading based on font size.
     */
    public static final LineLeadingType AUTO;
    /**
     * Specifies a minimum value for the leading.
     */
    public static final LineLeadingType ATLEAST;
    /**
     * Specifies an exact value for the leading.
     */
    public static final LineLeadingType EXACTLY;
    private int type;

    static {
	AUTO = new LineLeadingType(VAR_AUTO);
	ATLEAST = new LineLeadingType(VAR_ATLEAST);
	EXACTLY = new LineLeadingType(VAR_EXACTLY);
    }
    private LineLeadingType(int type) {
	this.type = type;
    }

    /**
     * Gets the type.
     */
    public int getType() {
	return type;
    }
}
