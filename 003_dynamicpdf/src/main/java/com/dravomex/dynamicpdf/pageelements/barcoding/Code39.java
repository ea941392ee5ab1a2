/*
 * Draws a Code 39 bar code into a page's content stream as filled rectangles, with optional
 * human-readable text. drawBarCode adds '*' start and stop characters when the value lacks them.
 * It passes each character to drawCharacter, which looks up a nine-element width pattern and moves
 * a shared XPosition cursor past each bar and space. The cursor's final position gives the printed
 * width that drawText uses to align the caption. getRequiredWidth predicts that width from the
 * character count alone.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Code39
extends TextBarCode
{
	/**
	 * Holds 59 entries, one per code from space (32) to 'Z' (90). drawCharacter's range check
	 * keeps every index inside the array.
	 */
	private static int[] patterns;
	/**
	 * Message used by every InvalidValueBarCodeException that drawCharacter throws, built once
	 * when the class loads.
	 */
	private static String errorMessage = decodeString(toXorChars(""));
	
	static
	{
		// indexed by character - 32; nine bits, bar first, a set bit marks a wide element, 0 marks
		// a character that Code 39 cannot encode
		patterns = new int[] {
			0x0c4, 0x000, 0x000, 0x000, 0x0a8, 0x02a, 0x000, 0x000, 0x000, 0x000,
			0x094, 0x08a, 0x000, 0x085, 0x184, 0x0a2, 0x034, 0x121, 0x061, 0x160,
			0x031, 0x130, 0x070, 0x025, 0x124, 0x064, 0x000, 0x000, 0x000, 0x000,
			0x000, 0x000, 0x000, 0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00d,
			0x10c, 0x04c, 0x01c, 0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007,
			0x106, 0x046, 0x016, 0x181, 0x0c1, 0x1c0, 0x091, 0x190, 0x0d0 };
	}

	/**
	 * Constructors without an xDimension pass 1 as the module width. The constructors that take a
	 * Font always turn the text on.
	 */
	public Code39(String value, float x, float y, float height)
	{
		super(value, x, y, height, 1);
	}

	public Code39(String value, float x, float y, float height, boolean showText)
	{
		super(value, x, y, height, 1, showText);
	}

	public Code39(String value, float x, float y, float height, Font font, float fontSize)
	{
		super(value, x, y, height, 1, true, font, fontSize);
	}

	public Code39(String value, float x, float y, float height, float xDimension)
	{
		super(value, x, y, height, xDimension);
	}

	public Code39(String value, float x, float y, float height, float xDimension, boolean showText)
	{
		super(value, x, y, height, xDimension, showText);
	}

	public Code39(String value, float x, float y, float height, float xDimension, Font font, float fontSize)
	{
		super(value, x, y, height, xDimension, true, font, fontSize);
	}

	/**
	 * Bars are drawn upward from getY(), and their height is reduced by the font size when text is
	 * shown. An empty value fails at data[0] with an index exception before any bar is drawn.
	 */
	protected void drawBarCode(PageWriter pageWriter)
	{
		pageWriter.setGraphicsMode();
		pageWriter.setColor(getColor(), Apply.FILL);
		char[] data = super.getValue().toCharArray();
		float barHeight = getHeight();
		XPosition currentXPosition = new XPosition(getX());
		if (getShowText())
			barHeight -= getFontSize();

		// start character is added when the value does not contain it
		if (data[0] != '*')
			drawCharacter(pageWriter, (byte) '*', currentXPosition, barHeight);

		// For "AB" the drawn sequence is *, A, B, *; for "*AB*" nothing extra is added.
		for (int i = 0; i < data.length; i++)
			drawCharacter(pageWriter, ((byte) data[i]), currentXPosition, barHeight);

		// stop character is added when the value does not contain it
		if (data[data.length-1] != '*')
			drawCharacter(pageWriter, (byte) '*', currentXPosition, barHeight);
		// Fills the rectangles that write_re appended for every bar. This must come after the last
		// character and before drawText switches to text mode.
		pageWriter.write_f();
		// The cursor ends one narrow gap past the last bar, so subtracting one xDimension and the
		// start x gives the printed width.
		if (getShowText())
			drawText(pageWriter, data, currentXPosition.x - getXDimension() - getX());
	}

	/**
	 * Counts 16 modules per character, including its trailing gap, and drops the final gap. For
	 * "AB", start and stop raise the count to 4, giving 4*16*X - X = 63X. An empty value throws at
	 * charAt(0).
	 */
	public float getRequiredWidth()
	{
		int characterCount = getValue().length();
		if (getValue().charAt(0) != '*')
			++characterCount;
		if (getValue().charAt(getValue().length() - 1) != '*')
			++characterCount;
		return characterCount * 4 * 4 * getXDimension() - getXDimension();
	}

		/**
		 * Alignment type 0 breaks out of the switch to a left-aligned write at getX(). Type 1
		 * centres the text over barCodeWidth using the font's measured text width. Any other type
		 * right-aligns it. Every branch places the text at y = getY() + getHeight().
		 */
		private void drawText(PageWriter pageWriter, char[] data, float barCodeWidth)
	{
		int flag = BarCode.flag;
		pageWriter.setTextMode();
		pageWriter.setTextDefaults();
		pageWriter.setFont(getFont(), getFontSize());
		pageWriter.setColor(getTextColor(), Apply.FILL);
		
		switch(getTextAlign().getType())
		{
			case 0:
				break;
			case 1:
				pageWriter.write_Tm(getX()+((barCodeWidth - getFont().getTextWidth(data, getFontSize())) / 2), getY() + getHeight());
				if (flag != 0)
					break;
				pageWriter.write_Tj_(data, false);
				return;
			default:
				pageWriter.write_Tm(getX() + barCodeWidth - getFont().getTextWidth(data, getFontSize()), getY() + getHeight());
				pageWriter.write_Tj_(data, false);
				return;
		}
		pageWriter.write_Tm(getX(), getY() + getHeight());
		if (flag == 0)
		{
			pageWriter.write_Tj_(data, false);
			return;
		}
		pageWriter.write_Tm(getX()+ barCodeWidth - getFont().getTextWidth(data, getFontSize()), getY() + getHeight());
		pageWriter.write_Tj_(data, false);
	}

	/**
	 * Codes outside 32 to 90 are rejected before patterns is indexed, and entries of 0 are
	 * rejected after it, both with InvalidValueBarCodeException. Every accepted character ends
	 * with a one-module gap.
	 */
	private void drawCharacter(PageWriter pageWriter, byte characterValue, XPosition currentXPosition, float barHeight)
	{
		int flag = BarCode.flag;

		// lower case letters are drawn as upper case
		if (characterValue >= 97 && characterValue <= 122)
			characterValue-=32;

		if(characterValue>90 || characterValue<32)
			throw new InvalidValueBarCodeException(errorMessage);
		
		int pattern = patterns[(characterValue - 32)];

		if(pattern == 0)
			throw new InvalidValueBarCodeException(errorMessage);
		
		// nine elements, bars and spaces alternating; a set bit marks a wide element
			int number = 256;
		  
		// The mask starts at bit 8 and halves twice per pass. Bits 8, 6, 4, 2 and 0 set bar
		// widths, and bits 7, 5, 3 and 1 set space widths. The loop leaves after bit 0, so each
		// character ends on a bar.
		do
		{
			if ((pattern & number) == number) 
			{
				drawWideBar(pageWriter, currentXPosition, barHeight);
				if (flag != 0)
					drawNarrowBar(pageWriter, currentXPosition, barHeight);
			}       
			else
				drawNarrowBar(pageWriter, currentXPosition, barHeight);
			if (number == 1)
				break;
			number /= 2;
			if ((pattern & number) == number) 
			{
				// Spaces are only skipped over, never drawn, so a wide space moves the cursor 3
				// modules.
				advanceWide(currentXPosition);
				if (flag != 0) advanceNarrow(currentXPosition);
			}
			else
				advanceNarrow(currentXPosition);
			number /= 2;
		} while (flag == 0);

		// Inter-character gap of one narrow module; getRequiredWidth subtracts it once for the
		// last character.
		advanceNarrow(currentXPosition);
	}
	
	/**
	 * Wide elements are three xDimensions, the same factor drawWideBar uses.
	 */
	private void advanceWide(XPosition aXPosition)
	{
		aXPosition.x += getXDimension() * 3;
	}

		/**
		 * Appends one rectangle of three modules and moves the cursor past it.
		 */
		private void drawWideBar(PageWriter pageWriter, XPosition currentXPosition, float barHeight)
	{
		pageWriter.write_re(currentXPosition.x, getY(), getXDimension() * 3, barHeight);
		currentXPosition.x += getXDimension() * 3;
	}
	
	private void advanceNarrow(XPosition aXPosition)
	{
		aXPosition.x += getXDimension();
	}

	private void drawNarrowBar(PageWriter pageWriter, XPosition currentXPosition, float barHeight)
	{
		pageWriter.write_re(currentXPosition.x, getY(), getXDimension(), barHeight);
		currentXPosition.x += getXDimension();
	}
	

    /**
     * Flips the first char with a fixed value when the array has fewer than two elements; longer
     * arrays are returned unchanged.
     */
    private static char[] toXorChars(String word)
    {
        char[] array = word.toCharArray();
        if(array.length<2)
            array[0]^=0x76;
        return array;
    }

    /**
     * XORs each char in place with one of five key values picked by its index mod 5, then interns
     * the resulting String.
     */
    private static String decodeString(char[] array)
    {
        char _tmp[] = array;
        int i = array.length;
        for(int j = 0; i > j; j++)
            array[j] = (char)(_tmp[j] ^ ((int)(j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 0x76 : 127 : 7 : '|' : 'Y')));
        String decodedString = new String(array);
        return decodedString.intern();
    }
}
