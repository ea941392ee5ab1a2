/*
 * Line breaker whose getLines passes the characters, range, width, indent, font and size unchanged
 * to a new UniversalTextLineList.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;

public class UniversalLineBreaker extends LineBreaker
{
    public TextLineList getLines(char[] chars, int index, int length, float width, 
        float indent, Font font, float fontSize)
    {
        return new UniversalTextLineList(chars, index, length, width, indent, 
            font, fontSize);
    }
}
