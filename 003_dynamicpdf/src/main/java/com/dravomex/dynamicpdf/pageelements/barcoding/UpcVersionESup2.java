package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * The <I>UpcVersionESup2</I> class allows creation of UPC Version E bar codes
 * with a 2-digit supplement.
 */
public class UpcVersionESup2 extends UpcVersionE
{
    private String supplementalValue;

    /**
     * Initializes a new instance of the <I>UpcVersionESup2</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     */
    public UpcVersionESup2(String value, float x, float y)
    {
        this(value, x, y, 1);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionESup2</I> class.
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
    public UpcVersionESup2(String value, float x, float y, float xDimension)
    {
        this(value.substring(0,value.length() - 2), value.substring(value.length() - 2),x,y,xDimension);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionESup2</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param supplementalValue
     *            A <I>String</I> value to be encoded into the supplemental
     *            2-digit portion of the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     */
    public UpcVersionESup2(String value, String supplementalValue, float x,
            float y)
    {
        this(value, supplementalValue, x, y, 1);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionESup2</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param supplementalValue
     *            A <I>String</I> value to be encoded into the supplemental
     *            2-digit portion of the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     * @param xDimension
     *            The x dimension of the bar code.
     */
    public UpcVersionESup2(String value, String supplementalValue, float x,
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
     *            to the <I>UpcVersionESup2</I>.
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
        return this.getXDimension() * 90.0f;
    }

    /**
     * Draws the bar code to the <I>PageWriter</I>.
     * 
     * @param writer
     *            The <I>PageWriter</I> to write the bar code to.
     * @throws InvalidValueBarCodeException
     *             If the value or the supplemental value is not the correct
     *             size or if the first digit is not a 0 or 1.
     */
    protected void drawBarCode(PageWriter writer)
    {
        if (supplementalValue.length() != 2)
        {
            throw new InvalidValueBarCodeException(errorMessage);
        }

        char[] supplemental = supplementalValue.toCharArray();

        super.drawBarCode(writer);
        super.drawAddOn2(writer, supplemental, this.getX() + this.getXDimension() * 70);
        super.writeText2(writer, supplemental, this.getX() + this.getXDimension() * 77);
    }

	private static char[] toCharArrayXor(String str) {
		char[] chars = str.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 6;
		return chars;
	}

	/**
	 * @param source
	 * a <i>char[] </i>to be XOR deobfuscated.
	 */

	private static String xorDecode(char[] source) {	
		char[] key = new char[] { '\025', 'A', 'o', 'u', '\006' };
		for (int i = 0; source.length > i; i++)
			source[i] ^= key[i % 5];
		return new String(source).intern();
	}

	/**
	 * Message of the exception thrown when the supplemental value does not
	 * have two characters.
	 */
	private static String errorMessage = xorDecode(toCharArrayXor(""));
}
