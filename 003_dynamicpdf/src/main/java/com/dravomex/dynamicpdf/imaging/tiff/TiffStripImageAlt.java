/*
 * Reads the strips of a TIFF image into one buffer and writes them as a PDF image object, followed
 * by a color map object if one exists. The constructor looks up fill order, strip offsets, byte
 * counts and color map in ascending tag order, checks the counts and concatenates the strips,
 * reversing bits for fill order 2. draw writes the dictionary, picks a color space from the
 * photometric value, and writes the buffer as the stream.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;

public class TiffStripImageAlt extends TiffImage {
	private TiffImageData image;
	private byte[] stripData = null;
	private byte[] colorMap = null;
	
	/**
	 * moveTo only moves forward in a sorted directory, so the tags must be requested in increasing
	 * order: 266, 273, 279, then 320.
	 */
	public TiffStripImageAlt(TiffImageData image, TiffDirectory directory) {
		this.image = image;
		boolean isFilled = false;
		int[] stripOffsets = null;
		int[] stripByteCounts = null;
		
		// With photometric 3, draw writes a second object for the palette, so two objects are
		// requested.
		if (image.getPhotometric() == 3) {
			image.setRequiredPdfObjects(2);
		}
		
		if (directory.moveTo(266)) {
			int fillOrder = directory.readShort();
			if (fillOrder == 2) {
				isFilled = true;
			}
		}
		
		if (directory.moveTo(273)) {
			stripOffsets = directory.readIntegers();
		}
		if (directory.moveTo(279)) {
			stripByteCounts = directory.readIntegers();
		}
		
		if (directory.moveTo(320)) {
			colorMap = directory.readColorMap();
		}
		
		// Each offset must have a byte count; surplus counts still enlarge the buffer and leave
		// zeros at its end.
		if (stripOffsets.length > stripByteCounts.length) {
			throw new ImageParsingException("Invalid TIFF strip information.");
		}
		
		// Rejects negative counts and any running total that would pass Integer.MAX_VALUE,
		// checking the headroom before adding; counts {200, 300} give a 500-byte buffer.
		int totalBytes = 0;
		for (int i = 0; i < stripByteCounts.length; i++) {
			if (stripByteCounts[i] < 0 || stripByteCounts[i] > Integer.MAX_VALUE - totalBytes) {
				throw new ImageParsingException("Invalid TIFF strip information.");
			}
			totalBytes += stripByteCounts[i];
		}
		
		stripData = new byte[totalBytes];
		int cursor = 0;
		int currentStrip = 0;
		// Each strip lands right after the previous one: with counts {200, 300}, strip 1 starts at
		// byte 200.
		for (currentStrip = 0; currentStrip < stripOffsets.length; currentStrip++) {
			if (stripOffsets[currentStrip] < 0) {
				throw new ImageParsingException("Invalid TIFF strip information.");
			}
			directory.readBytes(stripOffsets[currentStrip], stripData, cursor, stripByteCounts[currentStrip]);
			cursor += stripByteCounts[currentStrip];
		}
		if (isFilled) {
			super.reverseBitOrder(stripData);
		}
	}
	
	/**
	 * The photometric 3 color space points at writer.getNextObject(), which is the color map
	 * object written after this one, so that write order must be kept.
	 */
	public void draw(DocumentWriter writer) {	
		writer.writeBeginObject();
		
		writer.write(strings[5]);
		writer.write(strings[18]);
		if (image.getInterpolate()) {
			writer.write(strings[13]);
		}
		
		writer.write(strings[12] + image.getWidth());
		writer.write(strings[11] + image.getHeight());
		writer.write(strings[7] + image.getBitsPerSample()[0]);
		
		// Photometric values 4 and 6, and any other value not listed, throw rather than producing
		// an image.
		switch(image.getPhotometric()) {
		case 8:
			writer.write(strings[1]);
			break;
		case 6:
			throw new ImageParsingException(strings[10]);
		case 5:
			writer.write(strings[6]);
			break;
		case 0:
			writer.write(strings[3]);
			// falls through
		case 1:
			writer.write(strings[8]);
			break;
		case 2:
			writer.write(strings[14]);
			break;
		case 3:
			// Three bytes per palette entry means length / 3 - 1 is the top index; a 48-byte map
			// gives 15.
			writer.write(strings[0] + (colorMap.length / 3 - 1) + " " + writer.getNextObject() + strings[15]);
			break;
		case 4:
			throw new ImageParsingException(strings[9]);
		default:
			throw new ImageParsingException(strings[4]);
		}
		
		writer.write(strings[16] + stripData.length + strings[17]);
		writer.writeStream(stripData, stripData.length, true);
		writer.writeEndObject();
		
		// The interleaved red, green and blue bytes from readColorMap become this object's stream.
		if (colorMap != null) {
			writer.writeBeginObject();
			
			writer.write(strings[2] + colorMap.length);
			writer.write(strings[17]);
			writer.writeStream(colorMap, colorMap.length, true);
			
			writer.writeEndObject();
		}
	}
	
	private static char[] decodeChars(String input) {
		char[] output = input.toCharArray();
		if (output.length < 2) {
			output[0] ^= 'l';
		}
		return output;
	}

	/**
	 * XORs each char with one of five keys selected by index modulo 5 and interns the resulting
	 * string.
	 */
	private static String decodeString(char[] input) {
		char[] buffer = input;
		for (int i = 0; buffer.length > i; i++) {
			if (i % 5 == 3) {
				buffer[i] ^= 'W';
				continue;
			}
			if (i % 5 == 2) {
				buffer[i] ^= (char)11;
				continue;
			}
			if (i % 5 == 1) {
				buffer[i] ^= (char)9;
				continue;
			}
			if (i % 5 == 0) {
				buffer[i] ^= (char)8;
				continue;
			}
			buffer[i] ^= 'l';
		}
		return new String(buffer).intern();
	}

	/**
	 * Created when the class loads and used by draw, both as written text and as exception
	 * messages.
	 */
	private static String[] strings = new String[] {
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars(""))
	};

}
