/*
 * Wraps TIFF bytes from a file path or a byte array in a random-access stream and checks the
 * four-byte byte-order marker. It then picks a little- or big-endian reader and builds the first
 * image from the header. getImages lazily builds the image list from that reader and the first
 * image, and getDocument turns each image into a page. The stream stays held in inputStream after
 * parsing, so close must be called when the caller is done.
 */
package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.Document;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.imaging.tiff.TiffBigEndianReader;
import com.dravomex.dynamicpdf.imaging.tiff.TiffByteReader;
import com.dravomex.dynamicpdf.imaging.tiff.TiffLittleEndianReader;
import com.dravomex.dynamicpdf.io.ByteArraySource;
import com.dravomex.dynamicpdf.io.FileSeekableStream;
import com.dravomex.dynamicpdf.io.RandomAccessSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class TiffFile {

	/**
	 * Byte-order reader chosen in parseHeader; it is passed to the first image and to the image
	 * list.
	 */
	private TiffByteReader tiffReader;
	private TiffImageData firstImage;
	/**
	 * Stays null until the first getImages call builds it.
	 */
	private TiffImageDataList images;
	private RandomAccessSource inputStream;

	/*
	 * The following is used for preprocessing strings.
	 */
	private static char[] toXorChars(String a) {
		char[] data = a.toCharArray();
		if (data.length < 2) {
			data[0] = (char) (data[0] ^ 0x61);
		}
		return data;
	}

	private static String decodeString(char[] data) {
		for (int i = 0, l = data.length; i < l; i++) {
			switch (i % 5) {
			case 0:
				data[i] = (char) (data[i] ^ 0x15);
				break;
			case 1:
				data[i] = (char) (data[i] ^ 0x2C);
				break;
			case 2:
				data[i] = (char) (data[i] ^ 0x6F);
				break;
			case 3:
				data[i] = (char) (data[i] ^ 0x1F);
				break;
			default:
				data[i] = (char) (data[i] ^ 0x61);
			}
		}

		return new String(data).intern();
	}

	private static String[] strings = new String[] {

	decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), };

	/**
	 * Initializes a new instance of the TiffFile class.
	 * 
	 * @param value
	 *            The path of the TIFF file.
	 * @throws FileNotFoundException
	 *             The file could not be found.
	 */
	public TiffFile(String value) throws FileNotFoundException {
		try {
			FileInputStream fin = new FileInputStream(value);

			FileSeekableStream rta = new FileSeekableStream(fin);
			inputStream = rta;
			// Sixteen bytes are read, but isValid looks only at the first four.
			byte[] data = new byte[16];
			rta.read(data, 0, 16);

			// A matching marker with strictMode off returns with the stream still open; any other
			// case closes the stream and throws.
			if (isValid(data)) {
				rta.seek(0);
				parseHeader(rta);
				if (!ImageData.strictMode) {
					return;
				}
			}
			rta.close();
			throw new ImageParsingException(strings[1]);
		} catch (FileNotFoundException notFound) {
			throw notFound;
		}
	}

	/**
	 * Initializes a new instance of the TiffFile class.
	 * 
	 * @param data
	 *            The byte array of data for the image.
	 */
	public TiffFile(byte[] data) {

		byte[] header = new byte[16];
		// Null input is rejected before any source is created.
		if (data == null) {
			throw new GeneratorException(strings[2]);
		}
		ByteArraySource rta = new ByteArraySource(data);
		inputStream = rta;
		rta.read(header, 0, 16);
		// Rewinds after the header peek so parseHeader reads the marker from offset 0.
		rta.seek(0);

		if (isValid(header)) {
			parseHeader(rta);
			if (!ImageData.strictMode) {
				return;
			}
		}
		rta.close();
		throw new ImageParsingException(strings[1]);
	}

	/**
	 * Skips the up-front signature check, though parseHeader still throws on an unknown byte
	 * order.
	 */
	TiffFile(ByteArraySource tiffData) {
		inputStream = tiffData;
		parseHeader(tiffData);
	}

	public void close() {
		inputStream.close();
	}

	/**
	 * Builds a new Document on each call, adding one page per image in list order.
	 */
	public Document getDocument() {
		Document doc = new Document();
		TiffImageDataList images = getImages();
		for (int i = 0; i < images.getCount(); i++) {
			TiffImageData tiff = images.getTiffImageData(i);
			doc.getPages().add(tiff.getPage());
		}
		return doc;
	}

	public static boolean isValid(String value) {
		return (value.equals(strings[4])) || (value.equals(strings[3]));
	}

	public static boolean isValid(byte[] data) {
		// Accepts "II" with 42 as the little-endian marker or "MM" with 42 as the big-endian one;
		// data must hold at least four bytes.
		return ((toUnsigned(data[0]) == 0x49) && (toUnsigned(data[1]) == 0x49) && (toUnsigned(data[2]) == 42) && (toUnsigned(data[3]) == 0))
				|| ((toUnsigned(data[0]) == 0x4D) && (toUnsigned(data[1]) == 0x4D) && (toUnsigned(data[2]) == 0) && (toUnsigned(data[3]) == 42));
	}

	private void parseHeader(RandomAccessSource rta) {
		boolean repeat = ImageData.strictMode;

		// Rewinds so the marker is always read from the start, whatever position the caller left.
		if (rta.getFilePointer() != 0) {
			rta.seek(0);
		}

		byte[] tifMarker = new byte[4];
		rta.read(tifMarker, 0, 4);

		/*
		 * The first 4 bytes of the file determine if it is big-endian or little-endian.
		 */
		if ((toUnsigned(tifMarker[0]) == 0x49) && (toUnsigned(tifMarker[1]) == 0x49) && (toUnsigned(tifMarker[2]) == 42) && (toUnsigned(tifMarker[3]) == 0)) {
			tiffReader = new TiffLittleEndianReader(rta);
		}

		else if ((toUnsigned(tifMarker[0]) == 0x4D) && (toUnsigned(tifMarker[1]) == 0x4D) && (toUnsigned(tifMarker[2]) == 0) && (toUnsigned(tifMarker[3]) == 42)) {
			tiffReader = new TiffBigEndianReader(rta);
		}

		else {
			throw new ImageParsingException(strings[0]);
		}

		// The reader is still created, but parsing fails while the flag was set on entry.
		if (repeat) {
			throw new ImageParsingException(strings[0]);
		}

		// Passes offset 4, where a TIFF header keeps the offset of the first image directory,
		// using the chosen byte order.
		firstImage = new TiffImageData(tiffReader.readLong(4), tiffReader);
	}

	public TiffImageDataList getImages() {
		// Built once and cached, so later calls return the same list.
		if (images == null) {
			images = new TiffImageDataList(tiffReader, firstImage);
		}
		return images;
	}

	public TiffImageData getFirstImage() {
		return firstImage;
	}

	private static int toUnsigned(byte b) {
		// Maps a signed byte to 0..255; for example, -73 becomes 183.
		int i = b;
		if (i < 0) {
			i += 256;
		}
		return i;
	}

}
