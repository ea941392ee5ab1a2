/*
 * Times Bold Italic standard font from iText metrics; instances built with an equal encoder share
 * one unique id through this class's own cache.
 */
package com.dravomex.dynamicpdf.text;

import com.lowagie.text.pdf.BaseFont;

import java.util.Hashtable;

public class TimesBoldItalic extends SingleByteFont
{
    private static Hashtable uidCache = new Hashtable();

    public TimesBoldItalic(final SingleByteEncoder singleByteEncoder) {
        super(BaseFont.TIMES_BOLDITALIC, singleByteEncoder, uidFor(uidCache, singleByteEncoder));
    }
}
