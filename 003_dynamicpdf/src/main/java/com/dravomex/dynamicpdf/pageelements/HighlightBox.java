package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;

/**
 * Manages highlight box information for an Html text area.
 */
class HighlightBox
{

	public float x; // The start x-position of this highlight box
	public float y; // The y-position of this highlight box
	public float offset; // The length offset of this highlight
	public float width; // The width of this highlight
	public Color color;
	private final HtmlTextArea area;

	/**
	 * offset always starts at 0. Position, width and color come from the caller, and the fields
	 * are public for direct updates.
	 */
	public HighlightBox(HtmlTextArea area, float x, float y, float width,
			Color color)
	{
		this.area = area;
		this.x = x;
		this.y = y;
		offset = 0;
		this.width = width;
		this.color = color;
	}

}
