/*
 * A font with fixed metrics that writes its PDF description as three consecutive objects, built
 * from a prebuilt string table. draw opens and closes three objects, which matches
 * getRequiredPdfObjects. Text is written through write, or through writeText for two entries. The
 * first two objects each embed the number that writer.getNextObject returns at that point.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.DocumentWriter;

public class UnicodeFont extends Font
{
	private String fontName;

	/**
	 * The name is pdfStrings[0], so it is the same for every instance.
	 */
	public UnicodeFont() {super(Encoder.getUnicode());fontName = pdfStrings[0];	}

	public void draw(DocumentWriter writer)
	{
		writer.writeBeginObject();
		writer.write(pdfStrings[20]);
		writer.write(pdfStrings[18]);
		writer.write(pdfStrings[6]);
		writer.write(pdfStrings[12]);
		writer.write(pdfStrings[11]);
		// Takes the number from getNextObject while this object is still open.
		writer.write(pdfStrings[13]+writer.getNextObject()+pdfStrings[17]);
		writer.write(pdfStrings[7]);
		writer.writeEndObject();
		writer.writeBeginObject();
		writer.write(pdfStrings[20]);
		writer.write(pdfStrings[18]);
		writer.write(pdfStrings[15]);
		writer.write(pdfStrings[12]);
		writer.write(pdfStrings[10]);
		writer.writeText(pdfStrings[19]);
		writer.write(pdfStrings[16]);
		writer.writeText(pdfStrings[5]);
		writer.write(pdfStrings[2]);
		// Like the first object, this one embeds the number from getNextObject before it closes.
		writer.write(pdfStrings[9]+writer.getNextObject()+pdfStrings[4]);
		writer.write(pdfStrings[3]);
		writer.write(pdfStrings[8]);
		writer.write(pdfStrings[7]);
		writer.writeEndObject();
		writer.writeBeginObject();
		writer.write(pdfStrings[20]);
		writer.write(pdfStrings[1]);
		writer.write(pdfStrings[14]);
		writer.write(pdfStrings[7]);
		writer.writeEndObject();
	}

	/**
	 * Widths are on a 1000-unit em. Chars up to 0x5F get 500 and chars from 0x60 to 0x32D get
	 * 1000. Chars from 0x32E to 0x3AB get 500. Anything above 0x3AB gets 1000, except 0x1E20 and
	 * 0x1E24, which get 500. For example, 'A' (0x41) gives 500 and 0x3000 gives 1000.
	 */
	public int getGlyphWidth(char character)
	{
		if(character <= 0x5F)
			return 500;

		if(character < 0x32E)
			return 1000;

		if((character > 0x3AB) && (character != 0x1E20) && 
				(character != 0x1E24))
			return 1000;

		return 500;
	}

	/**
	 * The ascender of 880 and descender of -120 together span 1000 units, one full em.
	 */
	public short getDescender() {return -120;}

	public short getAscender() {return 880;}

	public int getRequiredPdfObjects() {return 3;}

	public String getName(){return fontName;}

	public LineBreaker getLineBreaker(){return LineBreaker.getUniversal();}

	private static char[] toXorChars(String s)
	{
		char[] xc = s.toCharArray();

		// Only a one-char input is changed, by XOR with 0x3C.
		if(xc.length < 2)
			xc[0] = (char)(xc[0] ^ 0x3C);

		return xc;
	}

	/**
	 * XORs each char in place with a key picked by its index mod 5 (0x15, 0x10, 0x4D, 0x28, 0x3C).
	 */
	private static String decodeString(char[] values)
	{
		int length = values.length;

		for(int i=0; i < length; i++)
		{
			switch(i%5)
			{
			case 0:
				values[i] = (char)(values[i] ^ 0x15);
				break;
			case 1:
				values[i] = (char)(values[i] ^ 0x10);
				break;
			case 2:
				values[i] = (char)(values[i] ^ 0x4D);
				break;
			case 3:
				values[i] = (char)(values[i] ^ 0x28);
				break;
			default:
				values[i] = (char)(values[i] ^ 0x3C);
				break;
			}
		}

		return (new String(values)).intern();
	}

	/**
	 * Twenty-one strings, read by index from the constructor and draw.
	 */
	private static String[] pdfStrings =
		{decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")), 
		decodeString(toXorChars("")), decodeString(toXorChars("")), 
		decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars(""))};
		 
}
