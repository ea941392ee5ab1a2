/*
 * Draws UPC/EAN-style barcodes on top of BarCode, keeping height and X dimension in a fixed 72:1
 * ratio and deriving every layout offset from a twelve-module unit. Each digit drawer moves one
 * shared, mutable XPosition to the right: it emits bars through drawModule or drawModuleAt and
 * leaves gaps with advance, so calls must run left to right on the same XPosition. The add-on
 * routines switch to graphics mode, draw a start guard, choose odd or even digit patterns from a
 * parity value and call write_f once at the end. writeText2 and writeText5 then switch to text
 * mode separately to print the add-on digits at the digit baseline.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

/*
*  Abstract Base class for all UPC/EAN codes.
*  This class extends the BarCode class, providing some additional
*  functionality common to all UPC/EAN style barcodes (Drawing
*  methods, etc.)
*/
public abstract class UpcBase extends BarCode
{
  /**
   * Three error texts built once when the class loads: index 0 is thrown by the drawers that take
   * their bottom from getY, index 1 by the drawers that take an explicit y, and index 2 by
   * drawAddOn5 when it is not given exactly five characters.
   */
  private static String[] messages =
         {
           xorDecode(toCharArrayXor("")),
           xorDecode(toCharArrayXor("")),
           xorDecode(toCharArrayXor(""))
         };

  /**
   * Passes 72 and 1 to BarCode, the same pair setScale applies to height and X dimension, so an
   * unscaled symbol is 72 units tall with 1-unit modules.
   */
  protected UpcBase (String value, float x, float y)
  {
    super (value, x, y, 72, 1);
  }

  /**
   * Scales both values by one factor so the 72:1 ratio is kept; for example, scale 0.5 gives 36
   * and 0.5.
   */
  protected UpcBase (String value, float x, float y, float scale)
  {
    super (value, x, y, 72 * scale, 1 * scale);
  }

  // Not allowed to change Height / xDimension ratio.
  public void setScale (float scale)
  {
    // Height and X dimension are set together from one factor, which keeps every offset below
    // proportional; scale 2 gives height 144 and X dimension 2.
    this.setHeight (72 * scale);
    this.setXDimension (scale);
  }

  // Width of twelve modules; also used as the font size for the digits
  float getSymbolWidth()
  {
    // With an X dimension of 1 this is 12, and the text routines use it as the font size, so the
    // digits grow with the bars.
    return getXDimension() * 12;
  }

  // Top of the symbol
  float getTop()
  {
    // Absolute top edge of the symbol: the bottom y plus the full height.
    return getY() + getHeight();
  }

  //Baseline where digits are drawn
  float getDigitBaseline()
  {
    // Absolute y, 0.64 of the twelve-module unit above the bottom; with X dimension 1 and y = 100
    // the baseline is at 107.68.
    return getY() + getXDimension()*12*.64f;
  }

  //Width of the quiet zone
  float getQuietWidth()
  {
    // Nine modules (0.75 of twelve); with X dimension 1 the quiet zone is 9 units wide.
    return getXDimension()*12*.75f;
  }

  /**
   * Measured from the symbol's own bottom, not from getY(), so callers add y themselves; with
   * height 72 and X dimension 1 this is 72 - 8.64 = 63.36.
   */
  float getGuardTop()
  {
    return getHeight() - getXDimension()*12*.72f;
  }

  // Top of the digits
  float getDigitTop()
  {
    // Also relative to the symbol bottom: 72 - 4.32 = 67.68 at the default scale.
    return getHeight() - getXDimension()*12*.36f;
  }

  // Bar height used for the add-on symbols
  float getDigitBottom()
  {
    // The add-on code uses this as a bar height, not as a position: at the default scale it is
    // 63.36 - 8.64 = 54.72.
    return getGuardTop() - getXDimension()*12*.72f;
  }

  //Lower bound of the add-on bars
  float getDigitLowerLimit()
  {
    // Absolute bottom of the add-on bars; with y = 100 it is 108.64, and adding the 54.72 height
    // from getDigitBottom makes the bars end at 163.36, which is y + getGuardTop().
    return getY() + getXDimension()*12*.72f;
  }

  //Methods to draw individual digit symbols.
  //flag is normally 0, so each digit draws only its own pattern.
  void drawOddSymbol (PageWriter writer,
    char digit,
    XPosition x,
    float height)
  {
        // Each case is a seven-module pattern of gap, bar, gap, bar; for '0' the widths are gap 3,
        // bar 2, gap 1, bar 1, so x ends seven modules to the right.
        switch(digit)
        {
            case '0':
                advance (3, x); drawModule (writer, 2, x, height);
                advance (1, x); drawModule (writer, 1, x, height);
                // When flag is 0 the case stops here; any other value lets control run into the
                // following cases, and after '9' it reaches the default throw.
                if (flag == 0) return;
            case '1':
                advance (2, x); drawModule (writer, 2, x, height);
                advance (2, x); drawModule (writer, 1, x, height);
                if (flag == 0) return;
            case '2':
                advance (2, x); drawModule (writer, 1, x, height);
                advance (2, x); drawModule (writer, 2, x, height);
                if (flag == 0) return;
            case '3':
                advance (1, x); drawModule (writer, 4, x, height);
                advance (1, x); drawModule (writer, 1, x, height);
                if (flag == 0) return;
            case '4':
                advance (1, x); drawModule (writer, 1, x, height);
                advance (3, x); drawModule (writer, 2, x, height);
                if (flag == 0) return;
            case '5':
                advance (1, x); drawModule (writer, 2, x, height);
                advance (3, x); drawModule (writer, 1, x, height);
                if (flag == 0) return;
            case '6':
                advance (1, x); drawModule (writer, 1, x, height);
                advance (1, x); drawModule (writer, 4, x, height);
                if (flag == 0) return;
            case '7':
                advance (1, x); drawModule (writer, 3, x, height);
                advance (1, x); drawModule (writer, 2, x, height);
                if (flag == 0) return;
            case '8':
                advance (1, x); drawModule (writer, 2, x, height);
                advance (1, x); drawModule (writer, 3, x, height);
                if (flag == 0) return;
            case '9':
                advance (3, x); drawModule (writer, 1, x, height);
                advance (1, x); drawModule (writer, 2, x, height);
                if (flag == 0) return;
            // Any character other than '0' to '9' ends up here; bars already drawn for earlier
            // digits stay on the page.
            default:
                throw new InvalidValueBarCodeException (messages [0]);
        }
  }


    /**
     * Also gap first and seven modules per digit, with widths that are the drawRightSymbol widths
     * in reverse order: '0' is gap 1, bar 1, gap 2, bar 3, while the right '0' reads 3, 2, 1, 1.
     */
    void drawEvenSymbol (PageWriter writer,
    char digit,
    XPosition x,
    float height)
    {
        switch (digit)
        {
        case '0':
            advance (1, x); drawModule (writer, 1, x, height);
            advance (2, x); drawModule (writer, 3, x, height);
            if (flag == 0) return;
        case '1':
            advance (1, x); drawModule (writer, 2, x, height);
            advance (2, x); drawModule (writer, 2, x, height);
            if (flag == 0) return;
        case '2':
            advance (2, x); drawModule (writer, 2, x, height);
            advance (1, x); drawModule (writer, 2, x, height);
            if (flag == 0) return;
        case '3':
            advance (1, x); drawModule (writer, 1, x, height);
            advance (4, x); drawModule (writer, 1, x, height);
            if (flag == 0) return;
        case '4':
            advance (2, x); drawModule (writer, 3, x, height);
            advance (1, x); drawModule (writer, 1, x, height);
            if (flag == 0) return;
        case '5':
            advance (1, x); drawModule (writer, 3, x, height);
            advance (2, x); drawModule (writer, 1, x, height);
            if (flag == 0) return;
        case '6':
            advance (4, x); drawModule (writer, 1, x, height);
            advance (1, x); drawModule (writer, 1, x, height);
            if (flag == 0) return;
        case '7':
            advance (2, x); drawModule (writer, 1, x, height);
            advance (3, x); drawModule (writer, 1, x, height);
            if (flag == 0) return;
        case '8':
            advance (3, x); drawModule (writer, 1, x, height);
            advance (2, x); drawModule (writer, 1, x, height);
            if (flag == 0) return;
        case '9':
            advance (2, x); drawModule (writer, 1, x, height);
            advance (1, x); drawModule (writer, 3, x, height);
            if (flag == 0) return;
        default:
            throw new InvalidValueBarCodeException (messages [0]);
        }
    }


    /**
     * Bar first, so each pattern has the same widths as drawOddSymbol with bars and gaps swapped:
     * the odd '0' is gap 3, bar 2, gap 1, bar 1 and the right '0' is bar 3, gap 2, bar 1, gap 1.
     * Each case ends on a gap, so the next digit starts right after it.
     */
    void drawRightSymbol (PageWriter writer,
    char digit,
    XPosition x,
    float height)
    {
        switch(digit)
        {
            case '0':
                drawModule (writer, 3, x, height); advance (2, x);
                drawModule (writer, 1, x, height); advance (1, x);
                if (flag == 0) return;
            case '1':
                drawModule (writer, 2, x, height); advance (2, x);
                drawModule (writer, 2, x, height); advance (1, x);
                if (flag == 0) return;
            case '2':
                drawModule (writer, 2, x, height); advance (1, x);
                drawModule (writer, 2, x, height); advance (2, x);
                if (flag == 0) return;
            case '3':
                drawModule (writer, 1, x, height); advance (4, x);
                drawModule (writer, 1, x, height); advance (1, x);
                if (flag == 0) return;
            case '4':
                drawModule (writer, 1, x, height); advance (1, x);
                drawModule (writer, 3, x, height); advance (2, x);
                if (flag == 0) return;
            case '5':
                drawModule (writer, 1, x, height); advance (2, x);
                drawModule (writer, 3, x, height); advance (1, x);
                if (flag == 0) return;
            case '6':
                drawModule (writer, 1, x, height); advance (1, x);
                drawModule (writer, 1, x, height); advance (4, x);
                if (flag == 0) return;
            case '7':
                drawModule (writer, 1, x, height); advance (3, x);
                drawModule (writer, 1, x, height); advance (2, x);
                if (flag == 0) return;
            case '8':
                drawModule (writer, 1, x, height); advance (2, x);
                drawModule (writer, 1, x, height); advance (3, x);
                if (flag == 0) return;
            case '9':
                drawModule (writer, 3, x, height); advance (1, x);
                drawModule (writer, 1, x, height); advance (2, x);
                if (flag == 0) return;
            default:
                throw new InvalidValueBarCodeException (messages [0]);
        }
    }

  //Draw "odd" symbol with its own lower bound.
  //y is the lower bound of the bars drawn by the digit.
  void drawOddSymbolAt (PageWriter writer,
    char digit,
    XPosition x,
    float y,
    float height)
  {
    // Uses the same widths as drawOddSymbol, but the bars start at the given y instead of getY(),
    // so add-on digits can sit higher than the main bars. Bad characters throw messages[1] here
    // rather than messages[0].
    switch(digit)
    {
        case '0':
            advance (3, x); drawModuleAt (writer, 2, x, y, height);
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '1':
            advance (2, x); drawModuleAt (writer, 2, x, y, height);
            advance (2, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '2':
            advance (2, x); drawModuleAt (writer, 1, x, y, height);
            advance (2, x); drawModuleAt (writer, 2, x, y, height);
            if (flag == 0) return;
        case '3':
            advance (1, x); drawModuleAt (writer, 4, x, y, height);
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '4':
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            advance (3, x); drawModuleAt (writer, 2, x, y, height);
            if (flag == 0) return;
        case '5':
            advance (1, x); drawModuleAt (writer, 2, x, y, height);
            advance (3, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '6':
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            advance (1, x); drawModuleAt (writer, 4, x, y, height);
            if (flag == 0) return;
        case '7':
            advance (1, x); drawModuleAt (writer, 3, x, y, height);
            advance (1, x); drawModuleAt (writer, 2, x, y, height);
            if (flag == 0) return;
        case '8':
            advance (1, x); drawModuleAt (writer, 2, x, y, height);
            advance (1, x); drawModuleAt (writer, 3, x, y, height);
            if (flag == 0) return;
        case '9':
            advance (3, x); drawModuleAt (writer, 1, x, y, height);
            advance (1, x); drawModuleAt (writer, 2, x, y, height);
            if (flag == 0) return;
        default:
            throw new InvalidValueBarCodeException (messages [1]);
    }
  }

  //Draws even symbols with their own lower bound
  //(See notes on y on drawOddSymbolAt above)
  void drawEvenSymbolAt (PageWriter writer,
    char digit,
    XPosition x,
    float y,
    float height)
  {
    // Uses the same widths as drawEvenSymbol, with bar bottoms taken from the y argument.
    switch (digit)
    {
        case '0':
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            advance (2, x); drawModuleAt (writer, 3, x, y, height);
            if (flag == 0) return;
        case '1':
            advance (1, x); drawModuleAt (writer, 2, x, y, height);
            advance (2, x); drawModuleAt (writer, 2, x, y, height);
            if (flag == 0) return;
        case '2':
            advance (2, x); drawModuleAt (writer, 2, x, y, height);
            advance (1, x); drawModuleAt (writer, 2, x, y, height);
            if (flag == 0) return;
        case '3':
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            advance (4, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '4':
            advance (2, x); drawModuleAt (writer, 3, x, y, height);
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '5':
            advance (1, x); drawModuleAt (writer, 3, x, y, height);
            advance (2, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '6':
            advance (4, x); drawModuleAt (writer, 1, x, y, height);
            advance (1, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '7':
            advance (2, x); drawModuleAt (writer, 1, x, y, height);
            advance (3, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '8':
            advance (3, x); drawModuleAt (writer, 1, x, y, height);
            advance (2, x); drawModuleAt (writer, 1, x, y, height);
            if (flag == 0) return;
        case '9':
            advance (2, x); drawModuleAt (writer, 1, x, y, height);
            advance (1, x); drawModuleAt (writer, 3, x, y, height);
            if (flag == 0) return;
        default:
            throw new InvalidValueBarCodeException (messages [1]);
    }
  }

  /**
   * Appends a rectangle from getY() upward by height and then moves x past it; with X dimension 1
   * and width 2 starting at x = 10, the bar covers 10 to 12 and x becomes 12.
   */
  void drawModule (PageWriter writer, int width, XPosition x, float height)
  {
    writer.write_re(x.x, getY(), getXDimension()*width, height);

    x.x += getXDimension()*width;
  }

  /**
   * Leaves a gap: x moves by the same amount a bar of that width would take, but nothing is
   * written.
   */
  void advance (int width, XPosition x)
  {
    x.x += getXDimension()*width;
  }

  // Alternate module-drawing routine for use by barcodes
  // with add-on symbols.
  void drawModuleAt (PageWriter writer,
    int width,
    XPosition x,
    float y,
    float height)
  {
    // Same as drawModule, except the bottom edge is the y argument.
    writer.write_re(x.x, y, getXDimension()*width, height);

    x.x += getXDimension()*width;
  }

  void drawAddOn5 (PageWriter writer, char [] data, float xOffset)
  {
    // Checked before any output, because computeCheckDigit and the digit drawers below index
    // data[0] to data[4].
    if (data.length != 5) throw new InvalidValueBarCodeException (messages [2]);
    // Graphics mode is set before the first rectangle; writeText5 switches back to text mode on
    // its own.
    writer.setGraphicsMode ();

    // A fresh position holder that every drawer below advances in place, so the order of the calls
    // fixes where each bar lands.
    XPosition x = new XPosition (xOffset);

    // Both values are computed once and shared by every bar, so all add-on bars have the same
    // bottom and top.
    float bottom = getDigitLowerLimit ();
    float height = getDigitBottom ();

    // Start guard
    drawModuleAt (writer, 1, x, bottom, height);
    // The guard reads bar 1, gap 1, bar 2, which leaves x four modules past xOffset before the
    // first digit.
    advance (1, x);  drawModuleAt (writer, 2, x, bottom, height);

    // Parity pattern chosen by the check value
    switch (computeCheckDigit (data))
    {
        // The check value picks which of the five digits use the even pattern; for "52495" the
        // weighted sum is 15 + 18 + 12 + 81 + 15 = 141, so case 1 draws even, odd, even, odd, odd.
        case 0:
            drawEvenSymbolAt (writer, data [0], x, bottom, height);
            // Between digits comes a one-module gap and a one-module bar; since each digit pattern
            // starts with a gap, the separator reads gap, bar.
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [4], x, bottom, height);
            // With flag 0 the switch ends after one pattern; with any other value the next case's
            // bars are added as well.
            if (flag == 0) break;
        case 1:
            drawEvenSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 2:
            drawEvenSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 3:
            drawEvenSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 4:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 5:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 6:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 7:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        case 8:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [4], x, bottom, height);
            if (flag == 0) break;
        // Reached for check value 9, and by fall-through when flag is not 0.
        default:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [2], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [3], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [4], x, bottom, height);
    }

    // A single fill for all rectangles appended since setGraphicsMode; leaving it out would leave
    // the add-on bars unpainted.
    writer.write_f ();
  }

  /**
   * Prints the digits as one Courier Bold string at the given x, sized to the twelve-module width
   * so the text scales with setScale.
   */
  void writeText5 (PageWriter writer, char [] fraction, float x)
  {
    writer.setTextMode ();
    writer.setFont (Font.getCourierBold(), getSymbolWidth());
    // Starts the text at the digit baseline, which is 0.64 of the twelve-module unit above getY().
    writer.write_Tm (x, getDigitBaseline ());

    // The 0 and 5 arguments cover the same five characters that drawAddOn5 encodes.
    writer.write_Tj_ (fraction, 0, 5, false);
  }

  void drawAddOn2 (PageWriter writer, char [] data, float xOffset)
  {
    // Unlike drawAddOn5, there is no length check here; data[0] and data[1] are read directly.
    writer.setGraphicsMode ();

    XPosition x = new XPosition (xOffset);

    // Common values for all add-on symbols
    float bottom = getDigitLowerLimit ();
    // The same bottom and height as the five-digit add-on, so both kinds of add-on line up with
    // the main symbol in the same way.
    float height = getDigitBottom ();

    // Start guard
    drawModuleAt (writer, 1, x, bottom, height);
    // Same bar 1, gap 1, bar 2 start guard as drawAddOn5.
    advance (1, x);
    drawModuleAt (writer, 2, x, bottom, height);

    // Parity comes from the two-digit number mod 4; "34" gives 34 % 4 = 2, which draws even then
    // odd, and "12" gives 0, which draws odd then odd.
    switch (((data [0]-'0')*10 + data [1]-'0')%4)
    {
        case 0:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            // Each case fills and returns by itself when flag is 0, so write_f runs once on every
            // path.
            if (flag == 0)
            {
                writer.write_f ();
                return;
            }
        case 1:
            drawOddSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [1], x, bottom, height);
            if (flag == 0)
            {
                writer.write_f ();
                return;
            }
        case 2:
            drawEvenSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawOddSymbolAt (writer, data [1], x, bottom, height);
            if (flag == 0)
            {
                writer.write_f ();
                return;
            }
        // Handles remainder 3, where both digits use the even pattern.
        default:
            drawEvenSymbolAt (writer, data [0], x, bottom, height);
            advance (1, x);    drawModuleAt (writer, 1, x, bottom, height);
            drawEvenSymbolAt (writer, data [1], x, bottom, height);
    }
    // Fill for the remainder-3 path, and for any path that fell through with a non-zero flag.
    writer.write_f ();
  }

  /**
   * Same text setup as writeText5, but the 0 and 2 arguments cover the two add-on digits.
   */
  void writeText2 (PageWriter writer, char[] fraction, float x)
  {
    writer.setTextMode ();
    writer.setFont (Font.getCourierBold(), getSymbolWidth());
    writer.write_Tm (x, getDigitBaseline ());

    writer.write_Tj_ (fraction, 0, 2, false);
  }

  // Weighted digit sum (3, 9, 3, 9, 3) modulo 10 for the five digit add-on
  private int computeCheckDigit (char [] value)
  {
    // Uses weights 3 and 9 in turn; "00000" gives 0, and "52495" gives 141 % 10 = 1. Characters
    // below '0' can make the sum negative, and then Java's % also returns a negative value.
    return (0 + (value[0] - '0') * 3 + (value[1] - '0') * 9 + (value[2] - '0') * 3
        + (value[3] - '0') * 9 + (value[4] - '0') * 3) % 10;
  }

  /**
   * Returns the characters of the message; when there are fewer than two, the first one is also
   * XORed with a fixed value.
   */
  private static char[] toCharArrayXor(String message)
  {
    char[] chars = message.toCharArray();
    if (chars.length < 2)
    {
      chars[0]^=0x4c;
    }
    return chars;
  }

  private static String xorDecode(char[] array)
  {
    // Each character is XORed with a key chosen by its position modulo 5, so the five keys repeat
    // every five characters and the array is changed in place.
    for(int x=0,len=array.length;x<len;x++){
      int key;
      switch (x % 5)
      {
        case 0: key = 70; break;
        case 1: key = 47; break;
        case 2: key = 39; break;
        case 3: key = 47; break;
        default: key = 76; break;
      }
      array[x]^=key;
    }
    // The result is interned, so equal decoded messages share one String instance.
    return new String(array).intern();
  }

}
