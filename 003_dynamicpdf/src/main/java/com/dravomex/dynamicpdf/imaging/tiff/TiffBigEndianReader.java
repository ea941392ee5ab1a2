package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.io.RandomAccessSource;

/**
 * Reads bytes from a tiff file in big endian format.
 *
 */
public class TiffBigEndianReader extends TiffByteReader {

	/**
	 * Creates a TiffBigEndianReader instance to read data from the specified source.
	 * 
	 * @param stream the RandomAccessSource stream from which the data will be read.
	 */
	public TiffBigEndianReader(RandomAccessSource stream) {
		super(stream);
	}
	
	/**
	 * Reads a 16-bit integer from the tiff file.
	 * 
	 * @param offset the offset where the integer starts.
	 * @return int containing the integer.
	 */
	int readShort(int offset) {
		setPosition(offset);
		return super.getStream().read() << 8 | super.getStream().read();
	}
	
	/**
	 * Reads a 32-bit integer from the tiff file.
	 * 
	 * @param offset the offset where the integer starts.
	 * @return int containing the integer.
	 */
	public int readLong(int offset) {
		setPosition(offset);
		return super.getStream().read() << 24
			| super.getStream().read() << 16
			| super.getStream().read() << 8
			| super.getStream().read();
	}
	
	/**
	 * Reads a 16-bit integer starting at the specified location in the byte array.
	 * 
	 * @param toByteReader The byte array containing the integer.
	 * @param offset The offset where the integer begins.
	 * @return int containing the integer.
	 */
	int readShort(byte[] toByteReader, int offset) {
		return (toUnsigned(toByteReader[offset++]) << 8)
				| toUnsigned(toByteReader[offset]);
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
		return (toUnsigned(toByteReader[offset++]) << 24)
			| (toUnsigned(toByteReader[offset++]) << 16)
			| (toUnsigned(toByteReader[offset++]) << 8)
			| toUnsigned(toByteReader[offset]);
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
		if (result < 0) {
			return 256 + result;
		}
		return result;
	}
}
