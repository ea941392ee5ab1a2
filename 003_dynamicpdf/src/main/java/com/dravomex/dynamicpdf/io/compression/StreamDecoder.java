/*
 * Base for decoders that write into a caller's buffer. Each constructor call refills the shared
 * static single-byte table, which copyBaseDictionary copies into a new 4096-slot array.
 */
package com.dravomex.dynamicpdf.io.compression;

/**
 * @exclude
 */
public abstract class StreamDecoder {

	private static byte[][] baseDictionary = new byte[256][];

	public StreamDecoder() {
		for (int i = 0; i < 256; i++) {
			baseDictionary[i] = new byte[] { (byte) i };
		}
	}

	static byte[][] copyBaseDictionary() {
		byte[][] dictionary = new byte[4096][];
		System.arraycopy(baseDictionary, 0, dictionary, 0,
				baseDictionary.length);
		return dictionary;
	}

	public abstract void decode(byte[] b, int off);
}
