/*
 * Draws an EAN-13 bar code followed by a five-digit supplement. drawBarCode checks the supplement
 * length and draws the main symbol through Ean13. It then draws the supplement bars 113 modules
 * from getX(), which is the 103-module main code plus a 10-module gap, and writes the supplement
 * text at 125 modules.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.io.PageWriter;

public class Ean13Sup5
extends Ean13
{
	private String supplementalValue;
	private static String errorMessage = xorDecode(toCharArrayXor(""));
	public Ean13Sup5(String value, float x, float y)
	{
		this(value, x, y, 1);
	}

	public Ean13Sup5(String value, float x, float y, float xDimension)
	{
		// Takes the last five characters as the supplement, so "400638133393154495" splits into
		// "4006381333931" and "54495". Values shorter than five characters make substring throw.
		this((value.substring(0, value.length() - 5)), value.substring(value.length() - 5), x, y, xDimension);
	}

	public Ean13Sup5(String value, String supplementalValue, float x, float y)
	{
		this(value, supplementalValue, x, y, 1);
	}

	/**
	 * The supplement is only checked later, in drawBarCode.
	 */
	public Ean13Sup5(String value, String supplementalValue, float x, float y, float xDimension)
	{
		super(value, x, y, xDimension);
		this.supplementalValue = supplementalValue;
	}

	public void setSupplementalValue(String value)
	{
		supplementalValue = value;
	}

	public String getSupplementalValue()
	{
		return supplementalValue;
	}

	public float getRequiredWidth()
	{
		// 113 modules up to the supplement start leave 47 modules for the five-digit add-on.
		return getXDimension() * 160;
	}

	protected void drawBarCode(PageWriter pageWriter)
	{
		if (supplementalValue.length() != 5)
			throw new InvalidValueBarCodeException(errorMessage);
		char[] supplementalData = supplementalValue.toCharArray();
		super.drawBarCode(pageWriter);
		super.drawAddOn5(pageWriter,supplementalData, getX() + getXDimension() * 113);
		super.writeText5(pageWriter, supplementalData, getX() + getXDimension() * 125);
	}  
	  

    /**
     * Flips the first char with a fixed value when the array has fewer than two elements.
     */
    private static char[] toCharArrayXor(String word)
    {
        char[] array = word.toCharArray();
        if(array.length<2)
            array[0]^=0x74;
        return array;
    }
    /**
     * XORs each char in place with a key chosen by index mod 5 and interns the result.
     */
    private static String xorDecode(char[] array)
    {
        char _tmp[] = array;
        int i = array.length;
        for(int j = 0; i > j; j++)
            array[j] = (char)(_tmp[j] ^ ((int)(j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 0x74 : '+' : '/' : '\'' : 'D')));
        String decodedString = new String(array);
        return decodedString.intern();
    }
}
