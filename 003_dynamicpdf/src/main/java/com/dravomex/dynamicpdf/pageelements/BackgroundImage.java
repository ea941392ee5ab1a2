/*
 * Covers the whole page edge with an image by passing the edge's position and size to the image
 * data's draw.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Dimensions;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.imaging.ImageData;
import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * An image drawn over the whole page, margins included.
 */
public class BackgroundImage extends PageElement
{
	private ImageData data;

	public BackgroundImage(ImageData data)
	{
		this.data = data;
	}

	public void draw(PageWriter writer)
	{
		// The page edge in PDF coordinates: its lower left corner lies at (left, bottom - height).
		Dimensions edge = writer.getDimensions().edge;
		// The edge's full width and height are passed on, so the image is drawn at the size of the
		// whole edge.
		data.draw(writer, edge.getLeft(), edge.getBottom() - edge.getHeight(), edge.getWidth(), edge.getHeight());
	}
}
