package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * The <I>UpcVersionE</I> class allows creation of UPC Version E bar codes. The
 * value of this bar code must be 7 or 8 numeric characters. If 7 characters are
 * passed in as the value, the check digit will automatically be calculated and
 * added to the value.
 */
public class UpcVersionE extends UpcBase
{
    /**
     * Initializes a new instance of the <I>UpcVersionE</I> class.
     * 
     * @param value
     *            A <I>String</I> value to be encoded into the bar code.
     * @param x
     *            The x position of the bar code.
     * @param y
     *            The y position of the bar code.
     */
    public UpcVersionE(String value, float x, float y)
    {
        super(value, x, y);
    }

    /**
     * Initializes a new instance of the <I>UpcVersionE</I> class.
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
    public UpcVersionE(String value, float x, float y, float xDimension)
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
        return this.getXDimension() * 66.0f;
    }

    /**
     * Draws the bar code to the <I>PageWriter</I>.
     * 
     * @param writer
     *            The <I>PageWriter</I> to write the bar code to.
     * @throws InvalidValueBarCodeException
     *             If the value passed to the constructor is not the correct
     *             size or if the first digit is not a 0 or 1.
     */
    protected void drawBarCode(PageWriter writer)
    {
    	int flag = BarCode.flag;
        if (this.getValue().length() < 7 || this.getValue().length() > 8)
        {
            throw new InvalidValueBarCodeException(errorMessages[0]);
        }
        
        writer.setGraphicsMode();
        writer.setColor(this.getColor(), Apply.FILL);
        writer.setTextDefaults();

        char[] data;
        if (this.getValue().length() == 7)
        {
            data = new char[this.getValue().length() + 1];
            System.arraycopy(this.getValue().toCharArray(), 0, data, 0,
                             this.getValue().toCharArray().length);
            this.computeCheckDigit3(data);
            if(flag != 0)data = this.getValue().toCharArray();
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

        BarElement[] elems = this.getBarPattern(data);

        for (int i = 1; i < 7; i++)
        {
        	if (elems[i - 1].getValue() == 1) {
        		drawOddSymbol(writer, data[i],x,top);
        		if (flag != 0) drawEvenSymbol(writer,data[i],x,top);
        	}
        	else drawEvenSymbol(writer,data[i],x,top);
        }
        // right guard
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        advance(1,x);
        drawModule(writer, 1,x,digitTop);
        
        writer.write_f();

        drawDigits(writer, data, textSize);
    }

    private void computeCheckDigit3(char[] data)
    {
        int value = 0;
        int flag = BarCode.flag;
        value += ((data[0] - '0') * 3);
        value += (data[1] - '0');
        value += ((data[2] - '0') * 3);
        switch (data[6]){
	        case '0':
	        case '1':
	        case '2':     
	            value += ((data[6] - '0') + ((data[3] - '0') * 3)
	            		+ ((data[4] - '0')
	            		+ ((data[5] - '0') * 3)));
	            if (flag == 0)break;
	        case '3':
	            value += ((data[3] - '0') + (data[4] - '0') + ((data[5] - '0') * 3));
	            if (flag == 0)break;
	        case '4':
	            value += ((data[3] - '0') + ((data[4] - '0') * 3) + ((data[5] - '0') * 3));
	            if (flag == 0)break;
	        case '5':
	        case '6':
	        case '7':
	        case '8':
	        case '9':
	            value += ((data[3] - '0') + ((data[4] - '0') * 3) + ((data[5] - '0') + ((data[6] - '0') * 3)));
	            if (flag == 0)break;
	        default:
	            throw new InvalidValueBarCodeException(errorMessages[1]);
        }
        data[7] = (char) (58 - (value % 10));
        if (data[7] == ':') data[7] = '0';
    }

    private void drawDigits(PageWriter writer, char[] data, float textSize)
    {
        writer.setTextMode();
        float y = this.getTop();
        float X = this.getX();
               
        writer.setFont(Font.getCourierBold(), textSize * 0.75f);
        writer.write_Tm(X, y);
        writer.write_Tj_(data, 0, 1, false);
        X += this.getXDimension() * 11;
        
        writer.setFont(Font.getCourierBold(), textSize);
        writer.write_Tm(X, y);
        writer.write_Tj_(data, 1, 6, false);
        X += this.getXDimension() * 50;
        
        writer.setFont(Font.getCourierBold(), textSize * 0.75f);
        writer.write_Tm(X, y);
        writer.write_Tj_(data, 7, 1, false);
    }
    /**
     * Returns the parity of each of the six digits for the specified data.
     * The value for data[7] should be calculated before calling this method
     * or undesirable results will occur.
     */
    private BarElement[] getBarPattern(char[] data)
    {
        if (data[0] == '0')
        {
            switch (data[7])
            {
                case '0':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.EVEN,BarElement.EVEN,
                      BarElement.ODD,BarElement.ODD,BarElement.ODD};
                case '1':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.EVEN,BarElement.ODD,
                      BarElement.EVEN,BarElement.ODD,BarElement.ODD};
                case '2':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.EVEN,BarElement.ODD,
                      BarElement.ODD,BarElement.EVEN,BarElement.ODD};
                case '3':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.EVEN,BarElement.ODD,
                      BarElement.ODD,BarElement.ODD,BarElement.EVEN};
                case '4':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.ODD,BarElement.EVEN,
                      BarElement.EVEN,BarElement.ODD,BarElement.ODD};
                case '5':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.ODD,BarElement.ODD,
                      BarElement.EVEN,BarElement.EVEN,BarElement.ODD};
                case '6':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.ODD,BarElement.ODD,
                      BarElement.ODD,BarElement.EVEN,BarElement.EVEN};
                case '7':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.ODD,BarElement.EVEN,
                      BarElement.ODD,BarElement.EVEN,BarElement.ODD};
                case '8':
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.ODD,BarElement.EVEN,
                      BarElement.ODD,BarElement.ODD,BarElement.EVEN};
                default:
                    return new BarElement[]
                    { BarElement.EVEN,BarElement.ODD,BarElement.ODD,
                      BarElement.EVEN,BarElement.ODD,BarElement.EVEN};
            }
        }
        else if (data[0] == '1')
        {
            switch (data[7])
            {
                case '0':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.ODD,BarElement.ODD,
                      BarElement.EVEN,BarElement.EVEN,BarElement.EVEN};                   
                case '1':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.ODD,BarElement.EVEN,
                      BarElement.ODD,BarElement.EVEN,BarElement.EVEN};                  
                case '2':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.ODD,BarElement.EVEN,
                      BarElement.EVEN,BarElement.ODD,BarElement.EVEN};                  
                case '3':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.ODD,BarElement.EVEN,
                      BarElement.EVEN,BarElement.EVEN,BarElement.ODD};                  
                case '4':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.EVEN,BarElement.ODD,
                      BarElement.ODD,BarElement.EVEN,BarElement.EVEN};                  
                case '5':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.EVEN,BarElement.EVEN,
                      BarElement.ODD,BarElement.ODD,BarElement.EVEN};                  
                case '6':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.EVEN,BarElement.EVEN,
                      BarElement.EVEN,BarElement.ODD,BarElement.ODD};
                case '7':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.EVEN,BarElement.ODD,
                      BarElement.EVEN,BarElement.ODD,BarElement.EVEN};
                case '8':
                    return new BarElement[]
                    { BarElement.ODD,BarElement.EVEN,BarElement.ODD,
                      BarElement.EVEN,BarElement.EVEN,BarElement.ODD};
                default:
                    return new BarElement[]
                    { BarElement.ODD,BarElement.EVEN,BarElement.EVEN,
                      BarElement.ODD,BarElement.EVEN,BarElement.ODD};
            }
        }
        else throw new InvalidValueBarCodeException(errorMessages[2]);
    }

	private static char[] toCharArrayXor(String str) {
		char[] chars = str.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 102;
		return chars;
	}

	/**
	 * @param source
	 * a <i>char[] </i>to be XOR deobfuscated.
	 */

	private static String xorDecode(char[] source) {
		 char[] key = new char[] { '\u007f', ':', '\u0062', 'G', 'f' };
		for (int i = 0; source.length > i; i++)
			source[i] ^= key[i % 5];
		return new String(source).intern();
	}

	/**
	 * The messages of the exceptions thrown by drawBarCode,
	 * computeCheckDigit3 and getBarPattern.
	 */
	private static String[] errorMessages = new String[3];

	static {
		errorMessages[0] = xorDecode(toCharArrayXor(""));
		errorMessages[1] = xorDecode(toCharArrayXor(""));
		errorMessages[2] = xorDecode(toCharArrayXor(""));
	}
}
