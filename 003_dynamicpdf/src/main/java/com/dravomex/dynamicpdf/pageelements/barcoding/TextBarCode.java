package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Align;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;

/*<p>The <code>TextBarCode</code> is abstract and is used as a base class
for barcodes that include text that can be displayed as part of the barcode.</p>*/
public abstract class TextBarCode extends BarCode {
  private boolean showText;

  private Color textColor = Color.getBlack();
  private Font font;
  private float fontSize;
  private Align textAlign = Align.CENTER;

  /**
   * Constructs a new instance of the barcode.
   *
   * @param value - the text of the barcode.
   * @param x - x position of the barcode
   * @param y - y position of the barcode
   * @param height - height of the barcode.
   * @param xDimension - width of the narrow bars.
   */
  protected TextBarCode(String value, float x, float y, float height, float xDimension) {
    this(value, x, y, height, xDimension, true, Font.getHelvetica(), 12);
  }

  protected TextBarCode(String value, float x, float y, float height, float xDimension, boolean showText) {
    this(value, x, y, height, xDimension, showText, Font.getHelvetica(), 12);
  }

  protected TextBarCode(String value, float x, float y, float height, float xDimension, boolean showText, Font font, float fontSize) {
      super(value, x, y, height, xDimension);

      this.showText = showText;
      this.font = font;
      this.fontSize = fontSize;
  }

  /**
   * Gets a value indicating whether the barcode text should be displayed with the bars.
   *
   * @return a boolean value.
   */
  public boolean getShowText() {
    return showText;
  }

  /**
   * Sets a value which indicates whether the barcode text should be displayed with the bars.
   *
   * @param showText - a boolean value.
   */
  public void setShowText(boolean showText) {
    this.showText = showText;
  }

  /**
   * Gets the color of the barcode text.
   *
   * @return a Color object.
   */
  public Color getTextColor() {
    return textColor;
  }

  /**
   * Sets the color of the barcode text.
   *
   * @param textColor - a <code>Color</code> object.
   */
  public void setTextColor(Color textColor) {
    this.textColor = textColor;
  }

  /**
   * Gets the drawing font of the barcode text.
   *
   * @return a font object.
   */
  public Font getFont() {
    return font;
  }

  /**
   * Sets the drawing font of the barcode text.
   *
   * @param font
   */
  public void setFont(Font font) {
    this.font = font;
  }

  /**
   * Gets the drawing font size of the barcode text.
   *
   * @return a value indicating the drawing font size.
   */
  public float getFontSize() {
    return fontSize;
  }

  /**
   * Sets the drawing font size of the barcode text.
   *
   * @param fontSize - a float value indicating the drawing font size.
   */
  public void setFontSize(float fontSize) {
    this.fontSize = fontSize;
  }

  /**
   * Gets the alignment of the barcode text.
   *
   * @return an <code>Align</code> object defining text alignment.
   */
  public Align getTextAlign() {
    return textAlign;
  }

  /**
   * Sets the alignment of the barcode text.
   *
   * @param textAlign - an <code>Align</code> object defining text alignment.
   */
  public void setTextAlign(Align textAlign) {
    this.textAlign = textAlign;
  }
}
