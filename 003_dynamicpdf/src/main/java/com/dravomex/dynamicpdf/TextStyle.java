package com.dravomex.dynamicpdf;

/**
 * Specifies the style of text to use in a Font.
 * @see Font
 */
public class TextStyle 
{

    /** The private constructor prevents client code from instantiating this class.
     * @param type The type
    */
    private TextStyle(int type) 
    {
        this.type = type;
    }    

    /** Specifies regular text style not bold or italic. */
    public static final int VAR_REGULAR = 0;
    /** Specifies italic text style. */
    public static final int VAR_ITALIC = 1;
    /** Specifies bold text style. */
    public static final int VAR_BOLD = 2;
    /** Specifies bold italic text style. */
    public static final int VAR_BOLD_ITALIC = 3;
    
    /** Specifies regular text style not bold or italic. */
    public static final TextStyle REGULAR       = new TextStyle(VAR_REGULAR);
    /** Specifies italic text style. */
    public static final TextStyle ITALIC        = new TextStyle(VAR_ITALIC);
    /** Specifies bold text style. */
    public static final TextStyle BOLD          = new TextStyle(VAR_BOLD);
    /** Specifies bold italic text style. */    
    public static final TextStyle BOLD_ITALIC   = new TextStyle(VAR_BOLD_ITALIC);

    /**
     * Gets the value of this enum.  This method is used by other classes within
     * the API and is not for public use.
     * 
     * @return THe type.
     */
    public int getType()
    {
        return type;
    }
    private int type;
}
