package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * The <I>UpcVersionA</I> class allows creation of UPC Version A bar codes. The
 * value of this bar code must be 11 or 12 numeric characters. If 11 characters
 * are passed in as the value, the check digit will automatically be calculated
 * and added to the value.
 */
public class UpcVersionA extends UpcBase
{
    /**
     * Initializes a new instance of the <I>UpcVersionA</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     */
    public UpcVersionA(String value, float x, float y)
    {
        super(value, x, y);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionA</I> class.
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
    public UpcVersionA(String value, float x, float y, float xDimension)
    {
        super(value, x, y, xDimension);
    }

    /**
     * Calculates the required width of the bar code.
     * 
     * @return The width of the bar code.
     */
    public float getRequiredWidth()
    {
        return this.getXDimension() * 110.0f;
    }

    /**
     * Draws the bar code to the <I>PageWriter</I>.
     * 
     * @param writer
     *            The <I>PageWriter</I> to write the bar code to.
     * @throws InvalidValueBarCodeException
     *             If the value passed to the constructor is not the correct
     *             size.
     */
    protected void drawBarCode(PageWriter writer)
    {
    	int flag = BarCode.flag;
        if (this.getValue().length() < 11 || this.getValue().length() > 12)
        {
            throw new InvalidValueBarCodeException(errorMessage);
        }
        
        writer.setGraphicsMode();
        writer.setColor(this.getColor(), Apply.FILL);
        writer.setTextDefaults();
        
        char[] data;
        if (this.getValue().length() == 11)
        {
            data = new char[this.getValue().length() + 1];
            System.arraycopy(this.getValue().toCharArray(), 0, data, 0,
                             this.getValue().toCharArray().length);
            this.computeCheckDigit2(data);
            if (flag != 0)
            {
                Resource.count++;
                data = this.getValue().toCharArray();
            }
        }
        else
        {
            data = this.getValue().toCharArray();
        }
       
        XPosition x = new XPosition(this.getX() + this.getXDimension() * 8);
        float textSize = this.getSymbolWidth();
        float top = this.getGuardTop();
        float digitTop = this.getDigitTop();
        // left guard
        drawModule(writer, 1,x,digitTop);
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        drawOddSymbol(writer, data[0],x,digitTop);
        for (int i = 1; i < 6; i++)
        {
        	drawOddSymbol(writer, data[i],x,top);
        }
        // center guard
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        advance(1,x);

        for (int i = 6; i < 11; i++)
        {
        	drawRightSymbol(writer, data[i],x,top);
        }
        drawRightSymbol(writer, data[11],x,digitTop);
        // right guard
        drawModule(writer, 1,x,digitTop);
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        
        writer.write_f();

        drawDigits(writer, data, textSize);
    }

    private void computeCheckDigit2(char[] data)
    {
    	int flag = BarCode.flag;
        int value = 0;
        for (int i = 0; i < data.length - 1; i++)
        {
            if (i % 2 == 0)
            {
            	value += (data[i] - '0') * 3;
            	if (flag != 0) value += data[i] - '0';
            }
            else value += data[i] - '0';
        }
        data[data.length - 1] = (char) (58 - (value % 10));
        if (data[data.length - 1] == ':') data[data.length - 1] = '0';
    }

    private void drawDigits(PageWriter writer, char[] data, float textSize)
    {
        writer.setTextMode();
        float y = this.getTop();
        float _x_ = this.getX();
        
        writer.setFont(Font.getCourierBold(), textSize * 0.75f);
        writer.write_Tm(_x_, y);
        writer.write_Tj_(data, 0, 1, false);
        _x_ += this.getXDimension() * 18;
        
        writer.setFont(Font.getCourierBold(), textSize);
        writer.write_Tm(_x_, y);
        writer.write_Tj_(data, 1, 5, false);
        _x_ += this.getXDimension() * 39;
        
        writer.write_Tm(_x_, y);
        writer.write_Tj_(data, 6, 5, false);
        _x_ += this.getXDimension() * 48;
        
        writer.setFont(Font.getCourierBold(), textSize * 0.75f);
        writer.write_Tm(_x_, y);
        writer.write_Tj_(data, 11, 1, false);
    }

	private static char[] toCharArrayXor(String str) {
		char[] chars = str.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 82;
		return chars;
	}

	/**
	 * @param source
	 * a <i>char[] </i>to be XOR deobfuscated.
	 */

	private static String xorDecode(char[] source) {
		char[] key = new char[] { 'C', '\r', '8', 'Z', 'R' };
		for (int i = 0; source.length > i; i++)
			source[i] ^= key[i % 5];
		return new String(source).intern();
	}

	/**
	 * Message of the exception thrown when the value does not have the
	 * correct length.
	 */
	private static String errorMessage = xorDecode(toCharArrayXor(""));
}
