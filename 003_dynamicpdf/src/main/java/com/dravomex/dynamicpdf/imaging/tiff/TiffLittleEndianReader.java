package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.io.RandomAccessSource;

/**
 * Reads bytes from a tiff file in little endian format.
 *
 */
public class TiffLittleEndianReader extends TiffByteReader {

	/**
	 * Creates a TiffLittleEndianReader instance to read data from the specified source.
	 * 
	 * @param stream the RandomAccessSource stream from which the data will be read.
	 */
	public TiffLittleEndianReader(RandomAccessSource stream) {
		super(stream);
	}

	/**
	 * Reads a 16-bit integer from the tiff file.
	 * 
	 * @param offset the offset from which the 16-bit integer is read.
	 * @return int containing the integer.
	 */
	int readShort(int offset) {
		setPosition(offset);
		return super.getStream().read() | (super.getStream().read() << 8);
	}

	/**
	 * Reads a 32-bit integer from the tiff file.
	 * 
	 * @param offset the offset from which the 32-bit integer is read. 
	 * @return int containing the integer.
	 */
	public int readLong(int offset) {
		setPosition(offset);
		return super.getStream().read() | (super.getStream().read() << 8)
			| (super.getStream().read() << 16)
			| (super.getStream().read() << 24);
	}

	/**
	 * Reads a 16-bit integer starting at the specified location in the byte array.
	 * 
	 * @param toByteReader The byte array containing the integer.
	 * @param offset The offset where the integer begins.
	 * @return int containing the integer.
	 */
	int readShort(byte[] toByteReader, int offset) {
		return toUnsigned(toByteReader[offset++]) |
			(toUnsigned(toByteReader[offset]) << 8);
	}

	/**
	 * Reads a 32-bit integer starting at the specified location in the byte array.
	 * 
	 * @param toByteReader The byte array containing the integer.
	 * @param offset The offset where the integer begins.
	 * @return int containing the integer.
	 */
	int readLong2(byte[] toByteReader, int offset)
	{
		return toUnsigned(toByteReader[offset++]) |
			(toUnsigned(toByteReader[offset++]) << 8) |
			(toUnsigned(toByteReader[offset++]) << 16) |
			(toUnsigned(toByteReader[offset]) << 24);
	}
	
	/**
	 * Converts a byte into a 32-bit integer, taking into account that
	 * Java treats the byte as if it is a 2s complement signed 8-bit number.
	 * 
	 * @param value The byte to convert.
	 * @return The resulting byte read as if it wasn't a signed value.
	 */
	private static int toUnsigned(byte value)
	{
		int result = value;
		if (result < 0)
			return 256 + result;
		return result;
	}
}
