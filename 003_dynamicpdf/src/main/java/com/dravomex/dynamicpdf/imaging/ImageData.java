/*
 * Picks and builds a concrete image object from a file path or an in-memory byte array, choosing
 * the subclass by file extension or by the first 16 bytes, and returns null when nothing matches.
 * Subclasses supply pixel size and per-pixel scale. The base class derives DPI and point size from
 * those, wraps an image in a page of that size, and draws it into page content with a save,
 * transform, paint and restore sequence. The static strictMode flag and the per-instance
 * interpolate flag are read by subclasses while parsing and writing.
 */
package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Page;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.ByteArraySource;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.BackgroundImage;

import java.io.FileNotFoundException;

public abstract class ImageData extends Resource
{
	/**
	 * Static, so one value is shared by every image; subclasses read it at the start of their
	 * parse and draw methods.
	 */
	public static boolean strictMode;

	private boolean interpolate = false;
	private static String nullDataMessage = xorToString(toXorChars(""));

	protected ImageData()
	{
	}

	public static ImageData getImage(String filePath) throws FileNotFoundException
	{
		// Text after the last dot, lowercased: "scan.Final.PNG" gives "png". A path with no dot
		// yields the whole path, because lastIndexOf returns -1.
		String extension = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();

		if (PngImageData.isValid(extension))
			return new PngImageData(filePath);
		else if (JpegImageData.isValid(extension))
			return new JpegImageData(filePath);
		else if (GifImageData.isValid(extension))
			return new GifImageData(filePath);
		else if (TiffFile.isValid(extension))
			return new TiffFile(filePath).getFirstImage();
		else if (Jpeg2000ImageData.isValid(extension))
			return new Jpeg2000ImageData(filePath);

		return null;
	}

	public static ImageData getImage(byte[] data)
	{
		if (data == null)
			throw new GeneratorException(nullDataMessage);

		byte[] sigData = new byte[16];
		ByteArraySource bas = new ByteArraySource(data);
		
		bas.read(sigData, 0, sigData.length);
		// Rewinds after the 16-byte sniff so the chosen constructor reads the data from its first
		// byte.
		bas.seek(0);

		if (PngImageData.isValid(sigData))
			return new PngImageData(bas);
		else if (JpegImageData.isValid(sigData))
			return new JpegImageData(bas);
		else if (GifImageData.isValid(sigData))
			return new GifImageData(bas);
		else if (TiffFile.isValid(sigData))
			return new TiffFile(bas).getFirstImage();
		else if (Jpeg2000ImageData.isValid(sigData))
			return new Jpeg2000ImageData(bas);
		
		return null;
	}

	public abstract int getWidth();
	public abstract int getHeight();
	public abstract float getScaleX();
	public abstract float getScaleY();

	public float getHorizontalDpi()
	{
		// Scale is points per pixel, so a scale of 0.24 gives 72 / 0.24 = 300.
		return 72.0f / getScaleX();		
	}

	public float getVerticalDpi()
	{
		return 72.0f / getScaleY();		
	}

	public float getPointWidth()
	{
		// Pixel count times scale: 1000 pixels at 0.24 gives 240.
		return getWidth() * getScaleX();
	}

	public float getPointHeight()
	{
		return getHeight() * getScaleY();
	}

	public Page getPage()
	{
		return getPage(50.0f);
	}

	public Page getPage(float margin)
	{
		Page page = new Page(getPointWidth(), getPointHeight(), margin);

		page.getElements().add(new BackgroundImage(this));

		return page;
	}

	public void draw(PageWriter writer, float x, float y, float displayWidth,
		float displayHeight)
	{
		writer.setGraphicsMode();
		// The q/Q pair keeps the cm transform from scaling or moving later content on the page.
		// The matrix stretches the image's unit square to displayWidth by displayHeight and shifts
		// it to (x, y).
		writer.write_q_(false);
		writer.write_cm(displayWidth, 0.0f, 0.0f, displayHeight, x, y);
		writer.write_Do(this);
		writer.write_Q(false);
	}

	public void setInterpolate(boolean value)
	{
		interpolate = value;
	}

	public boolean getInterpolate()
	{
		return interpolate;
	}

	private static char[] toXorChars(String raw)
	{
		char[] chars = raw.toCharArray();
		// Changes only the first char, and only when the array has fewer than two chars; longer
		// input is returned unchanged.
		if (chars.length < 2)
			chars[0] ^= (char)81;
		return chars;
	}								
												
	private static String xorToString(char[] chars)
	{
		// Each char is XORed in place with one of five key values, chosen by its index modulo 5,
		// and the resulting string is interned.
		for (int i = 0, n = chars.length; i < n; ++i)
			chars[i] ^= (char)(i % 5 == 0 ? 26 : 
				(i % 5 == 1 ? 97 : 
					(i % 5 == 2 ? 68 : 
						(i % 5 == 3 ? 35 : 81))));
		return new String(chars).intern();
	}	
}
