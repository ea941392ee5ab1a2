package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Font;

/**
 * Manages line information for an Html text area.
 */
class LineInfo
{

	private RunList runs; // The runs in the line
	private HtmlTextAreaStyle style; // Text style
	private float width; // The total width of the line in Points
	private int characterCount; // The total number of characters in the line
	private float spacing; // The line's trailing space width
	private float spacingBefore;
	private float maxLeading;
	private float maxAscent;
	private float maxDescent;
	private float maxLineGap;
	private final HtmlTextArea textArea;

	/**
	 * A new line starts with no runs and every width and metric at zero.
	 */
	public LineInfo(HtmlTextArea textArea, HtmlTextAreaStyle style)
	{
		this.textArea = textArea;
		runs = new RunList(this.textArea, null);
		width = 0;
		characterCount = 0;
		spacing = 0;
		spacingBefore = 0;
		maxLeading = 0;
		maxAscent = 0;
		maxDescent = 0;
		maxLineGap = 0;
		this.style = style;
	}

	/**
	 * Adds a run to the line and recalculates leading/ascent/descent.
	 * 
	 * @param run The run to add.
	 */
	public void addRun(TextRun run)
	{
		runs.addRun(run);

		// width leaves out the line's trailing spacers, which are kept separately in spacing.
		// characterCount counts only the run's own characters.
		width += spacing + run.getWidth();
		spacing = run.getTrailingWidth();
		characterCount += run.getLength();

		// Metrics come from each run's own font and size, and the line keeps the largest of each,
		// so one large run sets the height for the whole line.
		Font font = run.getStyle().getFont();
		float fontSize = run.getStyle().font.size;
		float leading = font.getDefaultLeading(fontSize);
		float ascent = font.getAscender(fontSize);
		float descent = -font.getDescender(fontSize);
		float lineGap = font.getLineGap(fontSize);

		if (maxLeading < leading)
		{
			maxLeading = leading;
		}

		if (maxAscent < ascent)
		{
			maxAscent = ascent;
		}

		if (maxDescent < descent)
		{
			maxDescent = descent;
		}

		if (maxLineGap < lineGap)
		{
			maxLineGap = lineGap;
		}
	}

	/**
	 * Gets the line run list.
	 * 
	 * @return the line run list.
	 */
	public RunList getRuns()
	{
		return runs;
	}

	/**
	 * Gets the text style for this line.
	 * 
	 * @return the text style for this line.
	 */
	public HtmlTextAreaStyle getStyle()
	{
		return style;
	}

	/**
	 * Gets the width of this line without spacing.
	 * 
	 * @return the width of this line without spacing.
	 */
	public float getWidth()
	{
		return width;
	}

	/**
	 * Gets the total number of characters in this line.
	 * 
	 * @return the total number of characters in this line.
	 */
	public int getCharacterCount()
	{
		return characterCount;
	}

	/**
	 * Gets the trailing spacing value of this line (trailing space/tab
	 * characters).
	 * 
	 * @return the trailing spacing value of this line.
	 */
	public float getSpacing()
	{
		return spacing;
	}

	/**
	 * Gets the maximum leading used in this line.
	 * 
	 * @return the maximum leading used in this line.
	 */
	public float getMaxLeading()
	{
		return maxLeading;
	}

	/**
	 * Gets the maximum ascent used in this line.
	 * 
	 * @return the maximum ascent used in this line.
	 */
	public float getMaxAscent()
	{
		return maxAscent;
	}

	/**
	 * Gets the maximum descent used in this line.
	 * 
	 * @return the maximum descent used in this line.
	 */
	public float getMaxDescent()
	{
		return maxDescent;
	}

	/**
	 * Gets the maximum line gap used in this line.
	 * 
	 * @return the maximum line gap used in this line.
	 */
	public float getMaxLineGap()
	{
		return maxLineGap;
	}

	public float getSpacingBefore()
	{
		return spacingBefore;
	}

}
