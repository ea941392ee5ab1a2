/*
 * Maps Java chars to single-byte codes for one character set, using three lookup arrays that are
 * filled once from a static table of pairs. The static initializer walks the pairs in order and
 * sends each one to the low, punctuation or private-use array according to its code-point range.
 * charToByte then looks up one char, and encode maps a slice of chars through it, drops any that
 * come back zero, and can write the result in reverse order.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.FontSubsetter;

class CharacterSetEncoder extends Encoder {
	/**
	 * Each row is read as {code point, byte}. The initializer moves from one loop to the next by
	 * threshold, so the rows must be sorted by code point; 194 rows are read in all.
	 */
	private static int[][] codeTable =
	{

	};

	/**
	 * Each array is indexed by code point minus the start of its range: 0 for bmpTable, 0x2022 for
	 * punctuationTable and 0xf6d9 for privateUseTable.
	 */
	private static byte[]
			bmpTable = new byte[983],
			punctuationTable = new byte[1605],
			privateUseTable = new byte[550];

	static {
		int i = 0;
		while(codeTable[i][0] < 0x2022) {fillLowTable(i++);}
		while(codeTable[i][0] < 0xf6d9) {fillMidTable(i++);}
		while(i < 194) {fillHighTable(i++);}
	}

	static void fillLowTable(int i) {
		bmpTable[codeTable[i][0]] = (byte)codeTable[i][1];
	}

	static void fillMidTable(int i) {
		punctuationTable[codeTable[i][0] - 0x2022] = (byte)codeTable[i][1];
	}
	static void fillHighTable(int i) {
		privateUseTable[codeTable[i][0] - 0xf6d9] = (byte)codeTable[i][1];
	}

	public CharacterSetEncoder() {
		super(true);
	}


	/**
	 * A zero from charToByte means the char has no code, so that char is skipped and the array is
	 * trimmed to the count kept. In reverse mode bytes are filled from the end backward: with len
	 * 4 and one skipped char, rvalIdx ends at 0, is bumped to 1, and the last 3 bytes are copied
	 * out.
	 */
	public byte[] encode(FontSubsetter newSubsetter, char[] newCharacterCodes, int offset, int len, boolean reverse) {
		byte[] rval = new byte[len];
		int rvalIdx;
		if(reverse) {
			int max = offset + len;
			rvalIdx = rval.length - 1;


			for(int xx = offset; xx < max; ++xx) {
				byte idx = charToByte(newCharacterCodes[xx]);

				if(idx != 0) {
					rval[rvalIdx--] = idx;
				}
			}

			if(rvalIdx >= 0) {
				++rvalIdx;
				byte[] rval3 = new byte[len - rvalIdx];
				System.arraycopy(rval, rvalIdx, rval3, 0, rval3.length);
				return rval3;
			}

			return rval;
		}

		int max = offset + len;
		rvalIdx = 0;

		for(int xx = offset; xx < max; ++xx) {
			byte idx = charToByte(newCharacterCodes[xx]);
			if(idx != 0) {
				rval[rvalIdx++] = idx;
			}
		}

		if(rvalIdx < rval.length) {
			byte[] rval2 = new byte[rvalIdx];
			System.arraycopy(rval, 0, rval2, 0, rvalIdx);
			return rval2;
		}
		return rval;
	}

	/**
	 * Ranges are tested in ascending order. Chars below 32 give 0, and chars up to 0xfe are
	 * returned as their own byte. The three tables cover 0xff–0x3d6, 0x2022–0x2666 and
	 * 0xf6d9–0xf8fe, and every gap or higher value gives 0.
	 */
	public byte charToByte(char c)
	{
		if(c < 32)		return 0;
		if(c < 0xff)	return (byte)c;
		if(c <= 0x3d6)	return bmpTable[c];
		if(c < 0x2022)	return 0;
		if(c <= 0x2666)	return punctuationTable[c - 0x2022];
		if(c < 0xf6d9)	return 0;
		if(c <= 0xf8fe)	return privateUseTable[c - 0xf6d9];

		return 0;
	}
}
