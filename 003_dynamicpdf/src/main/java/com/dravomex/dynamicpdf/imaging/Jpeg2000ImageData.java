/*
 * Reads a JPEG 2000 image, either box-wrapped or as a bare codestream, keeps all of its bytes in
 * memory, and writes them unchanged as one stream object. Both constructors load the bytes into
 * data and call parseCodestream. That method fills width and height and, for a bare codestream,
 * also colorSpace and bitsPerComponent. draw then emits a dictionary built from dictionaryTokens
 * and those fields, followed by the raw bytes. Scale is fixed, so the inherited DPI methods report
 * 300.
 */
package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.io.ByteArraySource;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FileSeekableStream;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class Jpeg2000ImageData extends ImageData
{
	private int width;
	private int height;
	/**
	 * -1 marks "not read". These two fields are set only from a bare codestream, and draw omits
	 * the related entries while bitsPerComponent is not positive.
	 */
	private int bitsPerComponent = -1;
	private int colorSpace = -1;
	
	/**
	 * One object per image, matching the single begin/end object pair that draw writes.
	 */
	private int pdfObjectCount = 1;
	
	private byte[] data;

	/**
	 * Built once at class load. draw writes these by index, isValid(String) compares against index
	 * 0, and index 13 is the file constructor's error message.
	 */
	private static String[] dictionaryTokens =
	{
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars(""))
	};

	public Jpeg2000ImageData(String filePath) throws FileNotFoundException
	{
		try
		{
			FileInputStream fs = new FileInputStream(filePath);
			FileSeekableStream ras = new FileSeekableStream(fs);
	
			byte[] sigData = new byte[16];
			// Only 16 bytes are read before the signature check, so a non-matching file is
			// rejected without loading it.
			ras.read(sigData, 0, sigData.length);
	
			if (isValid(sigData))
			{
				// Rewinds after the signature read so data holds the file from its first byte.
				ras.seek(0);
				data = new byte[ras.length()];
				ras.read(data, 0, ras.length());
				ras.close(); // releases file handle
				parseCodestream();
				if (!strictMode)
					return;
			}
			// Reached when the signature does not match; the stream is closed before the exception
			// is thrown.
			ras.close(); // releases file handle
			throw new ImageParsingException(dictionaryTokens[13]);
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
	}

	Jpeg2000ImageData(ByteArraySource bas)
	{
		data = new byte[bas.length()];
		bas.read(data, 0, bas.length());
		parseCodestream();
	}

	public static boolean isValid(String ext)
	{
		return ext.equals(dictionaryTokens[0]);
	}

	public static boolean isValid(byte[] sigData)
	{
		// Accepts two layouts. One is a 12-byte header (bytes 0 to 11), where bytes 6 and 7 may
		// each take either of two values. The other is a bare codestream with fixed bytes 0 to 3
		// and zero bytes 6 and 7. Indexes up to 11 are read, so callers must pass at least 12
		// bytes.
		return (toUnsigned(sigData[0]) == 0 &&
			toUnsigned(sigData[1]) == 0 &&
			toUnsigned(sigData[2]) == 0 &&
			toUnsigned(sigData[3]) == 12 &&
			toUnsigned(sigData[4]) == 106 &&
			toUnsigned(sigData[5]) == 80 &&
			(toUnsigned(sigData[6]) == 26 || toUnsigned(sigData[6]) == 32) &&
			(toUnsigned(sigData[7]) == 26 || toUnsigned(sigData[7]) == 32) &&
			toUnsigned(sigData[8]) == 13 &&
			toUnsigned(sigData[9]) == 10 &&
			toUnsigned(sigData[10]) == 135 &&
			toUnsigned(sigData[11]) == 10) ||
			(toUnsigned(sigData[0]) == 255 &&
			toUnsigned(sigData[1]) == 79 &&
			toUnsigned(sigData[2]) == 255 &&
			toUnsigned(sigData[3]) == 81 &&
			toUnsigned(sigData[6]) == 0 &&
			toUnsigned(sigData[7]) == 0);
	}

	private void parseCodestream()
	{
		int i;
		boolean test = strictMode;
		// A leading zero byte selects the box layout; any other value is tried below as a bare
		// codestream.
		if (toUnsigned(data[0]) == 0)
		{
			// Box walking starts after the 12 bytes that isValid checks.
			i = 12;
			if (test)
				i = nextBoxOffset(i);
			// skip boxes until the contiguous codestream box
			while (i < (data.length - 8) &&
				(toUnsigned(data[i + 4]) != 106 ||
				toUnsigned(data[i + 5]) != 112 ||
				toUnsigned(data[i + 6]) != 50 ||
				toUnsigned(data[i + 7]) != 99))
			{
				i = nextBoxOffset(i);
			}
			// Steps over that box's 8-byte length and type header to reach its payload.
			i += 8; 
			// The payload must begin with the same four bytes as a bare codestream and leave 16
			// bytes to read; otherwise width and height stay 0.
			if (i <= data.length - 16 &&
				toUnsigned(data[i]) == 255 &&
				toUnsigned(data[i+1]) == 79 &&
				toUnsigned(data[i+2]) == 255 &&
				toUnsigned(data[i+3]) == 81)
			{
				// Big-endian 32-bit values at offsets 8 and 12 of the codestream: bytes 00 00 04
				// 00 give 1024.
				width = toUnsigned(data[i + 8]) << 24 |
					toUnsigned(data[i + 9]) << 16 | 
					toUnsigned(data[i + 10]) << 8 | 
					toUnsigned(data[i + 11]);
				height = toUnsigned(data[i + 12]) << 24 |
					toUnsigned(data[i + 13]) << 16 | 
					toUnsigned(data[i + 14]) << 8 | 
					toUnsigned(data[i + 15]);
				// Without strictMode the box layout ends here, leaving colorSpace and
				// bitsPerComponent at -1.
				if (!test)
					return;
			}
			else
				return;
		}
		// Requiring data.length > 42 keeps index 42 readable.
		if (data.length > 42 &&
			toUnsigned(data[0]) == 255 &&
			toUnsigned(data[1]) == 79 &&
			toUnsigned(data[2]) == 255 &&
			toUnsigned(data[3]) == 81)
		{
			width = toUnsigned(data[8]) << 24 |
				toUnsigned(data[9]) << 16 | 
				toUnsigned(data[10]) << 8 | 
				toUnsigned(data[11]);
			height = toUnsigned(data[12]) << 24 |
				toUnsigned(data[13]) << 16 | 
				toUnsigned(data[14]) << 8 | 
				toUnsigned(data[15]);
			// The two bytes at 40 and 41 form the value that draw matches against 1 and 4.
			colorSpace = toUnsigned(data[40]) << 8 | toUnsigned(data[41]);
			// Stored plus one: a byte value of 7 gives 8.
			bitsPerComponent = toUnsigned(data[42]) + 1;
		}
	}
	
	private int nextBoxOffset(int offset)
	{
		// Returning data.length instead of throwing ends the caller's loop, whose condition
		// requires i < data.length - 8.
		if (offset < 0 || offset > data.length - 8)
			return data.length;
		int length = readInt32At(offset);
		// A length under 8 could not cover the header and would stall the walk, and a length past
		// the end is also rejected. Example: offset 12 with length 20 returns 32.
		if (length < 8 || length > data.length - offset)
			return data.length;
		return offset + length;
	}

	private int readInt32At(int offset)
	{
		// Big-endian read; callers keep offset at most data.length - 8, so all four bytes exist.
		int value = toUnsigned(data[offset++]) << 24;
		value |= toUnsigned(data[offset++]) << 16;
		value |= toUnsigned(data[offset++]) << 8;
		value |= toUnsigned(data[offset]);		

		return value;
	}

	public int getRequiredPdfObjects()
	{
		return pdfObjectCount;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public float getScaleX()
	{
		// Fixed 0.24 points per pixel, so getHorizontalDpi and getVerticalDpi give 300.
		return .24f;
	}

	public float getScaleY()
	{
		return .24f;
	}

	public void draw(DocumentWriter writer)
	{
		boolean test = strictMode;

		// Writes one object in this order: fixed tokens, an optional token when interpolation is
		// on, width and height appended to their tokens, depth and a colour token only when known,
		// then the byte length and the unmodified data as the stream.
		writer.writeBeginObject();
		writer.write(dictionaryTokens[8]);
		writer.write(dictionaryTokens[6]);
		if (super.getInterpolate())
			writer.write(dictionaryTokens[10]);
		writer.write(dictionaryTokens[1] + width);
		writer.write(dictionaryTokens[11] + height);
		if (bitsPerComponent > 0)
		{
			writer.write(dictionaryTokens[9] + bitsPerComponent);
			// Without strictMode, colorSpace 1 writes token 7, 4 writes token 3, and any other
			// value writes token 2.
			switch (colorSpace)
			{
				case 1:
					writer.write(dictionaryTokens[7]);
					if (!test)
						break;
				case 4:
					writer.write(dictionaryTokens[3]);
					if (!test)
						break;
				default:
					writer.write(dictionaryTokens[2]);
			}
		}
		writer.write(dictionaryTokens[12]);
		// The length is the full stored byte count, because the data is written as it is.
		writer.write(dictionaryTokens[5] + data.length);
		writer.write(dictionaryTokens[4]);
		writer.writeStream(data, data.length, true);
		writer.writeEndObject();
	}

	private static int toUnsigned(byte best)
	{
		int next = best;
		// Maps negative bytes back into 0 to 255: -1 becomes 255.
		if (next < 0)
			next += 0x100;
		return next;
	}								
													
	private static char[] toXorChars(String raw)
	{
		char[] chars = raw.toCharArray();
		if (chars.length < 2)
			chars[0] ^= (char)59;
		return chars;
	}								
												
	private static String xorToString(char[] chars)
	{
		// Each char is XORed in place with one of five key values, chosen by its index modulo 5,
		// and the string is interned.
		for (int i = 0, n = chars.length; i < n; ++i)
			chars[i] ^= (char)(i % 5 == 0 ? 92 : 
				(i % 5 == 1 ? 62 : 
					(i % 5 == 2 ? 88 : 
						(i % 5 == 3 ? 97 : 59))));
		return new String(chars).intern();
	}	
}
