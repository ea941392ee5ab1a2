package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * The <I>UpcVersionASup5</I> class allows creation of UPC Version A bar codes
 * with a 5-digit supplement.
 */
public class UpcVersionASup5 extends UpcVersionA
{
    private String supplementalValue;

    /**
     * Initializes a new instance of the <I>UpcVersionASup5</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     */
    public UpcVersionASup5(String value, float x, float y)
    {
        this(value, x, y, 1);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionASup5</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     * @param xDimension
     *            The x dimension of the bar code.
     */
    public UpcVersionASup5(String value, float x, float y, float xDimension)
    {
        this(value.substring(0,value.length() - 5),value.substring(value.length() - 5),x,y,xDimension);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionASup5</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param supplementalValue
     *            A <I>String</I> value to be encoded into the supplemental
     *            5-digit portion of the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     */
    public UpcVersionASup5(String value, String supplementalValue, float x,
            float y)
    {
        this(value, supplementalValue, x, y, 1);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionASup5</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param supplementalValue
     *            A <I>String</I> value to be encoded into the supplemental
     *            5-digit portion of the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     * @param xDimension
     *            The x dimension of the bar code.
     */
    public UpcVersionASup5(String value, String supplementalValue, float x,
            float y, float xDimension)
    {
        super(value, x, y, xDimension);

        this.supplementalValue = supplementalValue;

    }

    /**
     * Sets the supplemental value of the bar code.
     * 
     * @param value
     *            A <I>String</I> representing the supplemental value to write
     *            to the <I>UpcVersionASup5</I>.
     */
    public void setSupplementalValue(String value)
    {
        this.supplementalValue = value;
    }

    /**
     * Gets the supplemental value of the bar code.
     * 
     * @return A <I>String</I> representing the supplemental value of this
     *         bar code.
     */
    public String getSupplementalValue()
    {
        return supplementalValue;
    }

    /**
     * Calculates the required width of the bar code.
     * 
     * @return The width of the bar code.
     */
    public float getRequiredWidth()
    {
        return this.getXDimension() * 160.0f;
    }

    /**
     * Draws the bar code to the <I>PageWriter</I>.
     * 
     * @param writer
     *            The <I>PageWriter</I> to write the bar code to.
     * @throws InvalidValueBarCodeException
     *             If the value or the supplemental value is not the correct
     *             size.
     */
    protected void drawBarCode(PageWriter writer)
    {
        if (supplementalValue.length() != 5)
        {
            throw new InvalidValueBarCodeException(errorMessage);
        }
        char[] supplemental = supplementalValue.toCharArray();
        super.drawBarCode(writer);
        super.drawAddOn5(writer, supplemental, this.getX() + this.getXDimension() * 113);
        super.writeText5(writer, supplemental, this.getX() + this.getXDimension() * 125);

    }

	private static char[] toCharArrayXor(String str) {
		char[] chars = str.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 90;
		return chars;
	}

	/**
	 * @param source
	 * a <i>char[] </i>to be XOR deobfuscated.
	 */

	private static String xorDecode(char[] source) {
		char[] key = new char[] { 'D', '\'', 'P', '}', 'Z' };
		for (int i = 0; source.length > i; i++)
			source[i] ^= key[i % 5];
		return new String(source).intern();
	}

	/**
	 * Message of the exception thrown when the supplemental value does not
	 * have five characters.
	 */
	private static String errorMessage = xorDecode(toCharArrayXor(""));
}
