package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * The XYDestination class defines a destination in a document that specifies
 * a page and an x-y location.
 * 
 * @see Destination
 * @see GoToAction
 */
public class XYDestination extends Destination
{

    /**
     * Creates a new instance of the XYDestination class.
     *
     * @param  pageno   The page number for this destination.
     * @param  x        The x-coordinate for this destination.
     * @param  y        The y-coordinate for this destination.
     */
    public XYDestination(int pageno, float x, float y)
    {
        super(pageno);
        this.x = x;
        this.y = y;
    }

    /**
     * Sets the x-coordinate for this destination.
     *
     * @param x The x-coordinate for this destination.
     */
    public void setX(float x)
    {
        this.x = x;
    }

    /**
     * Gets the x-coordinate for this destination.
     *
     * @return The x-coordinate.
     */
    public float getX()
    {
        return x;
    }
    
    /**
     * Sets the y-coordinate for this destination.
     *
     * @param y The y-coordinate for this destination.
     */
    public void setY(float y)
    {
        this.y = y;
    }

    /**
     * Gets the y-coordinate for this destination.
     *
     * @return The y-coordinate.
     */
    public float getY()
    {
        return y;
    }
    
    /**
     * Draws the contents of the Destination.
     *
     * @param  writer      A DocumentWriter object.
     */
    public void draw(DocumentWriter writer)
    {
        int pageObject = writer.getPageObject(super.getPageNumber());
        Integer objNum = new Integer(pageObject);
        writer.write(new StringBuffer()
                .append(encodedStrings[3])
                .append(objNum.toString())
                .append(encodedStrings[2])
                .append(encodedStrings[0])
                .toString());
        
        writer.write(writer.getDocument().getPages()
                .getPage(super.getPageNumber() - 1).getDimensions()
                .getPdfX(x));
        writer.writeSpace();
        writer.write(writer.getDocument().getPages()
                .getPage(super.getPageNumber() - 1).getDimensions()
                .getPdfY(y));

        writer.write(encodedStrings[1]);
    }
    
    private float x;
    private float y;
    
    // initialization

    private static String[] encodedStrings = {
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")) };
    
    private static char[] toXorChars(String s) {
        char[] result = s.toCharArray();
        if (result.length < 2) {
            result[0] ^= 127;
        }
        return result;
    }
    
    private static String decodeXor(char[] s) {
        for (int i = 0, len = s.length; len > i; i++) {
            int mask;
    
            switch (i % 5) {
            case 0:
                mask = 57;
                break;
            case 1:
                mask = 114;
                break;
            case 2:
                mask = 101;
                break;
            case 3:
                mask = 102;
                break;
            default:
                mask = 127;
                break;
            }
            s[i] ^= mask;
        }
        return new String(s).intern();
    }

}
