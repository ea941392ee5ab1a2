/*
 * Decodes a GIF-style LZW stream into a buffer supplied by the caller. The constructor reads the
 * minimum code size and the first sub-block length. readCode then pulls codes least significant
 * bit first across length-prefixed sub-blocks. decode applies the same clear, end and new-entry
 * steps as LzwDecoder and widens codes each time the entry count reaches codeLimit.
 */
package com.dravomex.dynamicpdf.io.compression;

/**
 * @exclude
 */
public class LzwStreamDecoder extends StreamDecoder {
	private byte[] input;
	private int initialCodeLimit;
	private int initialCodeBits;
	private int initialMask;
	private int codeBits;
	private int codeMask;

	private int inputPos = 0, bitBuffer = 0, bitCount = 0;
	private byte[] output;
	private int outputPos;

	/**
	 * Field initializers run after the superclass constructor has filled the shared base table.
	 */
	private byte[][] dictionary = StreamDecoder.copyBaseDictionary();

	private int nextCode, nextEntry, endCode, clearCode, codeLimit, blockEnd;

	public LzwStreamDecoder(byte[] input) {
		super();

		this.input = input;

		for (int i = 0; i < 256; i++) {
			dictionary[i] = new byte[] { (byte) i };
		}

		// Example: a first byte of 8 gives 9-bit codes, mask 0x1ff, clear code 256, end code 257,
		// first free entry 258 and a code limit of 512.
		initialCodeBits = codeBits = (toUnsigned(input[inputPos++])) + 1;
		// blockEnd is the input index just past the current sub-block.
		blockEnd = (toUnsigned(input[inputPos++])) + inputPos;
		initialMask = 1;

		nextCode = 1;
		for (int i = 1; i < initialCodeBits; i++) {
			initialMask = (initialMask << 1) | 1;
			nextCode *= 2;
		}

		codeMask = initialMask;
		initialCodeLimit = (nextCode * 2);
		clearCode = nextCode++;
		endCode = nextCode++;
	}

	public void decode(byte[] buffer, int offset) {
		output = buffer;
		outputPos = offset;

		int i = 0;

		int code;
		while ((code = readCode()) != endCode) {
			// nextEntry and codeLimit are set only by resetTable, which runs when a clear code is
			// read.
			if (code == clearCode) {
				resetTable();
				if ((code = readCode()) == endCode || !hasEntry(code))
					break;
				writeOutput(getEntry(code));
				i = code;
				continue;
			}

			if (!hasEntry(i))
				break;

			if (isInDictionary(code) && hasEntry(code)) {
				writeOutput(getEntry(code));
				addEntry(appendByte(getEntry(i), getEntry(code)[0]));
				i = code;
				continue;
			}

			byte[] foo = appendByte(getEntry(i), getEntry(i)[0]);
			writeOutput(foo);
			addEntry(foo);
			i = code;
		}
	}

	private int readCode() {
		while (bitCount < codeBits) {
			if (inputPos >= input.length)
				return endCode;

			// At a sub-block boundary the length byte is consumed and the following boundary is
			// computed.
			if (inputPos == blockEnd) {
				blockEnd = (toUnsigned(input[inputPos++])) + inputPos;
				if (inputPos >= input.length)
					return endCode;
			}

			bitBuffer |= toUnsigned(input[inputPos++]) << bitCount;
			bitCount += 8;
		}

		int result = bitBuffer & codeMask;
		bitCount -= codeBits;
		bitBuffer >>= codeBits;
		return result;
	}

	private void increaseCodeWidth() {
		codeBits++;
		codeMask = (codeMask << 1) | 1;
		codeLimit *= 2;
	}

	private void writeOutput(byte[] foo) {
		// Bytes beyond the end of the buffer are dropped, but outputPos still advances by the full
		// string length.
		int count = Math.min(foo.length, output.length - outputPos);
		if (outputPos >= 0 && count > 0)
			System.arraycopy(foo, 0, output, outputPos, count);
		outputPos += foo.length;
	}

	private void resetTable() {
		nextEntry = nextCode;
		codeBits = initialCodeBits;
		codeMask = initialMask;
		codeLimit = initialCodeLimit;
	}

	private void addEntry(byte[] foo) {
		if (nextEntry < 0 || nextEntry >= dictionary.length)
			return;
		dictionary[nextEntry++] = foo;

		// With 9-bit codes and a limit of 512, adding entry 511 moves to 10 bits and a limit of
		// 1024; no widening happens at 4096.
		if (nextEntry == codeLimit && nextEntry < 4096)
			increaseCodeWidth();
	}

	private byte[] appendByte(byte[] input, byte append) {
		byte[] foo = new byte[input.length + 1];
		System.arraycopy(input, 0, foo, 0, input.length);
		foo[input.length] = append;
		return foo;
	}

	private byte[] getEntry(int index) {
		return dictionary[index];
	}

	private boolean isInDictionary(int index) {
		return index < nextEntry;
	}

	private boolean hasEntry(int index) {
		return index >= 0 && index < dictionary.length && dictionary[index] != null;
	}

	private static int toUnsigned(byte b) {
		int ret = b;
		if (ret < 0)
			ret += 256;
		return ret;
	}
}
