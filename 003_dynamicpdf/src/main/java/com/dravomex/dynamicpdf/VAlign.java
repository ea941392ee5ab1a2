package com.dravomex.dynamicpdf;

/**
 * Specifies the vertical alignment of a label on a page.
 *
 * @see         com.dravomex.dynamicpdf.pageelements.Label
 */
public class VAlign {

    /**
     * The private constructor prevents client code from instantiating this class. 
     * 
     * @param type The type
     */
    private VAlign(int type)
    { 
        this.type = type;
    }

    /** The type. */
    public static final int VAR_TOP = 0;
    /** The type. */
    public static final int VAR_CENTER = 1;
    /** The type. */
    public static final int VAR_BOTTOM = 2;
    
    /**  A label will be aligned at the top of a page. */
    public static final VAlign TOP = new VAlign(VAR_TOP);
    /** A label will be centered vertically on a page.*/
    public static final VAlign CENTER = new VAlign(VAR_CENTER);
    /** A label will be aligned at the bottom of a page.*/
    public static final VAlign BOTTOM = new VAlign(VAR_BOTTOM);

    /**
     * Gets the value of this enum. This method is used by other classes within
     * the API and is not for public use.
     * 
     * @return The type.
     */
    public int getType() 
    {
        return type;
    }
    private int type;
}
