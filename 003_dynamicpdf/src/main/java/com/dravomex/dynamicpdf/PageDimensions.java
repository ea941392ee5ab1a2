/*
 * Holds a page's outer box (edge) and inner content box (body) and writes them into a page object.
 * Every constructor ends in one of two super calls. With a margin, the body is built from the edge
 * and that margin; with two boxes, each one is passed on through cloneMe. Where not given, the
 * margin is 50 and the orientation is portrait. draw requires the edge to start at 0,0 and writes
 * the body box only when it differs from the edge, and getPdfY converts a body-relative y into a
 * value measured against the edge's bottom.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

public class PageDimensions extends AreaDimensions
{
	/**
	 * Used by every constructor that takes no margin, including the one given only a Dimensions.
	 */
	private static final float defaultMargin = 50f;
	private static final PageOrientation defaultOrientation = PageOrientation.PORTRAIT;

	// string obfuscation
	private static String[] strings =
	{
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
		xorToString(toXorChars("")),
	};

	public PageDimensions(float width, float height)
	{
		this(createDimensions(width, height), defaultMargin);
	}

	public PageDimensions(float width, float height, float margin)
	{
		this(createDimensions(width, height), margin);
	}

	public PageDimensions(PageSize size)
	{
		this(createDimensions(size, defaultOrientation), defaultMargin);
	}

	public PageDimensions(PageSize size, PageOrientation orientation)
	{
		this(createDimensions(size, orientation), defaultMargin);
	}

	public PageDimensions(PageSize size, float margin)
	{
		this(createDimensions(size, defaultOrientation), margin);
	}

	public PageDimensions(PageSize size, PageOrientation orientation, float
		margin)
	{
		this(createDimensions(size, orientation), margin);
	}

	public PageDimensions(Dimensions dims)
	{
		this(dims, defaultMargin);
	}

	public PageDimensions(Dimensions edge, float margin)
	{
		// The edge and the body are each built from a separate cloneMe call on the given edge.
		super(edge.cloneMe(), new Dimensions(edge.cloneMe(), margin));
	}

	public PageDimensions(Dimensions edge, Dimensions body)
	{
		super(edge.cloneMe(), body.cloneMe());
	}

	public void draw(DocumentWriter writer)
	{
		// Only an edge anchored at left 0 and top 0 can be written, because only its right and
		// bottom are emitted as the box size; any other offset throws.
		if (edge.getLeft() == 0 && edge.getTop() == 0)
		{
			writer.write(strings[2]);
			writer.write(strings[1]);
			writer.write(edge.getRight());
			writer.writeSpace();
			writer.write(edge.getBottom());
			writer.write("");

			// The body box is written only when it differs from the edge by equals, so pages whose
			// body equals the edge write a single box.
			if (!body.equals(edge))
			{
				writer.write(strings[3]);
				writer.write(body.getLeft());
				writer.writeSpace();
				writer.write(body.getTop());
				writer.writeSpace();
				writer.write(body.getRight());
				writer.writeSpace();
				writer.write(body.getBottom());
				writer.write("");
			}
		}
		else
		{
			throw new IllegalArgumentException(strings[0]);
		}
	}

	public float getPdfY(float y)
	{
		// Subtracts the body top and y from the edge bottom: bottom 792, body top 50 and y 100
		// give 642, so larger y values give smaller results.
		return edge.getBottom() - body.getTop() - y;
	}
	
	public void setMargins(float all)
	{
		setLeftMargin(all);
		setTopMargin(all);
		setRightMargin(all);
		setBottomMargin(all);
	}

	/**
	 * For example, (20, 40) sets left and right to 20 and top and bottom to 40.
	 */
	public void setMargins(float leftRight, float topBottom)
	{
		setLeftMargin(leftRight);
		setTopMargin(topBottom);
		setRightMargin(leftRight);
		setBottomMargin(topBottom);
	}

	public void setMargins(float left, float top, float right, float bottom)
	{
		setLeftMargin(left);
		setTopMargin(top);
		setRightMargin(right);
		setBottomMargin(bottom);
	}

	private static Dimensions createDimensions(PageSize size, PageOrientation
		orientation)
	{
		return new Dimensions(size, orientation);
	}

	private static Dimensions createDimensions(float width, float height)
	{
		return new Dimensions(width, height);
	}
	
    private static char[] toXorChars(String s)
    {
    	char[] cArr = s.toCharArray();
    	if (cArr.length < 2)
    	{
    		cArr[0] = (char)(cArr[0] ^ 0x10);
    	}
    	return cArr;
    }
    private static String xorToString(char[] cArr)
    {
    	for (int i=0, len = cArr.length; i < len; i++)
    	{
    		switch (i % 5)
    		{
    			case 0 : { cArr[i] = (char)(cArr[i] ^ 0x16);  break; }
    			case 1 : { cArr[i] = (char)(cArr[i] ^ 0x0A);  break; }
    			case 2 : { cArr[i] = (char)(cArr[i] ^ 0x02);  break; }
    			case 3 : { cArr[i] = (char)(cArr[i] ^ 0x41);  break; }
    			default: { cArr[i] = (char)(cArr[i] ^ 0x10);  break; }
    		}
    	}
    	return new String(cArr).intern();
    }
}
