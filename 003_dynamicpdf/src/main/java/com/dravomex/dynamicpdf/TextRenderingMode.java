package com.dravomex.dynamicpdf;

 /**
  * Specifies the rendering mode used to draw text on a page.
  * @see FontProperties
  */
public class TextRenderingMode
{
    private TextRenderingMode(int type) 
    {
        this.type = type;
    }

    /** The type. */                            
    public static final int VAR_FILL            = 0;        
    /** The type. */                            
    public static final int VAR_STROKE          = 1;      
    /** The type. */                              
    public static final int VAR_FILL_AND_STROKE = 2;
    /** The type. */                               
    public static final int VAR_INVISIBLE       = 3;
    
    /** Fill the text. */                             
    public static final TextRenderingMode FILL                = new TextRenderingMode(VAR_FILL);
    /** Stroke the text. */                             
    public static final TextRenderingMode STROKE              = new TextRenderingMode(VAR_STROKE);
    /** Both fill and stroke the text. */                             
    public static final TextRenderingMode FILL_AND_STROKE     = new TextRenderingMode(VAR_FILL_AND_STROKE);
    /** Do not fill or stroke the text. */                             
    public static final TextRenderingMode INVISIBLE           = new TextRenderingMode(VAR_INVISIBLE);

    public int getType() 
    {
        return type;
    }

    private int type;
}
