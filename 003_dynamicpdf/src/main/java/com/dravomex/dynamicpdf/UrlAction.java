package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * The UrlAction class specifies an Internet URL as the target.
 *
 * @see         MouseUpAction
 * @see         MouseDownAction
 * @see         MouseOverAction
 * @see         PageOpenAction
 * @see         PageCloseAction
 */
public class UrlAction extends Action{

    /**
     * Creates a new instance of the UrlAction class.
     *
     * @param  url         The URL for this action.
     */
    public UrlAction(String url)
    {
        super();
        this.url = url;
    }

    /**
     * Sets the URL for this action.
     *
     * @param  url         The URL for this action.
     */
    public void setURL(String url)
    {
        this.url = url;
    }

    /**
     * Gets the URL for this action.
     *
     * @return  The URL.
     */
    public String getURL()
    {
        return url;
    }

    /**
     * Draws the contents of the Action.
     *
     * @param  writer      A DocumentWriter object.
     */
    public void draw(DocumentWriter writer)
    {
    	writer.write(encodedStrings[3]);
    	writer.write(encodedStrings[2]);
    	writer.write(encodedStrings[0]);
    	writer.write(encodedStrings[1]);
        writer.writeText(url);
        writer.write(encodedStrings[4]);

    }

    private String url;

    // initialization

    private static String[] encodedStrings = 
        {	decodeXor(toXorChars("")),
    	    	decodeXor(toXorChars("")),
    			decodeXor(toXorChars("")),
    			decodeXor(toXorChars("")),
    			decodeXor(toXorChars("")) };
    
    private static char[] toXorChars(String s) {
        char[] result = s.toCharArray();
        if (result.length < 2) {
            result[0] ^= 70;
        }
        return result;
    }

    private static String decodeXor(char[] s) {
        for (int i = 0, len = s.length; len > i; i++) {
            int mask;

            switch (i % 5) {
            case 0:
                mask = 75;
                break;
            case 1:
                mask = 40;
                break;
            case 2:
                mask = 89;
                break;
            case 3:
                mask = 11;
                break;
            default:
                mask = 70;
                break;
            }
            s[i] ^= mask;
        }
        return new String(s).intern();
    }

}
