/*
 * Defines a second single-byte font with the same fixed metrics (600, 833, -300 and 17) and its
 * own decoded font name. Each distinct encoder gets one id from Resource.newUid, cached in a
 * static table kept separate from FixedWidthFontOne's, so fonts built on equal encoders share the
 * id.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Resource;

import java.util.Hashtable;

public class FixedWidthFontTwo extends SingleByteFont {

	/**
	 * Maps each encoder, as compared by its equals and hashCode, to the Long id issued for it.
	 */
	private static Hashtable encoderUids;
	private static String fontName;

	static {
		FixedWidthFontTwo.encoderUids = new Hashtable();
	}

	public FixedWidthFontTwo(final SingleByteEncoder singleByteEncoder) {
		super(
			600,
			singleByteEncoder,
			getEncoderUid(singleByteEncoder),
			FixedWidthFontTwo.fontName,
			(short) 833,
			(short) -300,
			(short) 17
		);
	}

	/**
	 * Reuses the stored id for an encoder seen before and otherwise allocates and stores a new
	 * one. Hashtable rejects a null key with NullPointerException.
	 */
	private static long getEncoderUid(final SingleByteEncoder singleByteEncoder) {
		long newUid;
		if (FixedWidthFontTwo.encoderUids.containsKey(singleByteEncoder)) {
			newUid = (long)FixedWidthFontTwo.encoderUids.get(singleByteEncoder);
		}
		else {
			newUid = Resource.newUid();
			FixedWidthFontTwo.encoderUids.put(singleByteEncoder, new Long(newUid));
		}
		return newUid;
	}
	
	static {
	    // Runs after the static block that creates encoderUids, because static blocks execute in
	    // the order they appear.
	    fontName = decodeString(decodeChars(""));
	}
	
	private static char[] decodeChars(final String s) {
	    final char[] charArray = s.toCharArray();
	    if (charArray.length < 2) {
	        final char[] target = charArray;
	        final int index = 0;
	        target[index] ^= 27;
	    }
	    return charArray;
	}
	
	/**
	 * XORs each char with 50, 126, 107, 84 or 27 for index modulo 5 equal to 0 to 4, then interns
	 * the result.
	 */
	private static String decodeString(char[] chars) {
	    for (int i = 0, length = chars.length; i < length; ++i) {
	        final char[] target = chars;
	        final int index = i;
	        target[index] ^= (char) ((i % 5) != 0 ?
	                                     (i % 5) != 1 ?
	                                     (i % 5) != 2 ?
	                                     (i % 5) != 3 ?
	                                      27 : 84 : 107 : 126 : 50);
	        length = chars.length;
	    }
	    return new String(chars).intern();
	}

}
