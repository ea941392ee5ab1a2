package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Align;
import com.dravomex.dynamicpdf.VAlign;
import com.dravomex.dynamicpdf.imaging.GifImageData;
import com.dravomex.dynamicpdf.imaging.ImageData;
import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.io.FileNotFoundException;

/**
 * The <code>Image</code> object is a reusable object for displaying an image on a page.
 */
public class Image extends RotatingPageElement implements IArea, ICoordinate {
	/**
	 * Horizontal scale for the image.
	 */
	private float scaleX;

	/**
	 * Vertical scale for the image.
	 */
	private float scaleY;

	/**
	 * Horizontal aligment of the image relative to X coordinate of the image.
	 */
	private Align align = Align.LEFT;

	/**
	 * Vertical alignment of the image relative to Y coordinate of the image.
	 */
	private VAlign vAlign = VAlign.TOP;

	/**
	 * Image object used for this image.
	 */
	private ImageData data;
	
	private long serialVersion = 1979032355532309791L;

	private static String message = xorDecode(toXorChars(""));

	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param fileName Fully qualified file name for the image file.
	 * @param x The X position for the image on the page.
	 * @param y The Y position for the image on the page.
	 * @exception ImageParsingException Occurs when there is a problem parsing the <code>Image</code>.
	 * @exception FileNotFoundException Occurs when the specified file does not exist.
	 */
	public Image(String fileName, float x, float y) throws FileNotFoundException {
		this(ImageData.getImage(fileName), x, y);
	}
	
	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param fileName Fully qualified file name for the image file.
	 * @param x The X position for the image on the page.
	 * @param y The Y position for the image on the page.
	 * @param scale The scaling for the image.
	 * @exception ImageParsingException Occurs when there is a problem parsing the <code>Image</code>.
	 * @exception FileNotFoundException Occurs when the specified file does not exist.
	 */
	public Image(String fileName, float x, float y, float scale) throws FileNotFoundException {
		this(ImageData.getImage(fileName), x, y, scale, scale);
	}
	
	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param imageByteArray The source bytes of the image.
	 * @param x The X position for the image on the page.
	 * @param y The Y position for the image on the page.
	 * @exception ImageParsingException Occurs when there is a problem parsing the <code>Image</code>.
	 */
	public Image(byte[] imageByteArray, float x, float y) {
		this(ImageData.getImage(imageByteArray), x, y);
	}
	
	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param imageByteArray The source bytes of the image.
	 * @param x The X position for the image on the page.
	 * @param y The Y position for the image on the page.
	 * @param scale The scaling for the image.
	 * @exception ImageParsingException Occurs when there is a problem parsing the <code>Image</code>.
	 */
	public Image(byte[] imageByteArray, float x, float y, float scale) {
		this(ImageData.getImage(imageByteArray), x, y, scale, scale);
	}
	
	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param reusableImage The <code>ImageData</code> object for the image.
	 * @param x The X position for the image on the page.
	 * @param y The Y position for the image on the page.
	 * @exception ImageParsingException Occurs when there is a problem parsing the <code>Image</code>.
	 */
	public Image(ImageData reusableImage, float x, float y) {
		this(reusableImage, x, y, reusableImage.getScaleX(), reusableImage.getScaleY());
	}
	
	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param reusableImage The <code>ImageData</code> object for the image.
	 * @param x The X position for the image on the page.
	 * @param y The Y position for the image on the page.
	 * @param scale The scaling for the image.
	 * @exception ImageParsingException Occurs when there is a problem parsing the <code>Image</code>.
	 */
	public Image(ImageData reusableImage, float x, float y, float scale) {
		this(reusableImage, x, y, scale, scale);
	}
	
	/**
	 * The <code>Image</code> object is a reusable object for displaying an image on a page.
	 *
	 * @param reusableImage The <code>ImageData</code> object for the image.
	 * @param x X coordinate of the image.
	 * @param y Y coordinate of the image.
	 * @param scaleX Horizontal scale for the image.
	 * @param scaleY Vertical scale for the image.
	 * @exception ImageParsingException Occurs when the image data is <code>null</code>.
	 */
	private Image(ImageData reusableImage, float x, float y, float scaleX, float scaleY) {
		super(x, y, 0);
		if (reusableImage instanceof GifImageData) {
			super.unlock(serialVersion);
		}
		data = reusableImage;
		if (reusableImage == null) {
			throw new ImageParsingException(message);
		}
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/**
	 * Returns the alignment of the image relative to the x value of the image.
	 * @return the horizontal alignment of the image.
	 */
	public Align getAlign() {
		return align;
	}

	/**
	 * Sets the alignment of the image relative to the X coordinate of the image.
	 * @param value the horizontal alignment of the image.
	 */
	public void setAlign(Align value) {
		this.align = value;
	}

	/**
	 * Returns the alignment of the image relative to the Y coordinate of the image.
	 * @return the vertical alignment of the image.
	 */
	public VAlign getVAlign() {
		return vAlign;
	}
	
	/**
	 * Sets the vertical alignment of the image relative to the Y coordinate of the image.
	 * @param value the vertical alignment of the image.
	 */
	public void setVAlign(VAlign value) {
		this.vAlign = value;
	}
	
	/**
	 * Returns the horizontal scaling factor.
	 * @return the horizontal scaling factor.
	 */
	public float getScaleX() {
		return scaleX;
	}
	
	/**
	 * Sets the horizontal scaling factor.
	 * @param scaleX the horizontal scaling factor.
	 */
	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	/**
	 * Returns the vertical scaling factor.
	 * @return the vertical scaling factor.
	 */
	public float getScaleY() {
		return scaleY;
	}
	
	/**
	 * Sets the vertical scaling factor.
	 * @param scaleY the vertical scaling factor.
	 */
	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}
	
	/**
	 * Returns the horizontal DPI used for rendering the <code>Image</code>.
	 * @return the horizontal DPI used for rendering the <code>Image</code>.
	 */
	public float getHorizontalDpi() {
		return 72 / scaleX; 
	}
	
	/**
	 * Sets the horizontal DPI used for rendering the <code>Image</code>.
	 * @param horizontalDpi the horizontal DPI used for rendering the <code>Image</code>.
	 */
	public void setHorizontalDpi(float horizontalDpi) {
		this.scaleX = 72 / horizontalDpi;
	}
	
	/**
	 * Returns the vertical DPI used for rendering the <code>Image</code>.
	 * @return the vertical DPI used for rendering the <code>Image</code>.
	 */
	public float getVerticalDpi() {
		return 72 / scaleY;
	}
	
	/**
	 * Sets the vertical DPI used for rendering the <code>Image</code>.
	 * @param verticalDpi the vertical DPI used for rendering the <code>Image</code>.
	 */
	public void setVerticalDpi(float verticalDpi) {
		this.scaleY = 72 / verticalDpi;
	}

	/**
	 * Returns the width of the scaled image.
	 * @return the width of the scaled image.
	 */
	public float getWidth() {
		return scaleX * data.getWidth();
	}
	
	/**
	 * Sets the horizontal scale factor based on the specified width.
	 * @param width the width of the object.
	 */
	public void setWidth(float width) {
		scaleX = width / data.getWidth();
	}

	/**
	 * Returns the height of the scaled image.
	 * @return the height of the scaled image.
	 */
	public float getHeight() {
		return scaleY * data.getHeight();
	}
	
	/**
	 * Sets the vertical scale factor based on the specified height.
	 * @param height the height of the object.
	 */
	public void setHeight(float height) {
		scaleY = height / data.getHeight();
	}

	/**
	 * Returns the image data of the image.
	 * @return the <code>ImageData</code> used to render the image.
	 */ 
	public ImageData getImageData() {
		return data;
	}

	/**
	 * Renders the <code>Image</code> on the specified <code>PageWriter</code>.
	 * @param writer the <code>PageWriter</code> on which to render the <code>Image</code>.
	 */
	protected void drawRotated(PageWriter writer) {
		float totalWidth = scaleX * data.getWidth();
		float totalHeight = scaleY * data.getHeight();
		
		float xCoordinate = alignHorizontal(writer.getDimensions().getPdfX(getX()), totalWidth);
		float yCoordinate = alignVertical(writer.getDimensions().getPdfY(getY()), totalHeight);
		
		data.draw(writer, xCoordinate, yCoordinate, totalWidth, totalHeight);
	}

	/**
	 * Sets the scaling so the image will fit within the specified bounds.  
	 * @param maxWidth the maximum width of the scaled image.
	 * @param maxHeight the maximum height of the scaled image.
	 */
	public void setBounds(float maxWidth, float maxHeight) {
		float widthFactor = maxWidth / data.getScaleX() / data.getWidth();
		float heightFactor = maxHeight / data.getScaleY() / data.getHeight();
		
		if (widthFactor > heightFactor) {
			scaleX = data.getScaleX() * heightFactor;
			scaleY = data.getScaleY() * heightFactor;
			if (RotatingPageElement.skipFlag == 0) {
				return;
			}
		}
		scaleX = data.getScaleX() * widthFactor;
		scaleY = data.getScaleY() * widthFactor;
	}

	/**
	 * Sets the scaling so the image has the specified size.
	 * @param width the width of the scaled image.
	 * @param height the height of the scaled image.
	 */
	public void setSize(float width, float height) {
		scaleX = width / data.getWidth();
		scaleY = height / data.getHeight();
	}

	/**
	 * Sets the horizontal and vertical scaling based on single DPI value.
	 * @param dpi the dpi that the actual image will fit into.
	 */
	public void setDpi(float dpi) {
		scaleX = scaleY = 72 / dpi;
	}

	/**
	 * Sets the horizontal and vertical scaling based on the specified DPI values.
	 * @param horizontalDpi the horizontal DPI the actual image will fit into.
	 * @param verticalDpi the vertical DPI the actual image will fit into.
	 */
	public void setDpi(float horizontalDpi, float verticalDpi) {
		scaleX = 72 / horizontalDpi;
		scaleY = 72 / verticalDpi;
	}
	
	/**
	 * Calculates horizontal alignment.
	 * @param x current x coordinate.
	 * @param width width of object after rendering.
	 * @return new x coordinate.
	 */
	private float alignHorizontal(float x, float width) {
		switch (align.getType()) {
			case 0:
				return x;
			case 1:
				return x - (width / 2);
			default:
				return x - width;
		}
	}
	
	/**
	 * Calculates vertical alignment.
	 * @param y current y coordinate.
	 * @param height height of object after rendering.
	 * @return new y coordinate.
	 */
	private float alignVertical(float y, float height) {
		switch (vAlign.getType()) {
			case 0:
				return y - height;
			case 1:
				return y - (height / 2);
			default:
				return y;
		}
	}
	
	protected void unlock(long key) {
	}
	
	private static char[] toXorChars(String s) {
		char[] arr = s.toCharArray();
		if (arr.length < 2) {
			arr[0] ^= 95;
		}
		return arr;
	}

	private static String xorDecode(char[] arr) {
		for (int i = 0, len = arr.length; i < len; i++) {
			arr[i] ^= i % 5 == 0 ? 98 : i % 5 == 1 ? 17 : i % 5 == 2 ? 123 : i % 5 == 3 ? 12 : 95;
		}
		return new String(arr).intern();
	}
}
