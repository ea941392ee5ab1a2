/*
 * Holds one-byte font metrics and writes the Type1 font dictionary for the standard fonts. Widths
 * live in a 256-entry table indexed by byte code. The table is filled either with one width from
 * code 32 up or with widths copied from iText's metrics for a named standard font. A character's
 * width goes through the encoder first, so encode and the table must agree. uidFor lets each
 * subclass give one id to all fonts that share an encoder, and draw writes the single PDF object
 * that getRequiredPdfObjects reports.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.lowagie.text.pdf.BaseFont;

import java.util.Hashtable;

/**
 * Base class for the standard (non-embedded) Type 1 fonts, which encode each
 * character as one byte. The metrics of the proportional fonts are read from
 * the font metrics that iText ships.
 */
public abstract class SingleByteFont extends Font
{
    /**
     * Width per byte code, in units of 1/1000 em, read with the code taken as unsigned.
     */
    private int[] glyphWidths = new int[256];
    private String name;
    private short ascender;
    private short descender;
    private short lineGap;

    /**
     * Creates a font whose glyphs all have the same width.
     */
    protected SingleByteFont(int glyphWidth, SingleByteEncoder encoder, long uid, String name,
            short ascender, short descender, short lineGap)
    {
        super(encoder, uid);
        // Codes 0 to 31 keep a width of 0.
        for (int i = 32; i < 256; i++)
        {
            glyphWidths[i] = glyphWidth;
        }
        this.name = name;
        this.ascender = ascender;
        this.descender = descender;
        this.lineGap = lineGap;
    }

    /**
     * Creates a font from the metrics of the named standard font.
     * @param standardFont one of iText's BaseFont standard font names.
     */
    protected SingleByteFont(String standardFont, Encoder encoder, long uid)
    {
        super(encoder, uid);
        BaseFont metrics;
        try
        {
            // Loaded with WINANSI and not embedded; only the metrics are read from it.
            metrics = BaseFont.createFont(standardFont, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED);
        }
        catch (Exception e)
        {
            // Any failure from iText is rethrown as a GeneratorException that carries only the
            // message.
            throw new GeneratorException(e.getMessage());
        }
        int[] widths = metrics.getWidths();
        // At most 256 widths are copied; a shorter array leaves the remaining codes at width 0.
        System.arraycopy(widths, 0, glyphWidths, 0, Math.min(widths.length, 256));
        this.name = metrics.getPostscriptFontName();
        // The ascender and descender come from the top and bottom of the font bounding box at a
        // 1000-unit scale, cast to short.
        this.ascender = (short) metrics.getFontDescriptor(BaseFont.BBOXURY, 1000f);
        this.descender = (short) metrics.getFontDescriptor(BaseFont.BBOXLLY, 1000f);
        this.lineGap = 0;
    }

    /**
     * Gets the unique id of the font for the given encoder from the cache,
     * and adds a new one when the encoder has none yet.
     */
    protected static long uidFor(Hashtable uidCache, Encoder encoder)
    {
        // Hashtable compares keys with equals and hashCode, so equal encoders share an id, and a
        // null encoder makes it throw NullPointerException. The first call for an encoder takes a
        // new id from Resource.newUid and stores it.
        if (uidCache.containsKey(encoder))
        {
            return ((Long) uidCache.get(encoder)).longValue();
        }
        long uid = Resource.newUid();
        uidCache.put(encoder, Long.valueOf(uid));
        return uid;
    }

    /**
     * Gets the width of the glyph with the given one-byte code.
     */
    protected int getGlyphWidth(byte code)
    {
        // Masking with 0xff turns the signed byte into 0 to 255; for example, (byte) 0x80 is -128
        // and reads index 128.
        return glyphWidths[code & 0xff];
    }

    public int getGlyphWidth(char c)
    {
        // The cast requires a SingleByteEncoder, so Symbol and ZapfDingbats, which use other
        // encoders, override this method. A character without a code encodes as 0 and reads the
        // width at index 0.
        return getGlyphWidth(((SingleByteEncoder) getEncoder()).encode(c));
    }

    public short getAscender()
    {
        return ascender;
    }

    public short getDescender()
    {
        return descender;
    }

    public short getLineGap()
    {
        return lineGap;
    }

    public String getName()
    {
        return name;
    }

    public LineBreaker getLineBreaker()
    {
        // Every single-byte font uses the shared breaker from LineBreaker.
        return LineBreaker.getLatin();
    }

    public int getRequiredPdfObjects()
    {
        // Matches draw, which writes exactly one object.
        return 1;
    }

    public void draw(DocumentWriter writer)
    {
        writer.writeBeginObject();
        // The encoder adds its /Encoding entry before the dictionary is closed.
        writer.write("<</Type /Font /Subtype /Type1 /BaseFont /" + name + " ");
        getEncoder().drawEncoding(writer);
        writer.write(">>");
        writer.writeEndObject();
    }
}
