/*
 * Reconstructs PNG-predicted image rows, then expands the packed samples through a color map.
 * inflateWithPredictors must run first. For each row it inflates one filter byte plus bytesPerRow
 * data bytes and undoes the row filter into packedData. unpackSamples then reads packedData and
 * writes one color-map byte per sample into unpackedData, which getUnpackedData returns. Both
 * buffers are sized once in the constructor from columns, rows and bitsPerComponent.
 */
package com.dravomex.dynamicpdf.io.compression;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * @exclude
 */
public class ImagePredictor 
{
	/**
	 * Bytes in one packed row, rounded up to whole bytes; the filter byte is not counted.
	 */
	private int bytesPerRow;

	private int columns;

	private int rows;

	private byte[] packedData;

	/**
	 * Holds one byte per sample (columns times rows) and is filled by unpackSamples.
	 */
	private byte[] unpackedData;

	private int bitsPerComponent;

	private static String errorPrefix = decodeString(stringToChars(""));

	public ImagePredictor(int columns, int rows, int bitsPerComponent) 
	{
		this.columns = columns;
		this.rows = rows;
		this.bitsPerComponent = bitsPerComponent;
		// Example: 10 columns at 1 bit is 10 bits, which is 1 whole byte plus a remainder, so
		// bytesPerRow becomes 2.
		int bitsPerRow = columns * bitsPerComponent;
		this.bytesPerRow = bitsPerRow / 8;		
		if(bitsPerRow % 8 != 0)
		{
			this.bytesPerRow++;
		}
		this.packedData = new byte[bytesPerRow * rows];
		this.unpackedData = new byte[columns * rows];
	}

	public void unpackSamples(byte[] colorMap) 
	{
		// Widths other than 1, 2, 4 and 8 write nothing, so unpackedData stays all zero.
		switch (bitsPerComponent) 
		{
			case 1 :
				unpack1Bit(colorMap);
				break;
			case 2 :
				unpack2Bit(colorMap);
				break;
			case 4 :
				unpack4Bit(colorMap);
				break;
			case 8 :
				unpack8Bit(colorMap);
				break;
			default :
				break;
		}
	}

	void unpack1Bit(byte[] colorMap) 
	{
		int pos = 0, upos = 0, skipBits = ((columns % 8) != 0)	? 1 : 0;
		for (int i = 0; i < rows; i++) 
		{			
			for (int j = 0; j < columns; j++) 
			{
				// samp is the right shift for sample j: 7 for the first sample in a byte, down to
				// 0 for the eighth; pos advances only after the shift-0 read.
				int samp = 7 - (j % 8);
				int n;
				if (samp > 0) 
				{
					n = ((toUnsigned(packedData[pos] ) >> samp) & 0x1);
				}
				else 
				{
					n = (toUnsigned(packedData[pos++]) & 0x1);	
				}
				// Sample values past the end of colorMap produce 0xFF instead of a color-map byte.
				if(n < colorMap.length)
				{
					unpackedData[upos++] = colorMap[n];
				}
				else
				{
					unpackedData[upos++] = (byte)0xFF;
				}
			}
			// With 10 columns, samples 8 and 9 come from the row's second byte without advancing
			// pos, so this step moves pos to the next row's first byte.
			if(skipBits == 1)
			{
				pos++;
			}
		}
	}

	void unpack2Bit(byte[] colorMap) 
	{
		int pos = 0, upos = 0, skipBits = ((columns % 4) != 0)	? 1 : 0;		
		
		for (int i = 0; i < rows; i++) 
		{			
			for (int j = 0; j < columns; j++) 
			{
				// Shifts 6, 4, 2 and 0 take the four 2-bit samples from the high end of the byte
				// to the low end.
				int samp = 6 - (j % 4) * 2;
				int n;
				if (samp > 0) 
				{
					n = ((toUnsigned(packedData[pos] ) >> samp) & 0x3);
				}
				else 
				{
					n = (toUnsigned(packedData[pos++]) & 0x3);	
				}
				if(n < colorMap.length)
				{
					unpackedData[upos++] = colorMap[n];					
				}
				else
				{
					unpackedData[upos++] = (byte)0xFF;
				}	
			}
			if(skipBits == 1)
			{
				pos++;
			}
		}
	}

	void unpack4Bit(byte[] colorMap) 
	{
		int pos = 0, upos = 0, skipBits = ((columns % 2) == 1) ? 1 : 0;		
		
		for (int i = 0; i < rows; i++) 
		{			
			for (int j = 0; j < columns; j++) 
			{			
				int n;
				// Even columns take the high nibble and odd columns the low one; with an odd
				// column count the last low nibble is unread and skipped below.
				if ((j % 2) == 0) 
				{
					n = ((toUnsigned(packedData[pos] ) >> 4) & 0xF);				
				}
				else 
				{
					n = (toUnsigned(packedData[pos++]) & 0xF);
				}
				if(n < colorMap.length)
				{
					unpackedData[upos++] = colorMap[n];					
				}
				else
				{
					unpackedData[upos++] = (byte)0xFF;
				}	
			}
			if(skipBits == 1)
			{
				pos++;
			}
		}
	}

	void unpack8Bit(byte[] colorMap) 
	{
		int pos = 0, upos = 0;
		for (int i = 0; i < rows; i++) 
		{
			for (int j = 0; j < columns; j++) 
			{
				int n = toUnsigned(packedData[pos++]);	
				if(n < colorMap.length)
				{
					unpackedData[upos++] = colorMap[n];					
				}
				else
				{
					unpackedData[upos++] = (byte)0xFF;
				}		
			}		
		}
	}

	/**
	 * Inflate the image data, decode the PNG compression scheme, and store in
	 * memory.
	 */
	public void inflateWithPredictors(byte[] compressedData) 
	{
		// pos is where the next reconstructed byte goes; rows are stored back to back in
		// packedData without their filter bytes.
		int pos = 0;

		Inflater inflt = new Inflater();
		inflt.setInput(compressedData, 0, compressedData.length);
		for (int i = 0; i < rows; i++) 
		{
			// Each inflated row is one filter-type byte followed by bytesPerRow data bytes.
			byte[] inflateBuf = new byte[bytesPerRow + 1];
			try
			{
				inflt.inflate(inflateBuf, 0, inflateBuf.length);								
			}
			catch (DataFormatException ex) 
			{				
				// After a format error the message is printed and the row is still processed from
				// whatever the buffer holds.
				System.err.println(errorPrefix + ex);
			}			
			// An unrecognised filter byte writes nothing for the row and leaves pos unchanged.
			switch (inflateBuf[0]) 
			{
				case PngFilterType.None :
					for (int j = 1; j < inflateBuf.length; j++) 
					{
						packedData[pos++] = inflateBuf[j];
					}
					break;
				case PngFilterType.Sub :
					packedData[pos++] = inflateBuf[1];
					for (int j = 2; j < inflateBuf.length; j++) 
					{
						// Sub adds the byte to its left in the same row; the byte cast makes the
						// sum wrap modulo 256.
						packedData[pos] = (byte)(toUnsigned(inflateBuf[j]) + toUnsigned(packedData[pos++ - 1]));
					}
					break;
				case 2 : // Up
					for (int j = 1; j < inflateBuf.length; j++) 
					{
						// Row 0 has no row above it, so Up copies it unchanged.
						if (i == 0) 
						{
							packedData[pos++] = inflateBuf[j];
						}
						else 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j]) + toUnsigned(packedData[pos++ - bytesPerRow]));
						}
					}
					break;
				case PngFilterType.Average :
					// Average adds the floor of the mean of the left and upper bytes, with missing
					// neighbours taken as 0; for example, left 10 and up 21 add 15.
					for (int j = 0; j < bytesPerRow; j++) 
					{
						if (i == 0 && j == 0) 
						{
							packedData[pos++] = inflateBuf[j + 1];
						}
						else if (i == 0) 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j + 1]) + toUnsigned(packedData[pos++ - 1]) / 2);
						}
						else if (j == 0) 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j + 1]) + toUnsigned(packedData[pos++ - bytesPerRow]) / 2);
						}
						else 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j + 1])+ (toUnsigned(packedData[pos - bytesPerRow])+ toUnsigned(packedData[pos++ - 1])) / 2);
						}
					}
					break;
				case PngFilterType.Paeth :
					// On row 0 Paeth predicts from the left byte alone, and in column 0 from the
					// byte above alone, because the missing neighbours are passed as 0.
					for (int j = 0; j < bytesPerRow; j++) 
					{
						if (i == 0 && j == 0) 
						{
							packedData[pos++] = inflateBuf[j + 1];
						}
						else if (i == 0) 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j + 1]) + paethPredictor(packedData[pos++ - 1],(byte)0,(byte)0));
						}
						else if (j == 0) 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j + 1]) + paethPredictor((byte)0,packedData[pos++ - bytesPerRow],(byte)0));
						}
						else 
						{
							packedData[pos] = (byte)(toUnsigned(inflateBuf[j + 1]) + paethPredictor(packedData[pos-1],packedData[pos - bytesPerRow],packedData[pos++ - bytesPerRow - 1]));
						}
					}
					break;
				default :
					break;
			}
		}
	}

	byte[] getPackedData() 
	{
		return packedData;
	}

	public byte[] getUnpackedData() 
	{
		return unpackedData;
	}

	private int paethPredictor(byte a, byte b, byte c) 
	{
		// Returns whichever of left, up and upper-left is closest to left + up - upperLeft,
		// preferring left and then up on ties; for example, 10, 20 and 15 give p = 15 and return
		// 15.
		int ua = toUnsigned(a);
		int ub = toUnsigned(b);
		int uc = toUnsigned(c);
		int p = ua + ub - uc;
		int pa = Math.abs(p - ua);
		int pb = Math.abs(p - ub);
		int pc = Math.abs(p - uc);
		if ((pa <= pb) && (pa <= pc)) 
			return ua;
		else 
			if (pb <= pc) 
				return ub;
			return uc;
	}

	private int toUnsigned(byte b) 
	{
		// Maps a signed byte to 0..255; for example, -1 becomes 255.
		int ret = b;
		if (ret < 0)
			ret += 256;
		return ret;
	}

	/*
	 * Decoding of the encoded static string constants.
	 */
	private static char[] stringToChars(String s) 
	{
		char[] ca = s.toCharArray();
		if (ca.length < 2)
		ca[0] = (char)(ca[0] ^ 'q');
		return ca;
	}

	private static String decodeString(char[] ca) 
	{
		for (int i = 0; i < ca.length; i++)
		{
			int mod = i % 5;
			ca[i] = (char)(ca[i] ^ (mod == 0 ? '`' : mod == 1 ? 'd' : mod == 2 ? '!' : mod == 3 ? 'U' : 'q'));
		}
		return new String(ca).intern();
	}
}
