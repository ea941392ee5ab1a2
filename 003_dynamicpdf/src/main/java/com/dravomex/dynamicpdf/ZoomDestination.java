package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * The ZoomDestination class defines a destination in a document that specifies
 * a page and zoom.
 * @see Destination
 * @see GoToAction
 */
public class ZoomDestination extends Destination
{

    /**
     * Creates a new instance of the ZoomDestination class.
     *
     * @param  pageno   The page number for this destination.
     * @param  zoom     The zoom for the page.
     */
    public ZoomDestination(int pageno, PageZoom zoom)
    {
        super(pageno);
        this.zoom = zoom;
    }

    /**
     * Sets the zoom for the page.
     *
     * @param zoom A PageZoom object.
     */
    public void setZoom(PageZoom zoom)
    {
        this.zoom = zoom;
    }

    /**
     * Gets the zoom for the page.
     *
     * @return A PageZoom object.
     */
    public PageZoom getZoom()
    {
        return zoom;
    }
    
    /**
     * Draws the contents of the Destination.
     *
     * @param  writer      A DocumentWriter object.
     */
    public void draw(DocumentWriter writer)
    {
        int pageNo = writer.getPageObject(super.getPageNumber());
        Integer intg = new Integer(pageNo);
        writer.write(new StringBuffer()
                .append(encodedStrings[5])
                .append(intg.toString())
                .append(encodedStrings[3])
                .toString());
        
        switch (zoom.getType()) {
        case 0:
            writer.write(encodedStrings[4]);
            break;
        case 1:
            writer.write(encodedStrings[1]);
            break;
        case 2:
            writer.write(encodedStrings[6]);
            break;
        case 3:
            writer.write(encodedStrings[2]);
            break;
        case 4:
            writer.write(encodedStrings[0]);
            break;
        }
    }

    private PageZoom zoom;

    // initialization

    
    private static String[] encodedStrings = {
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")) };
    
    private static char[] toXorChars(String s) {
        char[] result = s.toCharArray();
        if (result.length < 2) {
            result[0] ^= 2;
        }
        return result;
    }
    
    private static String decodeXor(char[] s) {
        for (int i = 0, len = s.length; len > i; i++) {
            int mask;
    
            switch (i % 5) {
            case 0:
                mask = 46;
                break;
            case 1:
                mask = 74;
                break;
            case 2:
                mask = 23;
                break;
            case 3:
                mask = 67;
                break;
            default:
                mask = 2;
                break;
            }
            s[i] ^= mask;
        }
        return new String(s).intern();
    }
}
