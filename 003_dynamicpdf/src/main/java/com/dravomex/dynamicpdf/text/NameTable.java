/*
 * Pulls a font name out of a name table by scanning its 12-byte records, using the charset held in
 * strings[0]. Three passes run in turn, and each runs only if the name is still empty. The first
 * wants name ID 6 on platform 3 encoding 1, the second ID 6 with encoding 0, and the third ID 4
 * with encoding 1, with its spaces removed.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

public class NameTable extends TrueTypeTable {
	private String name;

	public NameTable(RandomAccessFile raf, byte[] newData, int newOffset) {
		super(raf, newData, newOffset);
		name = new String();
		// sp is the storage offset at byte 4 and rc the record count at byte 2; records start at
		// byte 6.
		int sp = readUInt16(4);
		int rc = readUInt16(2);
		int end = rc * 12;
		for(int xx = 6; xx < end; xx += 12) {
			// Within a record, the platform is at +0, the encoding at +2, the name ID at +6, the
			// length at +8 and the text offset, relative to sp, at +10.
			int rec = readUInt16(xx + 6);
			int plat = readUInt16(xx + 0);
			int spec = readUInt16(xx + 2);
			if(rec == 6 && plat == 3 && spec == 1) {
				try {
					int off = sp + readUInt16(xx + 10);
					int len = readUInt16(xx + 8);
					name = new String(super.getData(), off, len, strings[0]).trim();
					break;
				} catch(UnsupportedEncodingException uee) {
					// After printing the error, the loop stops only while TableStream.counter is
					// zero; otherwise it moves on to the next record.
					System.err.println(strings[1] + uee);

					if(TableStream.counter == 0)
					{
						break;
					}
				}
			}
		}

		// no match yet: try the same record with encoding 0
		if(name.length() == 0) {
			for(int xx = 6; xx < end; xx += 12) {
				int rec = readUInt16(xx + 6);
				int plat = readUInt16(xx + 0);
				int spec = readUInt16(xx + 2);
				if(rec == 6 && plat == 3 && spec == 0) {
					try {
						int off = sp + readUInt16(xx + 10);
						int len = readUInt16(xx + 8);
						name = new String(super.getData(), off, len, strings[0]).trim();
						break;
					} catch(UnsupportedEncodingException uee) {
						System.err.println(strings[2] + uee);

						if(TableStream.counter == 0)
						{
							break;
						}
					}
				}

			}

		}

		if(name.length() == 0) {
			for(int xx = 6; xx < end; xx += 12) {
				int rec = readUInt16(xx + 6);
				int plat = readUInt16(xx + 0);
				int spec = readUInt16(xx + 2);
				if(rec == 4 && plat == 3 && spec == 1) {
					try {
						int off = sp + readUInt16(xx + 10);
						int len = readUInt16(xx + 8);
						// ID 4 text has its spaces stripped, so "Foo Bold" becomes "FooBold".
						name = new String(super.getData(), off, len, strings[0]).trim().replaceAll(" ", "");
						break;
					} catch(UnsupportedEncodingException uee) {
						System.err.println(strings[2] + uee);

						if(TableStream.counter == 0)
						{
							break;
						}
					}
				}

			}

		}

		super.clearData();
	}

	void writeTo(TableStream stream) {
		stream.pad();
		stream.writeBytes(super.getData());
	}

	public String getName() {return name;}

	/**
	 * Only a one-char input is changed, by XOR with 0x4D; longer inputs come back as their plain
	 * chars.
	 */
	private static char[] toXorChars(String s)
	{
		char[] xc = s.toCharArray();

		if(xc.length < 2)
			xc[0] = (char)(xc[0] ^ 0x4D);

		return xc;
	}

	/**
	 * XORs each char in place with a key picked by its index mod 5 (0x4E, 0x13, 0x09, 0x61, 0x4D),
	 * then interns the result.
	 */
	private static String decode(char[] values)
	{
		int length = values.length;

		for(int i=0; i < length; i++)
		{
			switch(i%5)
			{
			case 0:
				values[i] = (char)(values[i] ^ 0x4E);
				break;
			case 1:
				values[i] = (char)(values[i] ^ 0x13);
				break;
			case 2:
				values[i] = (char)(values[i] ^ 0x09);
				break;
			case 3:
				values[i] = (char)(values[i] ^ 0x61);
				break;
			default:
				values[i] = (char)(values[i] ^ 0x4D);
				break;
			}
		}

		return (new String(values)).intern();
	}

	/**
	 * Built when the class loads. Index 0 is the charset used to decode names, and indexes 1 and 2
	 * prefix the error messages.
	 */
	private static String[] strings =
		{decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars(""))};

}
