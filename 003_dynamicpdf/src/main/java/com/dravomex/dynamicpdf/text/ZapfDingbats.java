/*
 * ZapfDingbats standard font with a SymbolEncoder and a new unique id per instance; glyph widths
 * are looked up through encodeChar instead of the SingleByteEncoder cast.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Resource;
import com.lowagie.text.pdf.BaseFont;

public class ZapfDingbats extends SingleByteFont
{
    public ZapfDingbats() {
        super(BaseFont.ZAPFDINGBATS, new SymbolEncoder(), Resource.newUid());
    }

    public int getGlyphWidth(char c) {
        return getGlyphWidth(((SymbolEncoder) getEncoder()).encodeChar(c));
    }
}
