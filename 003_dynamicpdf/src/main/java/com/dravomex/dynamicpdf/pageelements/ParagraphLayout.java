package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Font;

import java.util.Iterator;

/**
 * Manages layout operations for Html paragraph elements.
 */
class ParagraphLayout
{

	private boolean lastLine; // True if list contains last line of paragraph
	private boolean firstLine; // True if this layout describes first paragraph
	private boolean wrapped; // True if current line wrapped
	private HtmlTextArea textArea; // The textarea being constructed
	private HtmlTextAreaStyle style; // Paragraph style
	private LineList lines; // The line list
	private float usedWidth; // The total width of all lines
	private int runCount; // The total number of trailing spacer characters
	private int characterCount; // The total number of characters
	private float leading; // The leading height of this paragraph
	private float ascent; // The ascent height of this paragraph
	private float descent; // The descent height of this paragraph
	private float lineGap; // The line gap of this paragraph
	private float availableWidth; // The width available for text
	private float wordSpacing; // The computed word spacing for this paragraph
	private float gapSpacing; // The computed gap spacing for this paragraph
	private float yPosition; // The y position of this paragraph
	private final HtmlTextArea owner;

	/**
	 * Initializes a new instance of the ParagraphLayout class.
	 */
	public ParagraphLayout(HtmlTextArea owner, HtmlTextArea area,
			HtmlTextAreaStyle style, boolean firstLine)
	{
		this.owner = owner;
		lastLine = false;
		this.firstLine = false;
		wrapped = false;
		this.textArea = null;
		lines = new LineList(this.owner, null);

		usedWidth = 0;
		runCount = 0;
		characterCount = 0;
		leading = 0;
		ascent = 0;
		descent = 0;
		lineGap = 0;
		availableWidth = 0;
		wordSpacing = 0;
		gapSpacing = 0;
		yPosition = 0;

		this.textArea = area;
		this.firstLine = firstLine;

		// Passing true skips the spacing-before adjustment, which reads this.style. style is still
		// null at this point.
		applyStyle(style, true);

		lines = new LineList(owner, null);
	}

	/**
	 * Advances the Y position by the required leading for the next line of text
	 * and adjusts leading so the next line will be positioned correctly.
	 * 
	 * @param y The current y-position
	 * @return The advanced Y-position.
	 */
	public float advanceY(float y)
	{
		// The leading type decides how the metrics grow before y moves down by the ascent. Other
		// types leave them unchanged.
		switch (style.line.leadingType.getType())
		{
			case 0:
				y += ascent;
				break;

			case 1:
				// Only a leading larger than the natural height counts, and the extra goes into
				// ascent. Ascent 9, descent 3, gap 0 and leading 14 give ascent 11.
				if (style.line.leading > (ascent + descent + lineGap))
				{
					leading = style.line.leading;
					ascent = leading - descent - lineGap;
				}

				y += ascent;
				break;

			case 2:
				// Scales ascent, descent and gap so that their sum equals the leading. Sum 12 and
				// leading 18 give factor 1.5, so ascent 9 becomes 13.5.
				leading = style.line.leading;
				float leadingFactor = leading / (ascent + descent + lineGap);

				ascent *= leadingFactor;
				descent *= leadingFactor;
				lineGap *= leadingFactor;

				y += ascent;

				break;
		}

		// yPosition is the line's y after the ascent. The returned y adds descent and gap below
		// it.
		yPosition = y;

		y += (descent + lineGap);

		// Trim before recalculating, so trimmed runs drop their trailing spacers from the totals
		// used for justification.
		getLines().trimTrailingLines();
		recalculateTotals();

		return y;
	}

	/**
	 * Computes justification for this paragraphs' lines.
	 */
	public void computeJustification()
	{
		switch (getStyle().paragraph.align.getType())
		{
			case 3:
			case 4:
				// The last line keeps natural spacing, and a single character leaves no gap to
				// divide by.
				if (getLastLine() || (getCharacterCount() == 1))
				{
					return;
				}

				if (getRunCount() > 0)
				{
					// Extra width goes between words when visible trailing spacers exist. 30
					// points over 3 spacers adds 10 to each.
					wordSpacing = (getAvailableWidth() - getUsedWidth())
							/ getRunCount();
				}
				else
				{
					// Otherwise the extra width goes between characters. 30 points over 7
					// characters gives 6 gaps of 5.
					gapSpacing = (getAvailableWidth() - getUsedWidth())
							/ (getCharacterCount() - 1);
				}
				break;
		}
	}

	/**
	 * Adds a line info to the line list.
	 * 
	 * @param line The line info to add.
	 */
	public void addLine(LineInfo line)
	{
		lines.addLine(line);

		// Trailing spacing counts toward the used width until the lines are trimmed.
		usedWidth += line.getWidth() + line.getSpacing();

		// Paragraph metrics only grow; each keeps the largest value seen on any line.
		if (line.getMaxLeading() > leading)
		{
			leading = line.getMaxLeading();
		}

		if (line.getMaxAscent() > ascent)
		{
			ascent = line.getMaxAscent();
		}

		if (line.getMaxDescent() > descent)
		{
			descent = line.getMaxDescent();
		}

		if (line.getMaxLineGap() > lineGap)
		{
			lineGap = line.getMaxLineGap();
		}
	}

	/**
	 * Recalculates this paragraphs' width and word count.
	 */
	private void recalculateTotals()
	{
		usedWidth = 0;
		runCount = 0;
		characterCount = 0;

		Iterator it = getLines().iterator();
		Iterator runit;
		TextRun run;

		while (it.hasNext())
		{
			runit = ((LineInfo) it.next()).getRuns().iterator();

			while (runit.hasNext())
			{
				run = (TextRun) runit.next();

				usedWidth += run.getTotalWidth();
				runCount += run.getVisibleTrailingChars();
				characterCount += run.getTotalChars();
			}
		}
	}

	/**
	 * Applies a style to this paragraph.
	 * 
	 * @param style The style to apply.
	 * @param firstLine True if the style is applied initially, in which case
	 *        	the y position is not adjusted for the spacing before.
	 */
	public void applyStyle(HtmlTextAreaStyle style, boolean firstLine)
	{
		// Restyling a first-line paragraph shifts yPosition by the change in spacing before, so
		// going from 6 to 10 adds 4. This must run before this.style is replaced.
		if (this.firstLine && !firstLine)
		{
			yPosition += (style.paragraph.spacingBefore
					- this.style.paragraph.spacingBefore);
		}

		this.style = style;

		Font font = style.getFont();
		float size = style.font.size;

		leading = font.getDefaultLeading(size);
		ascent = font.getAscender(size);
		// The descender is negated so that descent is added as a positive height.
		descent = -font.getDescender(size);
		lineGap = font.getLineGap(size);
		// Width 300 with indents of 20 and 10 and a first-line indent of 15 leaves 255 on the
		// first line.
		availableWidth = textArea.getWidth() - this.style.paragraph.leftIndent
				- this.style.paragraph.rightIndent;

		if (this.firstLine)
		{
			availableWidth -= this.style.paragraph.indent;
		}
	}

	/**
	 * Gets the remaining width available for the current line.
	 * 
	 * @return The remaining width available for the current line.
	 */
	public float getRemainingWidth()
	{
		return availableWidth - usedWidth;
	}

	/**
	 * Gets the style of this paragraph.
	 * 
	 * @return The style of this paragraph.
	 */
	public HtmlTextAreaStyle getStyle()
	{
		return style;
	}

	/**
	 * Gets the total available width of this paragraph.
	 * 
	 * @return The total available width of this paragraph.
	 */
	public float getAvailableWidth()
	{
		return availableWidth;
	}

	/**
	 * Gets the total used width of this paragraph.
	 * 
	 * @return The total used width of this paragraph.
	 */
	public float getUsedWidth()
	{
		return usedWidth;
	}

	/**
	 * Gets the total number of visible trailing spacer characters in this
	 * paragraph.
	 * 
	 * @return The total number of visible trailing spacer characters in this
	 *         paragraph.
	 */
	public int getRunCount()
	{
		return runCount;
	}

	/**
	 * Gets the total number of characters in this paragraph.
	 * 
	 * @return The total number of characters in this paragraph.
	 */
	public int getCharacterCount()
	{
		return characterCount;
	}

	/**
	 * Gets the leading height of this paragraph.
	 * 
	 * @return The leading height of this paragraph.
	 */
	public float getLeading()
	{
		return leading;
	}

	/**
	 * Gets the ascent height of this paragraph.
	 * 
	 * @return The ascent height of this paragraph.
	 */
	public float getAscent()
	{
		return ascent;
	}

	/**
	 * Gets the descent height of this paragraph.
	 * 
	 * @return The descent height of this paragraph.
	 */
	public float getDescent()
	{
		return descent;
	}

	/**
	 * Gets the line gap of this paragraph.
	 * 
	 * @return The line gap of this paragraph.
	 */
	public float getLineGap()
	{
		return lineGap;
	}

	/**
	 * Gets the last line flag.
	 * 
	 * @return True if this paragraph contains the last line in the paragraph.
	 */
	public boolean getLastLine()
	{
		return lastLine;
	}

	/**
	 * Sets the last line flag.
	 * 
	 * @param lastLine True if this paragraph contains the last line in the
	 *        	paragraph.
	 */
	public void setLastLine(boolean lastLine)
	{
		this.lastLine = lastLine;
	}

	/**
	 * Gets the first line flag.
	 * 
	 * @return True if this paragraph contains the first line in the paragraph.
	 */
	public boolean getFirstLine()
	{
		return firstLine;
	}

	/**
	 * Gets the wrapped flag.
	 * 
	 * @return the wrapped flag.
	 */
	public boolean getWrapped()
	{
		return wrapped;
	}

	/**
	 * Sets the wrapped flag.
	 */
	public void setWrapped(boolean wrapped)
	{
		this.wrapped = wrapped;
	}

	/**
	 * Gets the gap spacing calculated for this paragraph. Gap spacing is used
	 * to
	 * increase/decrease the space between letters in a line.
	 * 
	 * @return The gap spacing calculated for this paragraph.
	 */
	public float getGapSpacing()
	{
		return gapSpacing;
	}

	/**
	 * Gets the word spacing calculated for this paragraph. Word spacing is used
	 * to
	 * increase/decrease the space between words in a line.
	 * 
	 * @return The word spacing calculated for this paragraph.
	 */
	public float getWordSpacing()
	{
		return wordSpacing;
	}

	/**
	 * Gets the y position of this paragraph.
	 * 
	 * @return The y position of this paragraph.
	 */
	public float getYPosition()
	{
		return yPosition;
	}

	/**
	 * Gets this paragraphs' line list.
	 * 
	 * @return This paragraphs' line list.
	 */
	public LineList getLines()
	{
		return lines;
	}

}
