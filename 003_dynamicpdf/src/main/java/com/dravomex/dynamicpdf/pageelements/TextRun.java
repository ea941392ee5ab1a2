package com.dravomex.dynamicpdf.pageelements;

/**
 * Manages a run of words. A single run always has the same style and is
 * printed as a single string.
 */
class TextRun
{

	private HtmlTextAreaStyle style; // The style of this word/run
	private int start; // Start offset in text area character array
	private int length; // The number of characters in this run
	private float width; // The total width of this word/run without spacing
	private int trailingChars; // The number of trailing spacer characters
	private float trailingWidth; // The total width of the trailing spacer
									// character
	private boolean trimmed; // True if the trailing spacers were
										// trimmed
	private final HtmlTextArea textArea;

	/**
	 * start and length index the text area's character array. width and length exclude trailing
	 * spacers, which trailingChars and trailingWidth describe.
	 */
	public TextRun(HtmlTextArea textArea, HtmlTextAreaStyle style, int start,
			int length, float width, int trailingChars, float trailingWidth)
	{
		this.textArea = textArea;
		trimmed = false;
		this.style = style;
		this.start = start;
		this.length = length;
		this.trailingChars = trailingChars;
		this.width = width;
		this.trailingWidth = trailingWidth;
	}

	/**
	 * Gets the total number of characters in this word/run.
	 * 
	 * @return The total number of characters in this word/run.
	 */
	public int getTotalChars()
	{
		// Trimming drops the spacers from the totals. With length 5, 2 spacers, width 30 and
		// spacer width 6, an untrimmed run counts 7 characters and 36 points, and a trimmed one
		// counts 5 and 30.
		if (trimmed)
		{
			return length;
		}

		return length + trailingChars;
	}

	/**
	 * Gets the total width of this word/run with all trailing spacing.
	 * 
	 * @return The total width of this word/run with all trailing spacing.
	 */
	public float getTotalWidth()
	{
		if (trimmed)
		{
			return width;
		}

		return width + trailingWidth;
	}

	/**
	 * Gets the total number of visible trailing characters.
	 * 
	 * @return The total number of visible trailing characters.
	 */
	public int getVisibleTrailingChars()
	{
		// Trimmed spacers no longer count toward word spacing.
		if (trimmed)
		{
			return 0;
		}

		return trailingChars;
	}

	/**
	 * Gets the start offset in the text area character array.
	 * 
	 * @return The start offset in the text area character array.
	 */
	public int getStart()
	{
		return start;
	}

	/**
	 * Gets the number of non-whitespace characters in this run.
	 * 
	 * @return The number of non-whitespace characters in this run.
	 */
	public int getLength()
	{
		return length;
	}

	/**
	 * Gets the total width of this word/run excluding trailing whitespace.
	 * 
	 * @return The total width of this word/run excluding trailing whitespace.
	 */
	public float getWidth()
	{
		return width;
	}

	/**
	 * Gets the number of trailing whitespace characters.
	 * 
	 * @return The number of trailing whitespace characters.
	 */
	public int getTrailingChars()
	{
		return trailingChars;
	}

	/**
	 * Gets the width of the trailing whitespace character.
	 * 
	 * @return The width of the trailing whitespace character.
	 */
	public float getTrailingWidth()
	{
		return trailingWidth;
	}

	/**
	 * Gets the style of this run.
	 * 
	 * @return The style of this run.
	 */
	public HtmlTextAreaStyle getStyle()
	{
		return style;
	}

	/**
	 * Gets a value indicating if the trailing whitespace data was trimmed.
	 * 
	 * @return True if the trailing whitespace data was trimmed.
	 */
	public boolean getTrimmed()
	{
		return trimmed;
	}

	/**
	 * Sets a value indicating if the trailing whitespace characters are trimmed
	 * from this run.
	 * 
	 * @param isTrimmed True if the trailing whitespace characters are trimmed
	 *        	from
	 *        	this run.
	 */
	public void setTrimmed(boolean isTrimmed)
	{
		// The stored spacer counts and widths stay as they are. Only the total getters read this
		// flag.
		trimmed = isTrimmed;
	}

}
