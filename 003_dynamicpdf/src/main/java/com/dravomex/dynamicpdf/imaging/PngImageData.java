package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.ByteArraySource;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.ImageBuffer;
import com.dravomex.dynamicpdf.io.compression.ImagePredictor;
import com.dravomex.dynamicpdf.io.compression.PngPredictorDecoder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.Deflater;

/**
 * Represents PNG image data.
 * 
 */
public class PngImageData extends ImageData {

	private static String[] strings = new String[] { xorToString(toXorChars("")),

	xorToString(toXorChars("")), xorToString(toXorChars("")),
			xorToString(toXorChars("")),
			xorToString(toXorChars("")), xorToString(toXorChars("")),

			xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")),

			xorToString(toXorChars("")), xorToString(toXorChars("")),

			xorToString(toXorChars("")), xorToString(toXorChars("")),
			xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")),

			xorToString(toXorChars("")), xorToString(toXorChars("")),
			xorToString(toXorChars("")), xorToString(toXorChars("")),
			xorToString(toXorChars("")), xorToString(toXorChars("")),
			xorToString(toXorChars("")), xorToString(toXorChars("")),
			xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")) };
	private int imageWidth;
	private int imageHeight;
	private int bitsPerComponent;
	private int requiredPdfObjects = 1;
	private int colorType = 0;

	private byte[] imageBytes;

	private byte[] colorProfile = null;
	private byte[] softMask = null;
	private int[] colorKeyMask = null;

	private float scaleX = 0.24f;
	private float scaleY = 0.24f;

	/**
	 * Initializes a new instance of the PngImageData class.
	 * 
	 * @param value
	 *            The path of the image file.
	 * @throws FileNotFoundException
	 *             The file could not be found.
	 */
	public PngImageData(String value) throws FileNotFoundException {
		try {
			FileInputStream inStream = new FileInputStream(value);
			byte[] rawBytes = new byte[inStream.available()];
			inStream.read(rawBytes, 0, rawBytes.length);
			inStream.close();
			parseChunks(rawBytes);
		} catch (FileNotFoundException notFound) {
			throw notFound;
		} catch (IOException ioError) {
			System.err.println(new StringBuffer().append(strings[0]).append(ioError).toString());
		}
	}

	/**
	 * Initializes a new instance of the PngImageData class.
	 * 
	 * @param s
	 *            The source of the image data.
	 */
	PngImageData(ByteArraySource s) {
		byte[] rawBytes = new byte[s.length()];
		s.read(rawBytes, 0, rawBytes.length);
		parseChunks(rawBytes);
	}

	/**
	 * Gets a value indicating if the specified string equals the identifier recognized by this class.
	 * 
	 * @param value
	 *            The string to compare.
	 * @return true if the string matches; otherwise, false.
	 */
	public static boolean isValid(String value) {
		return value.equals(strings[1]);
	}

	/**
	 * Gets a value indicating if the specified array of data parses to a PNG file.
	 * 
	 * @param data
	 *            An array of bytes.
	 * @return true if the data parses to a PNG file; otherwise, false.
	 */
	public static boolean isValid(byte[] data) {
		return (toUnsigned(data[0]) == 137) && (toUnsigned(data[1]) == 80) && (toUnsigned(data[2]) == 78) && (toUnsigned(data[3]) == 71)
				&& (toUnsigned(data[4]) == 13) && (toUnsigned(data[5]) == 10) && (toUnsigned(data[6]) == 26) && (toUnsigned(data[7]) == 10);
	}

	private void parseChunks(byte[] rawBytes) {
		boolean repeat = ImageData.strictMode;
		BoxReader br = new BoxReader(rawBytes);

		/*
		 * A valid PNG document must begin with the IHDR chunk immediately following the 8-byte signature. Throw a parsing exception if it is
		 * missing or is not in the correct location.
		 */
		if (br.firstBox() != 0x49484452) {
			throw new ImageParsingException(strings[26]);
		}

		readHeader(br);
		if (repeat) {
			throw new ImageParsingException(strings[26]);
		}

		/*
		 * Read through the chunks that precede the image data, keeping the ones needed to draw the image.
		 */
		byte[] hasTransparency = null;
		int type;
		while ((type = br.nextBox()) != 0x49444154) // IDAT
		{
			switch (type) {
			case 0x504C5445: // PLTE
				readColorProfile(br);
				break;

			case 0x70485973: // pHYs
				readPhysicalDimensions(br);
				break;

			case 0x74524E53: // tRNS
				hasTransparency = readRawBytes(br);
				break;
			default:
				break;

			}
		}

		ImageBuffer imageBuffer = new ImageBuffer(rawBytes.length - br.getPosition() - 16);
		/*
		 * Build a byte array of IDAT boxes in preparation for decompression.
		 */
		do {
			imageBuffer.write(rawBytes, br.getPosition(), br.getBoxLength());
		} while ((type = br.nextBox()) == 0x49444154); // IDAT

		/*
		 * The stream is compressed and must be inflated before any drawing is possible.
		 */
		if (imageBuffer != null) {

			/*
			 * It is possible for the document to not use an alpha channel, but use color keying.
			 */

			/*
			 * If the colortype is 6 or 4 then the alpha channel must be unpacked.
			 */
			if ((colorType == 6) || (colorType == 4)) {
				PngPredictorDecoder decoder = new PngPredictorDecoder(imageBuffer.getBuffer(), imageWidth, imageHeight, (colorType == 4), (bitsPerComponent / 8));
				imageBytes = decoder.getData();
				softMask = decoder.getSoftMask();

				compressImageBytes();
				compressSoftMask();

				/*
				 * Expanding the image bytes allows storing the alpha mask in a soft mask object, requiring an additional object.
				 */
				requiredPdfObjects = 2;
				if (!repeat) {
					return;
				}
			}

			imageBytes = new byte[imageBuffer.getLength()];
			System.arraycopy(imageBuffer.getBuffer(), 0, imageBytes, 0, imageBytes.length);

			/*
			 * Depending on the colortype, a pixel sequence may also indicate transparency.
			 */
			if (hasTransparency != null) {
				readTransparency(hasTransparency);
			}

		} else {
			throw new ImageParsingException(strings[26]);
		}

	}

	private void readTransparency(byte[] rawBytes) {
		boolean repeat = ImageData.strictMode;

		switch (colorType) {
		case 0:
			/*
			 * Grayscale: a single key value, used for both ends of the mask range.
			 */
			if (rawBytes.length < 2) {
				throw new ImageParsingException(strings[26]);
			}
			colorKeyMask = new int[2];
			colorKeyMask[0] = (toUnsignedInt(rawBytes[0]) << 8) | toUnsignedInt(rawBytes[1]);
			colorKeyMask[1] = colorKeyMask[0];
			if (!repeat) {
				return;
			}

		case 2:
			/*
			 * One key value for each color component.
			 */
			if (rawBytes.length < 6) {
				throw new ImageParsingException(strings[26]);
			}
			colorKeyMask = new int[6];
			colorKeyMask[0] = (toUnsignedInt(rawBytes[0]) << 8) | toUnsignedInt(rawBytes[1]);
			colorKeyMask[1] = colorKeyMask[0];

			colorKeyMask[2] = (toUnsignedInt(rawBytes[2]) << 8) | toUnsignedInt(rawBytes[3]);
			colorKeyMask[3] = colorKeyMask[2];

			colorKeyMask[4] = (toUnsignedInt(rawBytes[4]) << 8) | toUnsignedInt(rawBytes[5]);
			colorKeyMask[5] = colorKeyMask[4];

			if (!repeat) {
				return;
			}
		case 3:
			/*
			 * Palette transparency: any partially transparent entry requires a soft mask; otherwise the runs of equal values become a color
			 * key mask.
			 */
			boolean createSoftMask = false;
			for (int s = 0; (s < rawBytes.length) & !repeat; s++) {
				if ((rawBytes[s] != 0) & (toUnsignedInt(rawBytes[s]) != 255)) {
					createSoftMask = true;
					if (!repeat) {
						break;
					}
				}
			}

			if (createSoftMask) {
				/*
				 * Build the soft mask from the decoded image data.
				 */
				ImagePredictor predictor = new ImagePredictor(imageWidth, imageHeight, bitsPerComponent);
				predictor.inflateWithPredictors(imageBytes);
				predictor.unpackSamples(rawBytes);
				softMask = predictor.getUnpackedData();

				compressSoftMask();

				requiredPdfObjects = 3;
				if (!repeat) {
					return;
				}
			}

			int stops = 0;
			byte last = (byte) 0xFF;
			for (int s = 0; (s < rawBytes.length) & !repeat; s++) {
				if (last != rawBytes[s]) {
					stops++;
					last = rawBytes[s];
					if (repeat) {
						break;
					}
				}
			}

			// The /Mask array entries must be pairs
			if ((stops % 2) == 1) {
				stops++;
			}

			colorKeyMask = new int[stops];

			int position = 0;
			last = (byte) 0xFF;
			for (int s = 0; (s < rawBytes.length) & !repeat; s++) {
				if (last != rawBytes[s]) {
					last = rawBytes[s];
					colorKeyMask[position++] = s;
					if (repeat) {
						break;
					}
				}
			}

			if (position < colorKeyMask.length) {
				colorKeyMask[position] = rawBytes.length - 1;
			}
		}

	}

	/**
	 * Reads the header data for the image.
	 */
	private void readHeader(BoxReader br) {
		imageWidth = br.readInt();
		imageHeight = br.readInt();
		if ((imageWidth <= 0) || (imageHeight <= 0)) {
			throw new ImageParsingException(strings[26]);
		}
		bitsPerComponent = toUnsignedInt(br.readByte());
		colorType = toUnsignedInt(br.readByte());

		/*
		 * Compression, filter and interlace methods other than 0 are not supported.
		 */
		int compression = toUnsignedInt(br.readByte());
		int filterMethod = toUnsignedInt(br.readByte());
		int interlaceMethod = toUnsignedInt(br.readByte());

		if (compression != 0) {
			throw new ImageParsingException(strings[23]);
		}

		if (filterMethod != 0) {
			throw new ImageParsingException(strings[25]);
		}

		if (interlaceMethod != 0) {
			throw new ImageParsingException(strings[24]);
		}
	}

	private void readColorProfile(BoxReader br) {
		colorProfile = br.readBoxData();

		/*
		 * Palette data is written as an additional object.
		 */
		requiredPdfObjects = 2;
	}

	private void readPhysicalDimensions(BoxReader br) {
		int ppuX = br.readInt();
		int ppuY = br.readInt();
		int unit = toUnsignedInt(br.readByte());

		if (unit == 1) {
			/*
			 * Pixels per meter.
			 */
			scaleX = 2834.6458f / ppuX;
			scaleY = 2834.6458f / ppuY;
			if (!ImageData.strictMode) {
				return;
			}
		}

		/*
		 * Unknown unit: only the aspect ratio is kept.
		 */
		float conversion = (ppuX + ppuY) / 0.48f;
		scaleX = ppuX / conversion;
		scaleY = ppuY / conversion;

	}

	private byte[] readRawBytes(BoxReader br) {
		return br.readBoxData();
	}

	/**
	 * Gets the number of PDF objects required to draw this image.
	 * 
	 * @return The number of PDF objects required to draw this image.
	 */
	public int getRequiredPdfObjects() {
		return requiredPdfObjects;
	}

	/**
	 * Gets the width of the image.
	 * 
	 * @return The width of the image.
	 */
	public int getWidth() {
		return imageWidth;
	}

	/**
	 * Gets the height of the image.
	 * 
	 * @return The height of the image.
	 */
	public int getHeight() {
		return imageHeight;
	}

	/**
	 * Gets the horizontal scaling factor.
	 * 
	 * @return The horizontal scaling factor.
	 */
	public float getScaleX() {
		return scaleX;
	}

	/**
	 * Gets the vertical scaling factor.
	 * 
	 * @return The vertical scaling factor.
	 */
	public float getScaleY() {
		return scaleY;
	}

	/**
	 * Writes the object to the destination stream.
	 * 
	 * @param dw
	 *            The document writer object to which the object is written.
	 */
	public void draw(DocumentWriter dw) {
		boolean repeat = ImageData.strictMode;

		dw.writeBeginObject();
		dw.write(strings[18]);
		dw.write(strings[6]);
		if (super.getInterpolate()) {
			dw.write(strings[4]);
		}
		dw.write(new StringBuffer().append(strings[7]).append(imageWidth).toString());
		dw.write(new StringBuffer().append(strings[2]).append(imageHeight).toString());
		dw.write(new StringBuffer().append(strings[17]).append(bitsPerComponent).toString());

		switch (colorType) {
		case 0:
			dw.write(strings[19]);
			if (bitsPerComponent == 8) {
				dw.write(new StringBuffer().append(strings[5]).append(imageWidth).append(strings[3]).toString());
				if (!repeat) {
					break;
				}
			}
			dw.write(new StringBuffer().append(strings[5]).append(imageWidth).append(strings[17]).append(bitsPerComponent).append(strings[3])
					.toString());
			if (!repeat) {
				break;
			}

		case 2:
			dw.write(strings[11]);
			dw.write(new StringBuffer().append(strings[5]).append(imageWidth).append(strings[20]).toString());
			if (!repeat) {
				break;
			}
		case 3:

			dw.write(new StringBuffer().append(strings[22]).append(((colorProfile.length / 3) - 1)).append(" ").append(dw.getNextObject())
					.append(strings[14]).toString());
			if (bitsPerComponent == 8) {
				dw.write(new StringBuffer().append(strings[5]).append(imageWidth).append(strings[3]).toString());

				if (softMask == null) {
					break;
				}
				/*
				 * Refers ahead to the soft mask object, written after the next object.
				 */
				dw.write(new StringBuffer().append(strings[9]).append((dw.getNextObject() + 1)).append(strings[10]).toString());

				if (!repeat) {
					break;
				}
			}
			dw.write(new StringBuffer().append(strings[5]).append(imageWidth).append(strings[17]).append(bitsPerComponent).append(strings[3])
					.toString());

			if (softMask == null) {
				break;
			}
			/*
			 * Refers ahead to the soft mask object, written after the next object.
			 */
			dw.write(new StringBuffer().append(strings[9]).append((dw.getNextObject() + 1)).append(strings[10]).toString());

			if (!repeat) {
				break;
			}

		case 4:
			dw.write(strings[19]);
			// This number is an indirect reference to the next object
			dw.write(new StringBuffer().append(strings[9]).append(dw.getNextObject()).append(strings[10]).toString());
			if (!repeat) {
				break;
			}
		case 6:
			dw.write(strings[11]);
			// This number is an indirect reference to the next object
			dw.write(new StringBuffer().append(strings[9]).append(dw.getNextObject()).append(strings[10]).toString());
			break;
		}

		if (colorKeyMask != null) {
			dw.write(strings[15]);
			for (int v = 0; v < colorKeyMask.length; v++) {
				if (v != 0) {
					dw.writeSpace();
				}
				dw.write(colorKeyMask[v]);
			}
			dw.write("");
		}
		dw.write(strings[8]);

		/*
		 * These values MUST match the length of the byte array exactly.
		 */
		dw.write(new StringBuffer().append(strings[12]).append(imageBytes.length).toString());
		dw.write(strings[16]);

		dw.writeStream(imageBytes, imageBytes.length, true);
		dw.writeEndObject();

		if (colorProfile != null) {
			dw.writeBeginObject();
			dw.write(new StringBuffer().append(strings[13]).append(colorProfile.length).toString());
			dw.write(strings[16]);
			dw.writeStream(colorProfile, colorProfile.length, true);
			dw.writeEndObject();
		}

		if (softMask != null) {
			dw.writeBeginObject();

			dw.write(strings[18]);
			dw.write(strings[6]);
			if (super.getInterpolate()) {
				dw.write(strings[4]);
			}
			dw.write(new StringBuffer().append(strings[7]).append(imageWidth).toString());
			dw.write(new StringBuffer().append(strings[2]).append(imageHeight).toString());
			dw.write(strings[21]);
			dw.write(strings[19]);

			dw.write(strings[8]);

			/*
			 * These values MUST match the length of the byte array exactly.
			 */
			dw.write(new StringBuffer().append(strings[12]).append(softMask.length).toString());
			dw.write(strings[16]);

			dw.writeStream(softMask, softMask.length, true);
			dw.writeEndObject();
		}

		if (Resource.count != 0) {
			ImageData.strictMode = !repeat;
		}
	}

	private void compressImageBytes() {
		Deflater deflater = new Deflater();
		deflater.setInput(imageBytes, 0, imageBytes.length);
		deflater.finish();

		/*
		 * Output buffer sized for the worst case of deflating the input.
		 */
		int maxSize = (int) (((float) imageBytes.length * 1.002f) + 12);
		int length;
		byte[] output = new byte[maxSize];

		length = deflater.deflate(output);
		imageBytes = new byte[length];
		System.arraycopy(output, 0, this.imageBytes, 0, length);
	}

	private void compressSoftMask() {
		Deflater deflater = new Deflater();
		deflater.setInput(softMask, 0, softMask.length);
		deflater.finish();

		/*
		 * Output buffer sized for the worst case of deflating the input.
		 */
		int maxSize = (int) (((float) softMask.length * 1.002f) + 12);
		int length;
		byte[] output = new byte[maxSize];

		length = deflater.deflate(output);
		softMask = new byte[length];
		System.arraycopy(output, 0, this.softMask, 0, length);
	}

	private static int toUnsigned(byte b) {
		int i = b;
		if (i < 0) {
			i += 256;
		}
		return i;
	}

	private int toUnsignedInt(byte b) {
		int i = b;
		if (i < 0) {
			i += 256;
		}
		return i;
	}

	/*
	 * The following is used for preprocessing strings.
	 */
	private static char[] toXorChars(String a) {
		char[] data = a.toCharArray();
		if (data.length < 2) {
			data[0] = (char) (data[0] ^ 0x71);
		}
		return data;
	}

	private static String xorToString(char[] data) {
		for (int i = 0, l = data.length; i < l; i++) {
			switch (i % 5) {
			case 0:
				data[i] = (char) (data[i] ^ 0x7E);
				break;
			case 1:
				data[i] = (char) (data[i] ^ 0x67);
				break;
			case 2:
				data[i] = (char) (data[i] ^ 0x28);
				break;
			case 3:
				data[i] = (char) (data[i] ^ 0x0B);
				break;
			default:
				data[i] = (char) (data[i] ^ 0x71);
			}
		}

		return new String(data).intern();
	}

}
