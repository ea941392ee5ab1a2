/*
 * Symbol standard font with a CharacterSetEncoder and a new unique id per instance; glyph widths
 * are looked up through charToByte instead of the SingleByteEncoder cast.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Resource;
import com.lowagie.text.pdf.BaseFont;

public class Symbol extends SingleByteFont
{
    public Symbol() {
        super(BaseFont.SYMBOL, new CharacterSetEncoder(), Resource.newUid());
    }

    public int getGlyphWidth(char c) {
        return getGlyphWidth(((CharacterSetEncoder) getEncoder()).charToByte(c));
    }
}
