package com.dravomex.dynamicpdf.pageelements;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages a list of lines for an Html text area.
 */
class LineList
{

	private ArrayList lines;
	private final HtmlTextArea textArea;

	private LineList(HtmlTextArea textArea)
	{
		this.textArea = textArea;
		lines = new ArrayList();
	}

	/**
	 * Defines the forward only iterator for this collection.
	 * 
	 * @return The iterator for this collection.
	 */
	public Iterator iterator()
	{
		return lines.iterator();
	}

	/**
	 * Trims the last lines that have no printable characters and only spaces,
	 * tabs and new line characters.
	 */
	public void trimTrailingLines()
	{
		if (lines.size() > 0)
		{
			RunList runs;

			// Walks backward and stops at the first line that still has characters.
			// Whitespace-only lines after it have all their runs trimmed, but no line is removed.
			for (int i = lines.size() - 1; i >= 0; i--)
			{
				runs = ((LineInfo) lines.get(i)).getRuns();

				if (runs.trimTrailingRuns())
				{
					return;
				}
			}
		}
	}

	public LineInfo getLine(int index)
	{
		return (LineInfo) lines.get(index);
	}

	public void addLine(LineInfo lineInfo)
	{
		lines.add(lineInfo);
	}

	public int getLineCount()
	{
		return lines.size();
	}

	/**
	 * Package entry point; the tag only selects this overload.
	 */
	LineList(HtmlTextArea textArea, ConstructorTag tag)
	{
		this(textArea);
	}
}
