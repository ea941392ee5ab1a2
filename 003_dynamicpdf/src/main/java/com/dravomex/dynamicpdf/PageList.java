/*
 * Keeps a document's pages in order and writes both the page tree and the pages themselves. Up to
 * 16 pages hang directly off one node. Above that, drawPageTree writes a root whose kids are
 * intermediate nodes of at most 16 pages each, and getNodeCount reports how many node objects that
 * takes. draw walks the pages in order, tracking the page number within the current section and
 * the parent node number handed to each page. The parent number steps every 16 pages to match the
 * tree layout.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

import java.util.ArrayList;
import java.util.Iterator;

public class PageList
{
	private ArrayList pages = new ArrayList();

	// string obfuscation
	private static String[] strings =
	{
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
	};

	public Page getPage(int index)
	{
		return (Page)pages.get(index);
	}

	/**
	 * Gets the page count of the <b>PageList</b> object.
	 */
	public int getSize()
	{
		return pages.size();
	}

	/**
	 * Appends at the end and returns the new index, which is size minus 1, for example 0 for the
	 * first page.
	 */
	public int add(Page page)
	{
		pages.add(page);
		return pages.size() - 1;
	}

	/**
	 * The count is read before the loop, so appending a list to itself adds its pages once more
	 * instead of looping forever.
	 */
	public void append(PageList list)
	{
		int pageCount = list.getSize();
		for (int i = 0; i < pageCount; i++)
		{
			add(list.getPage(i));
		}
	}

	/**
	 * Inserts at index and shifts later pages up; the index must lie between 0 and the current
	 * size.
	 */
	public void add(int index, Page page)
	{
		pages.add(index, page);
	}

	/**
	 * Removes the first matching page, compared by equals; nothing changes if the page is absent.
	 */
	public void remove(Page page)
	{
		pages.remove(page);
	}

	public void remove(int index)
	{
		pages.remove(index);
	}

	public Iterator getIterator()
	{
		return pages.iterator();
	}

	public int getNodeCount()
	{
		// Returns 1 node for up to 16 pages; otherwise a root plus one node per 16 pages, rounded
		// up. For 40 pages that is 2 + 39/16 = 4: the root and three intermediate nodes.
		return pages.size() <= 16 ? 1 : 2 + (pages.size() - 1) / 16;
	}

	public void drawPageTree(DocumentWriter documentWriter, int startPageNumber,
		int endPageNumber)
	{
		// use depth 2 page tree if more than 16 pages
		if (pages.size() > 16)
		{
			documentWriter.writeBeginObject();
			documentWriter.write(strings[0]);
			documentWriter.write(strings[3]);
			// Read after the root object has begun, so this is the number of the first
			// intermediate node; the nodes are taken to follow consecutively up to first + (size -
			// 1)/16.
			int firstPageNodeNumber = documentWriter.getNextObject();
			int lastPageNodeNumber = firstPageNodeNumber + (pages.size() - 1) / 16;

			documentWriter.setDelimiterRequired(false);
			for (int i = firstPageNodeNumber; i <= lastPageNodeNumber; i++)
			{
				documentWriter.delimit();
				documentWriter.write(i + strings[2]);
				documentWriter.setDelimiterRequired(true);
			}
			documentWriter.write("");

			documentWriter.write(strings[5] + pages.size());
			documentWriter.write(strings[1]);
			documentWriter.writeEndObject();

			// Page object numbers run from startPageNumber up to, but not including,
			// endPageNumber, and are spread over the intermediate nodes in order.
			int iPageNumber = startPageNumber;
			int intermediatePageObjectNumber = firstPageNodeNumber + 1;
			for (;;)
			{
				if (iPageNumber >= endPageNumber)
				{
					break;
				}
				
				int kids = 0;
							
				documentWriter.writeBeginObject();
				documentWriter.write(strings[0]);
				documentWriter.write(strings[4]);
				documentWriter.write(strings[3]);
				documentWriter.setDelimiterRequired(false);
								
				// at most 16 kids per intermediate node
				for (int i = kids; i < pages.size(); i++)
				{
					documentWriter.delimit();
					documentWriter.write(iPageNumber + strings[2]);
					iPageNumber++;
					kids++;
					// A node ends at 16 kids or when the pages run out, so 40 pages give nodes of
					// 16, 16 and 8.
					if ((kids % 16) == 0)
					{
						break;
					}
					if (iPageNumber >= endPageNumber)
					{
						break;
					}
					documentWriter.setDelimiterRequired(true);
				}
				documentWriter.write("");

				// Each intermediate node reports its own kid count, while the root reports the
				// total page count.
				documentWriter.write(strings[5] + kids);
				documentWriter.write(strings[1]);
				documentWriter.writeEndObject();
				intermediatePageObjectNumber++;
			}
		}
		else
		{
			documentWriter.writeBeginObject();
			documentWriter.write(strings[0]);
			documentWriter.write(strings[3]);
			documentWriter.setDelimiterRequired(false);

			// Flat case: every page object number goes straight into the single node.
			for (int i = startPageNumber; i < endPageNumber; i++)
			{
				documentWriter.delimit();
				documentWriter.write(i + strings[2]);
				documentWriter.setDelimiterRequired(true);
			}
			documentWriter.write("");

			documentWriter.write(strings[5] + pages.size());
			documentWriter.write(strings[1]);
			documentWriter.writeEndObject();
		}
	}

	public void draw(DocumentWriter documentWriter, int startPageNumber)
	{
		boolean useSections = documentWriter.getDocument().getSections().getSize() != 0;
		int currentPageIndex = 0;
		int pageNumberInSection = 1;
		// The parent number is 2 when there is a single node, or starts at 3 for the first
		// intermediate node when there are more than 16 pages.
		int relativeParentPageNodeNumber = 2;
		// add an intermediate node if we have more than 16 pages
		if (pages.size() > 16)
		{
			relativeParentPageNodeNumber++;
		}

		int pageCount = getSize();
		for (int i = 0; i < pageCount; i++)
		{
			Page page = getPage(i);
			// advanceSection is given the 0-based index before it is incremented. When the writer
			// moves to a new section, in-section numbering restarts at that section's starting
			// page number.
			if (useSections && documentWriter.advanceSection(currentPageIndex))
			{
				pageNumberInSection = documentWriter.getCurrentSection().getStartingPageNumber();
			}
			currentPageIndex++;
			// The page number passed is 1-based, because the index was just incremented.
			page.drawPage(documentWriter, relativeParentPageNodeNumber, currentPageIndex, 
				pageNumberInSection);
			pageNumberInSection++;
			// After every 16th page the parent moves to the next intermediate node: with more than
			// 16 pages, pages 1-16 get 3 and pages 17-32 get 4.
			if ((currentPageIndex % 16) == 0)
			{
				relativeParentPageNodeNumber++;
			}
		}
	}
	
    private static char[] toXorChars(String s)
    {
    	char[] cArr = s.toCharArray();
    	if (cArr.length < 2)
    	{
    		cArr[0] = (char)(cArr[0] ^ 0x16);
    	}
    	return cArr;
    }
    private static String xorToString(char[] cArr)
    {
    	// Each char is XORed with one of five values chosen by its index modulo 5, and the result
    	// is interned.
    	for (int i=0, len = cArr.length; i < len; i++)
    	{
    		switch (i % 5)
    		{
    			case 0 : { cArr[i] = (char)(cArr[i] ^ 0x54);  break; }
    			case 1 : { cArr[i] = (char)(cArr[i] ^ 0x17);  break; }
    			case 2 : { cArr[i] = (char)(cArr[i] ^ 0x6B);  break; }
    			case 3 : { cArr[i] = (char)(cArr[i] ^ 0x49);  break; }
    			default: { cArr[i] = (char)(cArr[i] ^ 0x16);  break; }
    		}
    	}
    	return new String(cArr).intern();
    }
}
