/*
 * Holds one snapshot of the text and line drawing state for a content stream: spacing, scaling,
 * leading, font and size, rendering mode, rise, line width, cap, join, miter limit, dash style and
 * the stroke and fill colors.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.LineCap;
import com.dravomex.dynamicpdf.LineJoin;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.TextRenderingMode;

/**
 * State information for the content stream.
 *
 */
public class PageWriterState 
{
	public float characterSpacing;
	public float wordSpacing;
	public float horizontalScaling;
	public float leading;
	public Font font;
	public float fontSize;
	public TextRenderingMode textRenderingMode;
	public float textRise;
	public float lineWidth;
	public LineCap lineCap;
	public LineJoin lineJoin;
	public float miterLimit;
	public LineStyle lineStyle;
	public Color strokeColor;
	public Color fillColor;

	/**
	 * Copies each field; Font, Color and the style objects are assigned by reference, so the new
	 * state shares those objects with c.
	 */
	public PageWriterState(PageWriterState c) {
		this.characterSpacing = c.characterSpacing;
		this.wordSpacing = c.wordSpacing;
		this.horizontalScaling = c.horizontalScaling;
		this.leading = c.leading;
		this.font = c.font;
		this.fontSize = c.fontSize;
		this.textRenderingMode = c.textRenderingMode;
		this.textRise = c.textRise;
		this.lineWidth = c.lineWidth;
		this.lineCap = c.lineCap;
		this.lineJoin = c.lineJoin;
		this.miterLimit = c.miterLimit;
		this.lineStyle = c.lineStyle;
		this.strokeColor = c.strokeColor;
		this.fillColor = c.fillColor;
	}
	
	public PageWriterState() {
		characterSpacing = 0f;
		wordSpacing = 0f;
		horizontalScaling = 100f;
		leading = 0f;
		font = null;
		// The font starts out null and the size at -1, a value outside the range of positive font
		// sizes.
		fontSize = -1f;
		textRenderingMode = TextRenderingMode.FILL;
		textRise = 0f;
		lineWidth = 1f;
		lineCap = LineCap.BUTT;
		lineJoin = LineJoin.MITER;
		miterLimit = 10f;
		lineStyle = LineStyle.getSolid();
		strokeColor = Color.getBlack();
		fillColor = Color.getBlack();
	}
}
