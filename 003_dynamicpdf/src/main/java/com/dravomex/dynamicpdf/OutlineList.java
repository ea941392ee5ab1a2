/*
 * Holds the top-level outline entries of a document in insertion order and writes them out.
 * Entries are created only through add, which attaches each one with its position in the list.
 * draw first numbers the whole tree from the writer's next object number, then writes the list
 * object pointing at the first and last entries with a combined count, and only then asks each
 * entry to write itself.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Represents a list of outline items.
 */
public class OutlineList
{
	/**
	 * Outline entries in insertion order; each entry's index here equals the position it was given
	 * by attach.
	 */
	private ArrayList items;
	private Outline owner;
	/**
	 * Set from the counter when draw numbers the tree; stays 0 for an empty list, because
	 * numbering is skipped then.
	 */
	private int objectNumber;

	// string obfuscation
	private static String[] strings =
	{
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
	};

	OutlineList(Outline owner)
	{
		items = new ArrayList();
		this.owner = null;
		objectNumber = 0;

		this.owner = owner;
	}

	/**
	 * Gets the number of <b>Outline</b> items in the list.
	 */
	public int getCount()
	{
		return items.size();
	}

	/**
	 * Gets the <b>Outline</b> item specified by the index passed to the method.
	 */
	public Outline getOutline(int index)
	{
		return (Outline)items.get(index);
	}

	public Outline add(String title, Action action)
	{
		Outline outline = new Outline(title, action);
		// The position is taken before the add, so the first entry gets 0, the second 1, and so
		// on.
		outline.attach(this, items.size());
		items.add(outline);
		return outline;
	}

	/**
	 * Adds a new outline item to the <b>OutlineList</b> object.
	 */
	public Outline add(String title)
	{
		return add(title, null);
	}

	public Iterator getEnumerator()
	{
		return items.iterator();
	}

	int getObjectNumber()
	{
		return objectNumber;
	}

	public void draw(DocumentWriter writer)
	{
		int firstObjectNumber;

		if (items.size() > 0)
		{
			// The counter starts at the writer's next object number and is handed to each entry's
			// assignNumber in order, so every number is known before the list object refers to the
			// first and last entries.
			firstObjectNumber = writer.getNextObject();
			IntHolder oc = new IntHolder(firstObjectNumber);
			assignObjectNumbers(oc);
			writer.writeBeginObject();
			writer.write(strings[1]);
			writer.write(strings[6] + getOutline(0).getNumber() + strings[2]);
			writer.write(strings[0] + getOutline(getCount()-1).getNumber() + strings[2]);
			// The count written is the sum of all entries' subtree counts plus the number of
			// top-level entries: two entries with subtree counts 3 and 0 give 3 + 0 + 2 = 5.
			writer.write(strings[3] + (getTotalCount() + getCount()) + strings[5]);
			writer.writeEndObject();
			// Entries are written only after the list object has been closed.
			drawItems(writer);
			if (!com.dravomex.dynamicpdf.Font.enabled) return;
		}
		// Reached for an empty list, which writes a minimal object from the fixed strings and
		// assigns no numbers.
		writer.writeBeginObject();
		writer.write(strings[1]);
		writer.write(strings[4]);
		writer.write(strings[5]);
		writer.writeEndObject();
	}

	void drawItems(DocumentWriter writer)
	{
		for (int i=0; i < items.size(); i++)
		{
			Outline outline = (Outline)items.get(i);
			outline.writeTo(writer);
		}
	}

	void assignObjectNumbers(IntHolder oc)
	{
		objectNumber = oc.value;
		for (int i=0; i < items.size(); i++)
		{
			Outline outline = (Outline)items.get(i);
			outline.assignNumber(oc);
		}
	}

	/**
	 * Sums getSubtreeCount over the top-level entries only; draw adds the top-level count
	 * separately.
	 */
	int getTotalCount()
	{
		int count = 0;
		for (int i=0; i < items.size(); i++)
		{
			Outline outline = (Outline)items.get(i);
			count += outline.getSubtreeCount();
		}
		return count;
	}
	
    private static char[] toXorChars(String s)
    {
    	char[] cArr = s.toCharArray();
    	if (cArr.length < 2)
    	{
    		cArr[0] = (char)(cArr[0] ^ 0x60);
    	}
    	return cArr;
    }
    private static String xorToString(char[] cArr)
    {
    	// Each char is XORed with one of five values chosen by its index modulo 5, so index 7 uses
    	// the case-2 value; the result is interned.
    	for (int i=0, len = cArr.length; i < len; i++)
    	{
    		switch (i % 5)
    		{
    			case 0 : { cArr[i] = (char)(cArr[i] ^ 0x4B);  break; }
    			case 1 : { cArr[i] = (char)(cArr[i] ^ 0x6B);  break; }
    			case 2 : { cArr[i] = (char)(cArr[i] ^ 0x6B);  break; }
    			case 3 : { cArr[i] = (char)(cArr[i] ^ 0x4A);  break; }
    			default: { cArr[i] = (char)(cArr[i] ^ 0x60);  break; }
    		}
    	}
    	return new String(cArr).intern();
    }
}
