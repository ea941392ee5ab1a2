package com.dravomex.dynamicpdf.pageelements;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages a list of runs for an Html text area.
 */
class RunList
{

	private ArrayList runs;
	private final HtmlTextArea textArea;

	private RunList(HtmlTextArea textArea)
	{
		this.textArea = textArea;
		runs = new ArrayList();
	}

	/**
	 * Defines the forward only iterator for this collection.
	 * 
	 * @return The iterator for this collection.
	 */
	public Iterator iterator()
	{
		return runs.iterator();
	}

	/**
	 * Trims the last run that contain trailing whitespace.
	 * 
	 * @return true if the list contains a run with valid characters.
	 */
	public boolean trimTrailingRuns()
	{
		if (runs.size() > 0)
		{
			// Every run from the end is marked trimmed, including the first one with characters,
			// so that run loses only its trailing spacers. An empty or all-whitespace list returns
			// false.
			for (int i = runs.size() - 1; i >= 0; i--)
			{
				((TextRun) runs.get(i)).setTrimmed(true);

				if (((TextRun) runs.get(i)).getLength() > 0)
				{
					return true;
				}
			}
		}

		return false;
	}

	public TextRun getRun(int index)
	{
		return (TextRun) runs.get(index);
	}

	public void addRun(TextRun textRun)
	{
		runs.add(textRun);
	}

	public int getRunCount()
	{
		return runs.size();
	}

	RunList(HtmlTextArea textArea, ConstructorTag tag)
	{
		this(textArea);
	}
}
