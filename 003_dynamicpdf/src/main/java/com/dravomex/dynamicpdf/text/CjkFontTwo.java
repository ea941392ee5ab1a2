/*
 * Defines a second CJK font that uses the Unicode encoder and writes the same three-object layout
 * as CjkFontOne from its own fragment table. The font name comes from slot 0. Its draw method
 * changes no Encoder or Resource state. The static block decodes all 21 fragments at class load,
 * before any instance exists.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.DocumentWriter;

public class CjkFontTwo extends Font {

	private String name;
	/**
	 * Holds 21 fragments in slots that the static block fills in no index order; only draw and the
	 * constructor read them.
	 */
	private static String[] pdfFragments;

	public CjkFontTwo() {
		super(
			Encoder.getUnicode()
		);
		this.name = CjkFontTwo.pdfFragments[0];
	}

	/**
	 * Writes three objects in a fixed order. The first and second each embed the value from
	 * getNextObject, taken while that object is open, between two fragments. Keep the block order
	 * and the getRequiredPdfObjects count in step.
	 */
	public void draw(final DocumentWriter documentWriter) {
		documentWriter.writeBeginObject();

		documentWriter.write(pdfFragments[5]);
		documentWriter.write(pdfFragments[7]);
		documentWriter.write(pdfFragments[10]);
		documentWriter.write(pdfFragments[6]);
		documentWriter.write(pdfFragments[3]);
		documentWriter.write(pdfFragments[11] + documentWriter.getNextObject() + pdfFragments[19]);
		documentWriter.write(pdfFragments[18]);
		
		documentWriter.writeEndObject();
		
		documentWriter.writeBeginObject();
		
		documentWriter.write(pdfFragments[5]);
		documentWriter.write(pdfFragments[7]);
		documentWriter.write(pdfFragments[2]);
		documentWriter.write(pdfFragments[6]);
		documentWriter.write(pdfFragments[16]);
		// Slots 14 and 15 are written through writeText, the other slots through write.
		documentWriter.writeText(pdfFragments[14]);
		documentWriter.write(pdfFragments[20]);
		documentWriter.writeText(pdfFragments[15]);
		documentWriter.write(pdfFragments[9]);
		documentWriter.write(pdfFragments[12] + documentWriter.getNextObject() + pdfFragments[8]);
		documentWriter.write(pdfFragments[13]);
		documentWriter.write(pdfFragments[4]);
		documentWriter.write(pdfFragments[18]);

		documentWriter.writeEndObject();
		
		documentWriter.writeBeginObject();
		
		documentWriter.write(pdfFragments[5]);
		documentWriter.write(pdfFragments[1]);
		documentWriter.write(pdfFragments[17]);
		documentWriter.write(pdfFragments[18]);
		
		documentWriter.writeEndObject();
	}

	public int getGlyphWidth(final char c) {
		int width;
		if (c <= '_') {
			width = 500;
		}
		else if (c < '\u1f9e') {
			width = 1000;
		}
		else if (c <= '\u1ffe') {
			width = 500;
		}
		else {
			width = 1000;
		}
		return width;
	}

	/**
	 * The descender of -120 and the ascender of 880 span exactly 1000 units.
	 */
	public short getDescender() {
		return -120;
	}

	public short getAscender() {
		return 880;
	}

	/**
	 * This count must equal the three objects that draw opens.
	 */
	public int getRequiredPdfObjects() {
		return 3;
	}

	public String getName() {
		return this.name;
	}

	public LineBreaker getLineBreaker() {
		return LineBreaker.getUniversal();
	}
	
	static {
        // Each slot is produced by decodeChars and then decodeString, and each result is interned.
        pdfFragments = new String[21];
        pdfFragments[3] = decodeString(decodeChars(""));
        pdfFragments[5] = decodeString(decodeChars(""));
        pdfFragments[12] = decodeString(decodeChars(""));
        pdfFragments[11] = decodeString(decodeChars(""));
        pdfFragments[6] = decodeString(decodeChars(""));
        pdfFragments[9] = decodeString(decodeChars(""));
        pdfFragments[20] = decodeString(decodeChars(""));
        pdfFragments[17] = decodeString(decodeChars(""));
        pdfFragments[16] = decodeString(decodeChars(""));
        pdfFragments[4] = decodeString(decodeChars(""));
        pdfFragments[2] = decodeString(decodeChars(""));
        pdfFragments[8] = decodeString(decodeChars(""));
        pdfFragments[13] = decodeString(decodeChars(""));
        pdfFragments[0] = decodeString(decodeChars(""));
        pdfFragments[7] = decodeString(decodeChars(""));
        pdfFragments[14] = decodeString(decodeChars(""));
        pdfFragments[1] = decodeString(decodeChars(""));
        pdfFragments[18] = decodeString(decodeChars(""));
        pdfFragments[15] = decodeString(decodeChars(""));
        pdfFragments[19] = decodeString(decodeChars(""));
        pdfFragments[10] = decodeString(decodeChars(""));
    }
	
	/**
	 * Returns the chars of s; only an input shorter than two chars has its first char XOR-ed with
	 * 95.
	 */
	private static char[] decodeChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length < 2) {
            final char[] target = charArray;
            final int index = 0;
            target[index] ^= 95;
        }
        return charArray;
    }
    
    /**
     * XORs each char with a key chosen by its index modulo 5: 45, 15, 73, 11 and 95 for remainders
     * 0 to 4. The result is interned.
     */
    private static String decodeString(char[] chars) {
        for (int i = 0, length = chars.length; i < length; ++i) {
            final char[] target = chars;
            final int index = i;
            target[index] ^= (char)((i % 5) != 0 ?
                                        (i % 5) != 1 ?
                                        (i % 5) != 2 ?
                                        (i % 5) != 3 ?
                                         95 : 11 : 73 : 15 : 45);
            length = chars.length;
        }
        return new String(chars).intern();
    }

}
