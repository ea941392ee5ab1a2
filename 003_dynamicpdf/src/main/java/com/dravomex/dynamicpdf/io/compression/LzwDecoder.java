/*
 * Decodes an LZW code stream inside the constructor, reading codes most significant bit first;
 * getData and getLength then expose the result. Codes start at 9 bits, 256 clears the table, 257
 * ends the data, and new entries are numbered from 258. Decoding stops at an end code, at the end
 * of input, or once at least outputLength bytes are written. Because of that, getLength can exceed
 * outputLength, and the returned array can be longer than getLength.
 */
package com.dravomex.dynamicpdf.io.compression;

/**
 * @exclude
 */
public class LzwDecoder {
	private byte[] output;
	private int outputLength;
	private int codeBits = 9;
	private int codeMask = 0x1ff;
	private int nextCode;
	private int bitBuffer = 0;
	private int bitCount = 0;
	private byte[] input;
	private int inputPos = 0;

	private byte[][] dictionary = new byte[4096][];

	public LzwDecoder(byte[] input, int outputLength) {
		output = new byte[outputLength];

		int i;
		nextCode = 258;
		for (i = 0; i < 256; i++)
			dictionary[i] = new byte[] { (byte) i };

		this.input = input;
		i = 0;
		int code;
		// i holds the previous code, whose entry becomes the prefix of each new dictionary entry.
		while ((code = readCode()) != 257 && this.outputLength < outputLength) {
			if (code == 256) {
				resetTable();
				if ((code = readCode()) == 257 || !hasEntry(code))
					break;
				writeOutput(getEntry(code));
				i = code;
				continue;
			}

			if (!hasEntry(i))
				break;

			if (isInDictionary(code) && hasEntry(code)) {
				writeOutput(getEntry(code));
				addToDictionary(appendByte(getEntry(i), getEntry(code)[0]));
				i = code;
				continue;
			}

			// A code not yet in the table is decoded as the previous string plus that string's own
			// first byte.
			byte[] foo = appendByte(getEntry(i), getEntry(i)[0]);
			writeOutput(foo);
			addToDictionary(foo);
			i = code;
		}
	}

	private void increaseCodeBits() {
		codeBits++;
		codeMask = codeMask << 1 | 1;
	}

	private void writeOutput(byte[] foo) {
		if (outputLength + foo.length > output.length) {
			// The buffer at least doubles, so getData may return an array longer than getLength.
			byte[] tmp = new byte[Math.max(output.length * 2, outputLength + foo.length)];
			System.arraycopy(output, 0, tmp, 0, output.length);
			output = tmp;
		}

		System.arraycopy(foo, 0, output, outputLength, foo.length);
		outputLength += foo.length;
	}

	private void resetTable() {
		nextCode = 258;
		codeBits = 9;
		codeMask = 0x1ff;
	}

	private void addToDictionary(byte[] foo) {
		// Once the 4096-entry table is full, no more entries are added and codes stay 12 bits
		// wide.
		if (nextCode >= dictionary.length)
			return;
		dictionary[nextCode++] = foo;

		// Width grows one step early: adding entry 510 makes nextCode 511, so the next code is
		// read with 10 bits.
		switch (nextCode) {
			case 0x1ff :
				increaseCodeBits();
				break;
			case 0x3ff :
				increaseCodeBits();
				break;
			case 0x7ff :
				increaseCodeBits();
				break;
			default :
				break;
		}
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
		return index < nextCode;
	}

	private boolean hasEntry(int index) {
		return index >= 0 && index < dictionary.length && dictionary[index] != null;
	}

	private int readCode() {
		// Whole bytes are shifted in until enough bits are buffered; running out of input returns
		// the end code 257.
		while (bitCount < codeBits) {
			if (inputPos >= input.length)
				return 257;
			bitBuffer <<= 8;
			bitBuffer |= toUnsigned(input[inputPos++]);
			bitCount += 8;
		}

		bitCount -= codeBits;
		return (bitBuffer >> bitCount) & codeMask;
	}

	public byte[] getData() {
		return output;
	}

	public int getLength() {
		return outputLength;
	}

	private static int toUnsigned(byte b) {
		int ret = b;
		if (ret < 0)
			ret += 256;
		return ret;
	}
}
