/*
 * Presents an in-memory byte array as a random-access source by wrapping a ByteArrayInputStream.
 * The current position is derived from how many bytes are still available, and seek rewinds to the
 * mark set at construction before skipping forward, so positions are absolute offsets.
 */
package com.dravomex.dynamicpdf.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A random-access data source backed by a byte array.
 *
 */
public class ByteArraySource extends RandomAccessSource
{
	private ByteArrayInputStream stream = null;
	private int totalLength = 0;
	
	public ByteArraySource(byte[] source) {
		stream = new ByteArrayInputStream(source);
		totalLength = stream.available();
		stream.mark(0);
	}
	
	public int read() {
		try {
			return stream.read();
		} catch(Exception ex) {
			ex.printStackTrace(System.err);
		}
		return -1;
	}
	
	public int getFilePointer() {
		// With 100 bytes in total and 30 still unread, this returns 70.
		return totalLength - stream.available();
	}
	
	public void seek(int pos) {
		stream.reset();
		stream.skip(pos);
	}
	
	public int skip(int n) {
		return (int)stream.skip((long)n);
	}
	
	public int length() {
		return totalLength;
	}
	
	public int available() {
		return stream.available();
	}
	
	public int read(byte[] b, int off, int len) {
		return stream.read(b, off, len);
	}
	
	public void close() {
		try {
			stream.close();
			stream = null;
		} catch(IOException ioex) {
			ioex.printStackTrace(System.err);
		}
	}
}
