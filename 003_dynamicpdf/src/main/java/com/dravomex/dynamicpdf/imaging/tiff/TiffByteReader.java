package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.io.RandomAccessSource;

/**
 * The methods that read a group of bytes from a tiff file are different for big and little endian
 * represented images, so only the reading of the bytes is placed in this class.
 *
 */
public abstract class TiffByteReader {

	//These methods will be overridden to get the correct endian-specific way to interpret
	//byte data.

	private RandomAccessSource stream;

	protected TiffByteReader(RandomAccessSource stream) {
		this.stream = stream;
	}

	/**
	 * Reads the 16-bit integer a the given location.
	 * 
	 * @param offset the offset of a 16-bit integer.
	 * @return int containing the specified integer.
	 */
	abstract int readShort(int offset);

	/**
	 * Reads the 32-bit integer at the given location.
	 * 
	 * @param offset The offset of the 32-bit integer.
	 * @return int containing the specified integer.
	 */
	public abstract int readLong(int offset);

	/**
	 * Reads a 16-bit integer starting at the specified location in the byte array.
	 * 
	 * @param source The byte array containing the integer.
	 * @param offset The offset where the integer begins.
	 * @return int containing the integer.
	 */
	abstract int readShort(byte[] source, int offset);

	/**
	 * Reads a 32-bit integer starting at the specified location in the byte array.
	 * 
	 * @param source The byte array containing the integer.
	 * @param offset The offset where the integer begins.
	 * @return int containing the integer.
	 */
	abstract int readLong2(byte[] source, int offset);

	/**
	 * prepares the stream for data retrieval.
	 * 
	 * @param offset The offset where the next reading of bytes will start.
	 */
	protected void setPosition(int offset) {
		if (getStream().getFilePointer() != offset) {
			getStream().seek(0);
			getStream().skip(offset);
		}
	}

	/**
	 * Reads the specified number of bytes starting at the given offset.
	 * 
	 * @param offset The offset in the file where the bytes will start.
	 * @param count The number of bytes to read.
	 * @return byte array containing the resulting bytes.
	 */
	byte[] readBytes(int offset, int count) {
		byte[] destination = new byte[count];
		setPosition(offset);
		stream.read(destination, 0, count);
		return destination;
	}

	/**
	 * Reads the specified number of bytes from the tiff file.
	 * 
	 * @param offset The offset where the bytes will start.
	 * @param byteBuffer The buffer to read the result to.
	 * @param toOffset The offset in the buffer where the first byte will go.
	 * @param count The number of bytes to read.
	 */
	void readBytesInto(int offset, byte[] byteBuffer, int toOffset, int count) {
		setPosition(offset);
		stream.read(byteBuffer, toOffset, count);
	}

	/**
	 * Returns the underlying stream.
	 * 
	 * @return The RandomAccessSource stream.
	 */
	protected RandomAccessSource getStream() {
		return stream;
	}
}
