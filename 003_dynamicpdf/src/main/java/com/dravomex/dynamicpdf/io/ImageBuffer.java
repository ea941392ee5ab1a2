/*
 * An append-only byte buffer that starts with room for at least 16 bytes and grows as needed.
 */
package com.dravomex.dynamicpdf.io;

/**
 * A byte buffer that grows as data is appended to it.
 */
public class ImageBuffer
{
	private byte[] buffer;
	private int length = 0;

	public ImageBuffer(int capacity) {
		buffer = new byte[Math.max(capacity, 16)];
	}

	public void write(byte[] source, int offset, int count) {
		if(length + count > buffer.length) {
			// Doubles, or grows to the exact size needed if that is larger. With 16 slots and 10
			// used, appending 20 grows it to max(32, 30) = 32.
			byte[] grown = new byte[Math.max(buffer.length * 2, length + count)];
			System.arraycopy(buffer, 0, grown, 0, length);
			buffer = grown;
		}
		System.arraycopy(source, offset, buffer, length, count);
		length += count;
	}

	/**
	 * Gets the buffer; only its first getLength() bytes hold data.
	 */
	public byte[] getBuffer() {
		return buffer;
	}

	public int getLength() {
		return length;
	}
}
