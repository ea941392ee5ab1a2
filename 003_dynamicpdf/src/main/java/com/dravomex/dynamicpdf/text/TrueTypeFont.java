/*
 * Reads a TrueType font file's table directory, builds objects for the tables it recognises, and
 * keeps the metrics derived from them, such as ascender, descender, line gap and cap height. The
 * constructor must fully parse the file before any getter or draw call, because every later method
 * reads those tables. At draw time it writes PDF font objects and a font stream limited to the
 * glyphs that the DocumentWriter's FontSubsetter marks as used. The strings it writes come from
 * the static fragments table, selected by index.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FontSubsetter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;

/**
 * Acts as both the font and the IFontSubsettable source of glyph usage sizing; draw hands this
 * instance to the writer through setFontSubsetter.
 */
public class TrueTypeFont extends Font implements IFontSubsettable
{
	private String fontName = new String();
	private int capHeight;
	/**
	 * The same object as the superclass encoder, cast so the constructor can install the
	 * Unicode-to-glyph map on it.
	 */
	private GlyphIndexEncoder encoder2;
	private LineBreaker lineBreaker;
	private HeadTable headerTable;
	private HorizontalHeaderTable horizontalHeaderTable;
	private GlyphLocationTable locaTable;
	private MaxpTable maxProfileTable;
	private RawTableWriterA controlValueTable;
	private RawTable fontProgramTable;
	private GlyphTable glyphTable;
	private HorizontalMetricsTable horizontalMetrics;
	private RawTableWriterB preProgramTable;
	private NameTable nameTable;
	private PostTable postTable;
	private CmapTable charMap;
	private short ascender;
	private short descender;
	private short lineGap;
	/**
	 * Shared by all instances, so the subset tags of different fonts come from one random
	 * sequence.
	 */
	private static Random random = new Random();

	public TrueTypeFont(String sv) 
	{
		this(sv, LineBreaker.getLatin());
	}

	/**
	 * Scans the directory in one pass and builds head and maxp during the scan. Tables that depend
	 * on them are only recorded by entry offset and built after the scan ends.
	 */
	public TrueTypeFont(String sv, LineBreaker breaker)
	{
		super(new GlyphIndexEncoder());
		boolean altFlow = Encoder.altFlow;
		lineBreaker = breaker;
		encoder2 = (GlyphIndexEncoder)super.getEncoder();
		RandomAccessFile r = null;
		try
		{
			r = new RandomAccessFile(sv,"");
		}
		catch (FileNotFoundException e)
		{
			throw new GeneratorException(fragments[0]);
		}
		byte[] b = null;
		try
		{
			r.seek(4);
			// The table count is a big-endian 16-bit value at byte 4 of the sfnt header.
			int dirs = r.read() << 8 | r.read();
			// The directory begins after the 12-byte header and holds one 16-byte record per
			// table, so 10 tables means 160 bytes read from offset 12.
			b = new byte[dirs * 16];
			r.seek(12);
			r.read(b,0,dirs * 16);
		}
		catch (IOException e)
		{
			System.err.println(new StringBuffer().append(fragments[2]).append(e).toString());
		}
		// Entry offsets into b for tables built after the scan; -1 means the tag was not seen.
		int heado = -1;
		int os2o = -1;
		int hmtxo = -1;
		int cmapo = -1;
		int loco = -1;
		int glyfo = -1;
		int j = 0;
		// table directory entries are 16 bytes; each tag is compared as a little-endian int
		for (boolean check = !altFlow; ; check = true)
		{
			if (check && j >= b.length)
			{
				// Runs once j passes the last record; by then head and maxp have been built, which
				// the tables below need.
				horizontalHeaderTable = new HorizontalHeaderTable(
					headerTable.getUnitsPerEm(),r,b,heado);
				if (os2o >= 0)
				{
					// capHeight comes from the OS/2 table when one exists and is otherwise
					// estimated as 73% of the ascent, so an ascent of 1000 gives 730.
					capHeight = new Os2Table(headerTable.getUnitsPerEm(),
						r,b,os2o).getCapHeight();
					if (altFlow)
					{
						capHeight = (int)(horizontalHeaderTable.
							getAscent() * 0.73f);
					}
				}
				else
				{
					capHeight = (int)(horizontalHeaderTable.getAscent() * 0.73f);
				}
				// Needs the glyph count from maxp and the number of long metrics from hhea, so
				// those must be built first.
				horizontalMetrics = new HorizontalMetricsTable(
					maxProfileTable.getNumberOfGlyphs(),headerTable.getUnitsPerEm(),
					horizontalHeaderTable.getNumberOfHMetrics(),r,b,hmtxo);
				// The cmap reader is given the horizontal metrics along with the glyph count.
				charMap = new CmapTable(maxProfileTable.getNumberOfGlyphs(),
					horizontalMetrics,r,b,cmapo);
				locaSelect:
				{
					// The head table's index-format flag selects the long or short loca reader;
					// both read glyph count + 1 entries so each glyph has a start and an end
					// offset.
					if (headerTable.getLongIndexOffsets())
					{
						locaTable = new LongGlyphLocationTable(
							maxProfileTable.getNumberOfGlyphs() + 1,r,b,loco);
						if (!altFlow)
						{
							break locaSelect;
						}
					}
					locaTable = new LocaTable(maxProfileTable.getNumberOfGlyphs() + 1,r,
						b,loco);
				}
				// Built last because it needs the glyph offsets from loca and the reverse
				// glyph-to-Unicode map from cmap.
				glyphTable = new GlyphTable(locaTable.getGlyphLocations(),charMap.
					getGlyphIndexToUnicodes(),r,b,glyfo);
				ascender = horizontalHeaderTable.getAscent();
				descender = horizontalHeaderTable.getDescent();
				lineGap = horizontalHeaderTable.getLineGap();
				// fall back to default metrics when the font reports none
				if ((ascender == 0) && (descender == 0))
				{
					ascender = 900;
					descender = -220;
					if (capHeight == 0)
					{
						capHeight = 657;
					}
				}
				// From here on the encoder turns characters into glyph indices using this font's
				// cmap.
				encoder2.setGlyphMap(charMap.getUnicodeToGlyphIndexs());
				try
				{
					r.close();
				}
				catch (IOException e)
				{
					System.err.println(new StringBuffer().append(fragments[1]).
						append(e).toString());
				}
				return ;
			}
			// when altFlow is set, each case falls through to the next one
			switch (readIntLE(b,j))
			{
			// Each case value is a directory tag read by readIntLE; the case either parses that
			// table at once or stores its record offset j for use after the scan.
			case 1684104552:
				headerTable = new HeadTable(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 1634035816:
				heado = j;
				if (!altFlow)
				{
					break;
				}
			case 1633906540:
				loco = j;
				if (!altFlow)
				{
					break;
				}
			case 1886937453:
				maxProfileTable = new MaxpTable(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 544503395:
				controlValueTable = new RawTableWriterA(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 1885696624:
				fontProgramTable = new RawTable(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 1719233639:
				glyfo = j;
				if (!altFlow)
				{
					break;
				}
			case 2020896104:
				hmtxo = j;
				if (!altFlow)
				{
					break;
				}
			case 1835495526:
				preProgramTable = new RawTableWriterB(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 1701667182:
				nameTable = new NameTable(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 1953722224:
				postTable = new PostTable(r,b,j);
				if (!altFlow)
				{
					break;
				}
			case 1414284112:
				os2o = j;
				if (!altFlow)
				{
					break;
				}
			case 1885433187:
				cmapo = j;
				break;
			default:
				break;
			}
			// Moves to the next 16-byte directory record.
			j += 16;
		}
	}

	public int getRequiredPdfObjects()
	{
		return 7;
	}

	public short getDescender()
	{
		return descender;
	}

	public short getAscender()
	{
		return ascender;
	}

	public short getLineGap()
	{
		return lineGap;
	}

	public String getName()
	{
		return nameTable.getName();
	}

	public LineBreaker getLineBreaker()
	{
		return lineBreaker;
	}

	/**
	 * The order of writes matters: the font dictionary refers forward to later object numbers, and
	 * the subset stream is written last from the same used-glyph flags.
	 */
	public void draw(DocumentWriter v)
	{
		byte[] b = generateSubsetTag();
		writeFontDictionary(v,b);
		// Registers this font with the writer and passes the resulting used-glyph flags, together
		// with the glyph-to-Unicode map, to the stream writer.
		new PdfStreamWriter(v.setFontSubsetter(this).getGlyphsUsed(),
			charMap.getGlyphIndexToUnicodes()).draw(v);
		writeWidths(v,b);
		writeFontDescriptor(v,b);
		// Optional tables (cvt, fpgm, prep readers) are added only if the directory contained
		// them.
		TableStream s = new TableStream(v.getFontSubsetter().getGlyphsUsed());
		headerTable.draw(s);
		horizontalHeaderTable.draw(s);
		horizontalMetrics.draw(s);
		if (controlValueTable != null)
		{
			controlValueTable.draw(s);
		}
		if (preProgramTable != null)
		{
			preProgramTable.draw(s);
		}
		maxProfileTable.draw(s);
		if (fontProgramTable != null)
		{
			fontProgramTable.draw(s);
		}
		// The glyph table receives the used-glyph flags before it and loca are drawn into the
		// stream.
		glyphTable.setCompositeGlyphUsage(v.getFontSubsetter().getGlyphsUsed());
		glyphTable.draw(s);
		locaTable.draw(s);
		s.draw(v);
	}

	/**
	 * Builds a seven-byte prefix of six random capitals plus a separator, which the three writers
	 * place before the font name.
	 */
	private byte[] generateSubsetTag()
	{
		byte[] b = new byte[7];
		for (int j = 0; j < 6; j++)
		{
			b[j] = (byte)randomUpperLetter(65,90);
		}
		// '+' separates the subset tag from the font name
		b[6] = 43;
		return b;
	}

	private void writeFontDictionary(DocumentWriter v, byte[] b)
	{
		v.writeBeginObject();
		v.write(fragments[5]);
		v.write(fragments[20]);
		v.write(fragments[29]);
		v.write(fragments[17]);
		v.write(b);
		v.write(nameTable.getName());
		v.write(fragments[28]);
		// Refers to the next object number and to the one two past it, which draw writes later.
		v.write(new StringBuffer().append(fragments[30]).append(v.getNextObject()).append(
			fragments[11]).toString());
		v.write(new StringBuffer().append(fragments[32]).append(v.getNextObject() + 2).
			append(fragments[31]).toString());
		v.write(fragments[10]);
		v.writeEndObject();
	}

	/**
	 * Writes the widths object. Each run starts at a used glyph whose width is not 1000 and
	 * continues through the following consecutive used glyphs.
	 */
	private void writeWidths(DocumentWriter v, byte[] b)
	{
		boolean altFlow = Encoder.altFlow;
		v.writeBeginObject();
		v.write(fragments[5]);
		v.write(fragments[20]);
		v.write(fragments[25]);
		v.write(fragments[17]);
		v.write(b);
		v.write(nameTable.getName());
		v.write(fragments[24]);
		v.writeText(fragments[16]);
		v.write(fragments[23]);
		v.writeText(fragments[19]);
		v.write(fragments[18]);
		v.write(new StringBuffer().append(fragments[27]).append(v.getNextObject()).
			append(fragments[11]).toString());
		v.write(fragments[22]);
		v.write(fragments[21]);
		int j = 0;
		for (boolean check = !altFlow; ; check = true)
		{
			if (check && j >= maxProfileTable.getNumberOfGlyphs())
			{
				v.write(fragments[26]);
				v.writeEndObject();
				return ;
			}
			// Example: glyphs 3, 4 and 5 are used with widths 500, 1000 and 600, and glyph 6 is
			// not. The run starts at 3 and carries the widths of 4 and 5, the 1000 included; the
			// inner loop stops with j at 5, and j++ moves on to 6.
			if (v.getFontSubsetter().getGlyphsUsed()[j] && 
				(horizontalMetrics.getGlyphWidths()[j] != 1000))
			{
				v.write(new StringBuffer().append(j).append("").append(
					horizontalMetrics.getGlyphWidths()[j]).toString());
				// append the widths of the following used glyphs to the same run
				for (boolean checkRun = !altFlow; ; checkRun = true)
				{
					if (checkRun && !((j + 1 < maxProfileTable.getNumberOfGlyphs()) && 
						v.getFontSubsetter().getGlyphsUsed()[j + 1]))
					{
						v.write("");
						break;
					}
					v.write(new StringBuffer().append(" ").append(horizontalMetrics.
						getGlyphWidths()[++j]).toString());
				}
			}
			j++;
		}
	}

	/**
	 * Takes the bounding box from head and the italic angle from post, and uses the ascender,
	 * descender and capHeight fixed in the constructor, including their fallback values.
	 */
	private void writeFontDescriptor(DocumentWriter v, byte[] b)
	{
		v.writeBeginObject();
		v.write(fragments[5]);
		v.write(fragments[8]);
		v.write(fragments[7]);
		v.write(fragments[15]);
		v.write(b);
		v.write(nameTable.getName());
		v.write(new StringBuffer().append(fragments[6]).append(
			headerTable.getBoundingBoxLeft()).append(" ").append(
			headerTable.getBoundingBoxBottom()).append(" ").append(
			headerTable.getBoundingBoxRight()).append(" ").append(
			headerTable.getBoundingBoxTop()).append("").toString());
		v.write(new StringBuffer().append(fragments[3]).append(postTable.
			getItalicAngle()).toString());
		v.write(new StringBuffer().append(fragments[9]).append(ascender).toString());
		v.write(new StringBuffer().append(fragments[12]).append(descender).
			toString());
		v.write(new StringBuffer().append(fragments[13]).append(capHeight).
			toString());
		v.write(fragments[4]);
		// Points at the next object number; the next thing draw writes is the table stream.
		v.write(new StringBuffer().append(fragments[14]).append(v.getNextObject()).
			append(fragments[11]).toString());
		v.write(fragments[10]);
		v.writeEndObject();
	}

	/**
	 * Maps the char to a glyph index through the cmap array and then reads its width. The char's
	 * code must lie within that array.
	 */
	public int getGlyphWidth(char ch)
	{
		return horizontalMetrics.getGlyphWidths()[charMap.getUnicodeToGlyphIndexs()[
			ch]];
	}

	/**
	 * Returns a fresh subsetter sized to the font's glyph count on each call.
	 */
	public FontSubsetter getFontSubsetter()
	{
		return new FontSubsetter(maxProfileTable.getNumberOfGlyphs());
	}

	/**
	 * Assembles four bytes starting at loc, with the first byte least significant; bytes 1, 0, 0,
	 * 0 give 1.
	 */
	private int readIntLE(byte[] bs, int loc)
	{
		int ret = 0;
		int shift = 0;
		for (int n = 0; n < 4; n++)
		{
			ret |= toUnsigned(bs[loc++]) << shift;
			shift += 8;
		}
		return ret;
	}

	/**
	 * With l = 90, nextInt returns 0..89; values below 65 are folded by i % 25 + 65 into 65..89,
	 * so every result lies in 65..89.
	 */
	private int randomUpperLetter(int f, int l)
	{
		int size = l - f;
		int i = TrueTypeFont.random.nextInt(l);
		if (i < 65)
		{
			i = i % size + 65;
		}
		return i;
	}

	/**
	 * Widens a signed byte to 0..255, so -1 becomes 255.
	 */
	private int toUnsigned(byte b)
	{
		int i = b;
		if (i < 0)
		{
			i += 256;
		}
		return i;
	}
	
	/**
	 * XORs the first char with 'q' only when the string has fewer than two chars; longer strings
	 * pass through unchanged.
	 */
	private static char[] encodeChars(String s)
	{
		char[] r = s.toCharArray();
		if (r.length < 2)
		{
			r[0] ^= 'q';
		}
		return r;
	}

	/**
	 * XORs each char in place with one of five keys chosen by its position mod 5, then interns the
	 * result.
	 */
	private static String decodeString(char[] b)
	{
		int k = 0;
		for (int j = b.length; k < j; k++)
		{
			switch (k % 5)
			{
				case 0:
					b[k] ^= 'x';
					break;
				case 1:
					b[k] ^= '@';
					break;
				case 2:
					b[k] ^= 'h';
					break;
				case 3:
					b[k] ^= '\026';
					break;
				default:
					b[k] ^= 'q';
					break;
			}
		}
		return new String(b).intern();
	}

	/**
	 * Built once at class initialisation and shared by all instances; the writers and error
	 * messages select entries by index.
	 */
	private static String fragments[] = new String[] {
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars("")),
	decodeString(encodeChars(""))
	};
}
