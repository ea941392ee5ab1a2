package com.dravomex.dynamicpdf;

/**
 * Specifies the horizontal alignment of text in a label.
 *
 * @see         com.dravomex.dynamicpdf.pageelements.Label
 */
public class TextAlign {

    /**
     * The private constructor prevents client code from instantiating this class.
     * @param type The type
     */
    private TextAlign(int type){
        this.type = type;
    }

    public static final int VAR_LEFT           = 0;
    public static final int VAR_CENTER         = 1;
    public static final int VAR_RIGHT          = 2;
    public static final int VAR_JUSTIFY        = 3;
    public static final int VAR_FULL_JUSTIFY   = 4;
    
    /** The text will only by aligned to the left.*/
    public static final TextAlign LEFT            = new TextAlign(VAR_LEFT);
    /** The text will be centered as it is drawn.*/
    public static final TextAlign CENTER          = new TextAlign(VAR_CENTER);
    /** The text will only by aligned to the right.*/
    public static final TextAlign RIGHT           = new TextAlign(VAR_RIGHT);
    /** The text lines except the last line are aligned to the left and the right.*/
    public static final TextAlign JUSTIFY         = new TextAlign(VAR_JUSTIFY);
    /** The text lines including the last line are aligned to the left and the right.*/
    public static final TextAlign FULL_JUSTIFY    = new TextAlign(VAR_FULL_JUSTIFY);

    /**
     * Gets the value of this enum.  This method is used by other classes within
     * the API and is not for public use.
     *
     * @return The type.
     */
    public int getType(){
        return type;
    }
    private int type;
}
