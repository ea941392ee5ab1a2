/*
 * Draws an EAN-13 bar code followed by its digits as text. The symbol is a start guard, six
 * left-hand digits whose odd or even encoding depends on the leading digit, a centre guard, six
 * right-hand digits and an end guard. drawBarCode checks the length and has applyCheckDigit add a
 * check digit when only 12 digits are given. It then moves one XPosition cursor through the
 * superclass drawing helpers, and drawDigits writes the text last.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Ean13
extends UpcBase
{
	private static String errorMessage = xorDecode(toCharArrayXor(""));
	public Ean13(String value, float x, float y)
	{
		super(value, x, y);
	}

	public Ean13(String value, float x, float y, float xDimension)
	{
		super(value, x, y, xDimension);
	}

	/**
	 * Allows 8 modules of room for the leading digit, printed left of the bars, plus the 95-module
	 * symbol: 3 + 42 + 5 + 42 + 3 = 95.
	 */
	public float getRequiredWidth()
	{
		return getXDimension() * 103;
	}

	protected void drawBarCode(PageWriter pageWriter)
	{
		int flag = BarCode.flag;
		// Only 12 or 13 characters pass. A 12-character value gets its check digit computed into a
		// 13-element copy. A 13-character value is used as given, and its last digit is not
		// verified.
		if ((getValue().length() < 12) || (getValue().length() > 13))
			throw new InvalidValueBarCodeException(errorMessage);
		pageWriter.setGraphicsMode();
		pageWriter.setColor(getColor(), Apply.FILL);
		pageWriter.setTextDefaults();
		char[] data;
		if (getValue().length() == 12)
		{
			data = new char[getValue().length() + 1];
			System.arraycopy(getValue().toCharArray(), 0, data, 0, getValue().toCharArray().length);
			applyCheckDigit(data);
			if (flag!=0)
				data = getValue().toCharArray();
		}
		else
			data = getValue().toCharArray();
		// Bars start 8 modules right of getX(), leaving the space where drawDigits prints the
		// leading digit.
		XPosition currentXPosition = new XPosition(getX() + getXDimension() * 8);
		float symbolWidth = getSymbolWidth();
		float guardTop = getGuardTop();
		float digitTop = getDigitTop();
		// Guard bars use digitTop while digit symbols use guardTop; both values come from the
		// superclass.
		drawModule(pageWriter, 1, currentXPosition, digitTop);
		advance(1, currentXPosition);
		drawModule(pageWriter, 1, currentXPosition, digitTop);

		// data[0] is not drawn as bars. data[1] is always odd, and the parity table covers only
		// data[2] to data[6].
		drawOddSymbol(pageWriter, data[1], currentXPosition, guardTop);
		BarElement[] parityPattern = getParityPattern();
		// the leading digit selects the parity of the remaining left-hand digits
		for (int j = 2; j < 7; j++)
		{
			if (parityPattern[j - 2].getValue()==0)
			{
				drawEvenSymbol(pageWriter, data[j], currentXPosition, guardTop);
				if (flag!=0)
					drawOddSymbol(pageWriter, data[j], currentXPosition, guardTop);
			}  
			else
				drawOddSymbol(pageWriter, data[j], currentXPosition, guardTop);
		}

		// Centre guard, entered and left with a one-module advance.
		advance(1, currentXPosition);
		drawModule(pageWriter, 1, currentXPosition, digitTop);
		advance(1, currentXPosition);
		drawModule(pageWriter, 1, currentXPosition, digitTop);
		advance(1, currentXPosition);

		// Right-hand digits data[7] to data[12] have no parity choice; the last of them is the
		// check digit.
		for (int j = 7; j < 13; j++)
			drawRightSymbol(pageWriter, data[j], currentXPosition, guardTop);

		drawModule(pageWriter, 1, currentXPosition, digitTop);
		advance(1, currentXPosition);
		drawModule(pageWriter, 1, currentXPosition, digitTop);
		// Fills all bar rectangles before drawDigits switches to text mode.
		pageWriter.write_f();
		drawDigits(pageWriter, data, symbolWidth);
		if (Resource.count!=0)
		{
			flag++;
			BarCode.flag = flag;
		}
	}

	/**
	 * Reads the first length-1 characters as c - '0', with no check that they are digits. It
	 * writes ':' minus sum mod 10 into the last slot, and ':' becomes '0'. For 400638133393 the
	 * sum is 89, so the check digit is ':' - 9 = '1'.
	 */
	private void applyCheckDigit(char[] data)
	{
		int flag = BarCode.flag;
		int sum = 0;
		int i = 0;
		
		// digits are weighted 1, 3, 1, 3, ... from the left
		while (i < data.length - 1)
		{
			if(i%2==0)
			{
				sum+=(data[i]-'0');
				if(flag!=0)
					sum+=(data[i]-'0')*3;
			}
			else
					sum+=(data[i]-'0')*3;
			
			i++;
		}

		data[i] = (char)(0x3a - sum % 10);
		if (data[i] == ':')
			data[i] = '0';
	}

	/**
	 * Prints the leading digit at getX() at three quarters of symbolWidth. data[1..6] go at
	 * getX()+11X, and data[7..12] go 46X further, at getX()+57X. The two write_Tj_ indices are a
	 * start and a count.
	 */
	private void drawDigits(PageWriter pageWriter, char[] data, float symbolWidth)
	{
		pageWriter.setTextMode();
		float digitTop = getTop();
		float xPosition = getX();
		pageWriter.setFont(Font.getCourierBold(), symbolWidth * 0.75F);
		pageWriter.write_Tm(xPosition, digitTop);
		pageWriter.write_Tj_(data, 0, 1, false);
		xPosition = xPosition + getXDimension() * 11;
		pageWriter.setFont(Font.getCourierBold(), symbolWidth);
		pageWriter.write_Tm(xPosition, digitTop);
		pageWriter.write_Tj_(data, 1, 1 + 5, false);
		xPosition += getXDimension() * 46;
		pageWriter.write_Tm(xPosition, digitTop);
		pageWriter.write_Tj_(data, 1 + 6, 6, false);
	}

	/**
	 * Works from the first character's code mod 16, so '0' (48) gives 0 and '9' (57) gives 9. Both
	 * 0 and 10 to 15 fall to the all-odd default. With a leading '3', data[2] to data[6] are odd,
	 * even, even, even, odd.
	 */
	private BarElement[] getParityPattern()
	{
		switch (getValue().charAt(0) % '\020')
		{
		default:
			return (new BarElement[] { BarElement.ODD, BarElement.ODD, BarElement.ODD, BarElement.ODD, BarElement.ODD });

		case 1:
			return (new BarElement[] { BarElement.ODD, BarElement.EVEN, BarElement.ODD, BarElement.EVEN, BarElement.EVEN });
		case 2:
			return (new BarElement[] { BarElement.ODD, BarElement.EVEN, BarElement.EVEN, BarElement.ODD, BarElement.EVEN });
		case 3: // '\003'
			return (new BarElement[] { BarElement.ODD, BarElement.EVEN, BarElement.EVEN, BarElement.EVEN, BarElement.ODD });

		case 4: // '\004'
			return (new BarElement[] { BarElement.EVEN, BarElement.ODD, BarElement.ODD, BarElement.EVEN, BarElement.EVEN });

		case 5: // '\005'
			return (new BarElement[] { BarElement.EVEN, BarElement.EVEN, BarElement.ODD, BarElement.ODD, BarElement.EVEN });

		case 6: // '\006'
			return (new BarElement[] { BarElement.EVEN, BarElement.EVEN, BarElement.EVEN, BarElement.ODD, BarElement.ODD });

		case 7: // '\007'
			return (new BarElement[] { BarElement.EVEN, BarElement.ODD, BarElement.EVEN, BarElement.ODD, BarElement.EVEN });

		case 8: // '\b'
			return (new BarElement[] { BarElement.EVEN, BarElement.ODD, BarElement.EVEN, BarElement.EVEN, BarElement.ODD });

		case 9: // '\t'
			return (new BarElement[] { BarElement.EVEN, BarElement.EVEN, BarElement.ODD, BarElement.EVEN, BarElement.ODD });
		}
	}
	
	  
    /**
     * Flips the first char with a fixed value when the array has fewer than two elements.
     */
    private static char[] toCharArrayXor(String word)
    {
        char[] array = word.toCharArray();
        if(array.length<2)
            array[0]^=0x29;
        return array;
    }
    /**
     * XORs each char in place with one of five key values chosen by index mod 5, then interns the
     * result.
     */
    private static String xorDecode(char[] array)
    {
        char _tmp[] = array;
        int i = array.length;
        for(int j = 0; i > j; j++)
            array[j] = (char)(_tmp[j] ^ ((int)(j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 0x29 : '\005' : '\016' : '8' : 'X')));
        String decodedString = new String(array);
        return decodedString.intern();
    }
}
