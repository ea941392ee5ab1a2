/*
 * Draws an EAN-8 bar code followed by its digits as text. The symbol is a start guard, four
 * odd-encoded left digits, a centre guard, four right digits and an end guard. drawBarCode checks
 * the length and has applyCheckDigit add a check digit for seven-digit values. It then moves one
 * XPosition cursor through the superclass drawing helpers. The second loop draws the right digits,
 * and once its index reaches 8 it also draws the end guard, fills the bars and writes the text.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Ean8
extends UpcBase
{
	private static String errorMessage = xorDecode(toCharArrayXor(""));
	public Ean8(String value, float x, float y)
	{
		super(value, x, y);
	}

	public Ean8(String value, float x, float y, float xDimension)
	{
		super(value, x, y, xDimension);
	}

	/**
	 * The symbol is 3 + 28 + 5 + 28 + 3 modules. Unlike Ean13 there is no left margin, because
	 * bars start at getX().
	 */
	public float getRequiredWidth()
	{
		return getXDimension() * 67;
	}

	protected void drawBarCode(PageWriter pageWriter)
	{
		int flag = BarCode.flag;
		// Accepts 7 or 8 characters. A 7-character value gets a computed eighth check digit; an
		// 8-character value is used as given.
		if ((getValue().length() < 7) || (getValue().length() > 8))
			throw new InvalidValueBarCodeException(errorMessage);
			pageWriter.setGraphicsMode();
			pageWriter.setColor(getColor(), Apply.FILL);
			pageWriter.setTextDefaults();
			char[] data;
			if (getValue().length() == 7)
			{
				data = new char[getValue().length() + 1];
				System.arraycopy(getValue().toCharArray(), 0, data, 0, getValue().toCharArray().length);
				applyCheckDigit(data);
				if (flag!=0)
					data = getValue().toCharArray();
			}
			else
				data = getValue().toCharArray();
			XPosition currentXPosition = new XPosition(getX());
			float symbolWidth = getSymbolWidth();
			float guardTop = getGuardTop();
			float digitTop = getDigitTop();

			drawModule(pageWriter, 1, currentXPosition, digitTop);
			advance(1, currentXPosition);
			drawModule(pageWriter, 1, currentXPosition, digitTop);
		
			int i=0;
			// Draws data[0] to data[3] in odd encoding and leaves after index 3.
			while(true)
			{
				drawOddSymbol(pageWriter, data[i], currentXPosition, guardTop);
					 if(i>=3)
						break;
					
					++i;
				
			}
	
			advance(1, currentXPosition);
			drawModule(pageWriter, 1, currentXPosition, digitTop);
			advance(1, currentXPosition);
			drawModule(pageWriter, 1, currentXPosition, digitTop);
			advance(1, currentXPosition);
			
			
			i=4;
			
			// Draws data[4] to data[7]. When i reaches 8, it draws the end guard, fills the bars,
			// writes the digits and returns.
			while(true)
			{
				if(i<4||i>=8) {
					drawModule(pageWriter, 1, currentXPosition, digitTop);
					advance(1, currentXPosition);
					drawModule(pageWriter, 1, currentXPosition, digitTop);
					pageWriter.write_f();
					drawDigits(pageWriter, data, symbolWidth);
					return;
				}
				drawRightSymbol(pageWriter, data[i], currentXPosition, guardTop);
				++i;
			
			}
			
	}

	/**
	 * Reads characters as c - '0' without checking them. For 9638507 the sum is 27+6+9+8+15+0+21 =
	 * 86, so the check digit is ':' - 6 = '4'. A sum ending in 0 yields ':', which is replaced by
	 * '0'.
	 */
	private void applyCheckDigit(char[] data)
	{
		int sum = 0;
		
		int flag = BarCode.flag;
		int i=0;
		// digits are weighted 3, 1, 3, 1, ... from the left
		while(true)
		{
			if(i<data.length-1)
			{
				if(i%2==0)
				{
					sum+=(data[i]-'0')*3;
					if(flag!=0)
						sum+=(data[i]-'0');
				}
				else					
					sum+=(data[i]-'0');		
				i++;
			}
		else
			break;
		}
			
			data[i] = (char)(0x3a - sum % 10);
			if (data[i] == ':')
				data[i] = '0';
	}

	/**
	 * Writes data[0..3] from getX()+3X and data[4..7] from getX()+35X, both at symbolWidth. The
	 * write_Tj_ arguments are a start index and a count.
	 */
	private void drawDigits(PageWriter pageWriter, char[] data, float symbolWidth)
	{
		pageWriter.setTextMode();
		float digitTop = getTop();
		float xPosition = getX() + getXDimension() * 3;
		pageWriter.setFont(Font.getCourierBold(), symbolWidth);
		pageWriter.write_Tm(xPosition, digitTop);
		pageWriter.write_Tj_(data, 0, 4, false);
		xPosition += getXDimension() * 32;
		pageWriter.write_Tm(xPosition, digitTop);
		pageWriter.write_Tj_(data, 4, 8 - 4, false);
	}
	

    /**
     * Flips the first char with a fixed value when the array has fewer than two elements.
     */
    private static char[] toCharArrayXor(String word)
    {
        char[] array = word.toCharArray();
        if(array.length<2)
            array[0]^=0x5b;
        return array;
    }
    /**
     * XORs each char in place with one of five key values chosen by index mod 5 and interns the
     * result.
     */
    private static String xorDecode(char[] array)
    {
        char _tmp[] = array;
        int i = array.length;
        for(int j = 0; i > j; j++)
            array[j] = (char)(_tmp[j] ^ ((int)(j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 0x5b : 'G' : '\030' : '\f' : '\035')));
        String decodedString = new String(array);
        return decodedString.intern();
    }
}
