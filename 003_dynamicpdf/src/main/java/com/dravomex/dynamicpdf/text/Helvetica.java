/*
 * Helvetica standard font from iText metrics; instances built with an equal encoder share one
 * unique id through this class's own cache.
 */
package com.dravomex.dynamicpdf.text;

import com.lowagie.text.pdf.BaseFont;

import java.util.Hashtable;

public class Helvetica extends SingleByteFont
{
    private static Hashtable uidCache = new Hashtable();

    public Helvetica(final SingleByteEncoder singleByteEncoder) {
        super(BaseFont.HELVETICA, singleByteEncoder, uidFor(uidCache, singleByteEncoder));
    }
}
