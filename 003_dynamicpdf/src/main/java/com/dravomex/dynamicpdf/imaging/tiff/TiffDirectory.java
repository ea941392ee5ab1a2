package com.dravomex.dynamicpdf.imaging.tiff;

import java.util.Hashtable;

/**
 * This class is used to access the data contained in one directory in a TIFF file.  Directories contain
 * a number of entries which can be either a 16-bit or 32-bit integer, or an array of either type.
 * Items can be retrieved by a cursor which is moved and reset through the <code>moveTo</code>,
 * <code>moveBackTo</code>, and <code>resetCursor</code> methods.  The <code>checkSorted</code> and
 * <code>buildTagIndex</code> methods are internal methods only.
 *
 */
public class TiffDirectory {

	private int offset;
	private int entryCount;
	private TiffByteReader reader;
	private byte[] entries = null;
	private int currentTag;
	private int currentIndex;
	private int subfileType;
	private Hashtable tagIndex = null;

	/**
	 * Reads and initialize a byte array containing the data in the directory.
	 * 
	 * @param reader TiffByteReader instance from which we will read the entire directory.
	 * @param offset The offset of the directory in the tiff file.
	 * 
	 */
	public TiffDirectory(TiffByteReader reader, int offset) {
		this.offset = offset;
		this.reader = reader;
		entryCount = reader.readShort(offset);
		entries = reader.readBytes(offset + 2, entryCount * 12);
		resetCursor();
		checkSorted();
		if (moveTo(254)) {
			subfileType = readLong();
		} else {
			subfileType = 0;
		}
	}

	/**
	 * Checks the directory to see if the tags are sorted, if they aren't it builds an
	 * index of the tags in the directory.
	 */
	void checkSorted() {
		int lastTag = currentTag;
		for (int i = 1; i < entryCount; i++) {
			int tag = reader.readShort(entries, i * 12);
			if (tag < lastTag) {
				buildTagIndex();
				return;
			}
			lastTag = tag;
		}
	}

	/**
	 * Builds a lookup table from tag numbers to entry indexes.  See the comments to <code>checkSorted</code>.
	 * Used when the tags in the directory are not sorted.
	 */
	void buildTagIndex() {
		tagIndex = new Hashtable(entryCount);
		for (int i = 0; i < entryCount; i++) {
			int tag = reader.readShort(entries, i * 12);
			tagIndex.put(new Integer(tag), new Integer(i));
		}
	}

	/**
	 * Returns the next directory in the chain.  Returns null if
	 * there is no next directory.
	 * 
	 * @return TiffDirectory instance containing the data for next directory in chain
	 */
	public TiffDirectory getNextSubFile() {
		int next = reader.readLong(offset + 2 + entryCount * 12);
		if (next == 0) {
			return null;
		} else {
			return new TiffDirectory(reader, next);
		}
	}

	/**
	 * Returns the tag number for the entry that this cursor is pointing to.
	 * This is necessary because <code>moveTo</code> may, in fact, change the cursor
	 * position to something other than what was asked.
	 * 
	 * @return int containing tag number of the current entry
	 */
	int getCurrentTag() {
		return currentTag;
	}

	/**
	 * Returns the subfile type from the NewSubFileType tag if it exists, 0 otherwise.
	 * 
	 * @return int containing the NewSubFileType tag
	 */
	int getSubfileType() {
		return subfileType;
	}

	/**
	 * Resets the cursor to the start of the section holding the directory entries.
	 * 
	 */
	private void resetCursor() {
		currentIndex = 0;
		currentTag = reader.readShort(entries, 0);
	}

	/**
	 * Uses the tag index to advance the cursor to the specific entry.
	 * @param seekTag The tag number that is being searched for.
	 * @return True if the tag is in the directory entry array, false otherwise.
	 */
	boolean seekTag(int seekTag) {
		Integer index = (Integer) tagIndex.get(new Integer(seekTag));
		if (index == null) {
			return false;
		}
		currentIndex = index.intValue();
		currentTag = seekTag;
		return true;
	}

	/**
	 * Attempts to move the cursor to the entry with the indicated tag number
	 * if possible, or the next entry with a greater tag number.  Only moves
	 * the cursor forward.
	 */
	public boolean moveTo(int seekTag) {
		if (tagIndex != null) {
			return seekTag(seekTag);
		} else {
			while (currentTag < seekTag && currentIndex < entryCount - 1) {
				currentIndex++;
				currentTag = reader.readShort(entries, currentIndex * 12);
			}
			return currentTag == seekTag;
		}
	}

	/**
	 * Attempts to move the cursor to the entry with the indicated tag number
	 * if possible, or the previous entry with a lesser tag number.  Only moves
	 * the cursor backwards.
	 */
	public boolean moveBackTo(int seekTag) {
		if (tagIndex != null) {
			return seekTag(seekTag);
		} else {
			while (currentTag > seekTag && currentIndex > 0) {
				currentIndex--;
				currentTag = reader.readShort(entries, currentIndex * 12);
			}
			return currentTag == seekTag;
		}
	}

	/**
	 * Reads the first value from an entry that is a 16-bit value.
	 * 
	 * @return int
	 */
	public int readShort() {
		return reader.readShort(entries, currentIndex * 12 + 8);
	}

	/**
	 * Returns the first value contained in the entry either as a short or long depending on the field type.
	 * 
	 * @return int containing the entry
	 */
	public int readShortOrLong() {
		if (getCurrentType() == 3) {
			return readShort();
		} else {
			return readLong();
		}
	}

	/**
	 * The field type of the current entry.
	 * @return int containing the field type
	 */
	int getCurrentType() {
		return reader.readShort(entries, currentIndex * 12 + 2);
	}

	/**
	 * The number of items of the entry's type.  An entry can be either a single
	 * value or an array of values depending on the count.
	 * @return int containing the total count
	 */
	int getCount() {
		return reader.readLong2(entries, currentIndex * 12 + 4);
	}

	/**
	 * Reads the value field of the current entry as a 32-bit integer.
	 * 
	 * @return int containing the first value
	 */
	public int readLong() {
		return reader.readLong2(entries, currentIndex * 12 + 8);
	}

	/**
	 * Reads the entry as a rational number (numerator divided by denominator).
	 * 
	 * @return float containing the value, or 0 when either part is 0
	 */
	public float readRational() {
		byte[] values = new byte[8];
		readBytes(readLong(), values, 0, 8);
		int divisor = reader.readLong2(values, 4);
		if (divisor == 0) {
			return 0f;
		}
		int dividend = reader.readLong2(values, 0);
		if (dividend == 0) {
			return 0f;
		}
		return (float) dividend / divisor;
	}

	/**
	 * Reads the entry where each value is a integer.  Returns all values as an int array.
	 * 
	 * @return int array containing the integer values
	 */
	int[] readIntegers() {
		if (getCurrentType() == 3) {
			return readShortArray();
		} else {
			return readLongArray();
		}
	}

	/**
	 * Reads the specified number of bytes from the tiff file.
	 * 
	 * @param offset The offset of the byte array in the file.
	 * @param target The byte array into which to read the output
	 * @param targetOffset The offset in the target array to write the first byte to.
	 * @param count The number of bytes to read.
	 */
	void readBytes(int offset, byte[] target, int targetOffset, int count) {
		reader.readBytesInto(offset, target, targetOffset, count);
	}

	/**
	 * Reads the data stored in the entry as 16-bit integers.
	 * Up to two values are stored in the entry itself; more are read from the
	 * offset stored in the entry.
	 * 
	 * @return int array containing the data value(s)
	 */
	public int[] readShortArray() {
		int count = getCount();
		int[] shortArray = new int[count];
		if (count <= 2) {
			shortArray[0] = readShort();
			if (count == 2) {
				shortArray[1] = reader.readShort(entries, currentIndex * 12 + 10);
			}
		} else {
			int longOffset = readLong();
			byte[] arrayBytes = reader.readBytes(longOffset, count * 2);
			for (int i = 0; i < count; i++) {
				shortArray[i] = reader.readShort(arrayBytes, i * 2);
			}
		}
		return shortArray;
	}

	/**
	 * Reads a color map entry from the tiff file, and formats it to fit standard PDF format.
	 * The color map holds three vectors of 16-bit values: red, green and blue.
	 * The high byte of each value is taken and the three vectors are interleaved.
	 * 
	 * @return byte array containing the color maps
	 */
	byte[] readColorMap() {
		int valueCount = getCount();
		int greenOffset = valueCount / 3 * 2;
		int blueOffset = greenOffset * 2;
		int redOffset = 0;
		
		if (reader instanceof TiffLittleEndianReader) {
			//In little endian order the high byte of each value comes second.
			redOffset++;
			greenOffset++;
			blueOffset++;
		}
		
		byte[] values = new byte[valueCount];
		byte[] fromFile = reader.readBytes(readLong(), valueCount * 2);
		int cursor = 0;
		while (cursor < valueCount) {
			values[cursor++] = fromFile[redOffset];
			values[cursor++] = fromFile[greenOffset];
			values[cursor++] = fromFile[blueOffset];
			redOffset += 2;
			greenOffset += 2;
			blueOffset += 2;
		}
		return values;
	}

	/**
	 * Reads the data stored in the entry as 32-bit integers.
	 * A single value is stored in the entry itself; more are read from the
	 * offset stored in the entry.
	 * 
	 * @return int array containing the data value(s).
	 */
	int[] readLongArray() {
		int expected = getCount();
		int[] longArray = new int[expected];
		if (expected == 1) {
			longArray[0] = readLong();
		} else {
			int longOffset = readLong();
			byte[] fromFile = reader.readBytes(longOffset, expected * 4);
			for (int i = 0; i < expected; i++) {
				longArray[i] = reader.readLong2(fromFile, i * 4);
			}
		}
		return longArray;
	}
}
