/*
 * Lays a string out as wrapped lines inside a box of fixed width and height, and draws those lines
 * at a chosen vertical alignment. Every constructor passes through to the nine-argument one, which
 * asks the font to build a TextLineList from the text. Text, font, size and width then live only
 * in that list, while height is kept both in the base class and in the list. Drawing goes through
 * drawRotated, which works out a starting y from vAlign and hands alignment, color, underline and
 * right-to-left settings to the line list.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.VAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.text.TextLineList;

public class Label extends RotatingPageElement implements IArea, ICoordinate {
   private TextAlign align;
   /**
    * Vertical placement defaults to top; drawRotated reads its numeric type as 0 for top, 1 for
    * middle and 2 for bottom.
    */
   private VAlign vAlign = VAlign.TOP;
   private Color textColor;
   private boolean underline = false;
   private boolean rightToLeft = false;
   private TextLineList textLines;
   /**
    * Font used by the constructors that take no font argument; it is static and not final, so one
    * value is shared by every Label.
    */
   private static Font defaultFont = Font.getHelvetica();
   private static final float DEFAULT_FONT_SIZE = 12.0F;
   private static final TextAlign DEFAULT_ALIGN;
   private static Color DEFAULT_COLOR;
   private long revision = 1979032355532309791L;

   /**
    * Uses the default font at 12 points, left alignment and black text.
    */
   public Label(String text, float x, float y, float widthArg, float heightArg) {
      this(text, x, y, widthArg, heightArg, defaultFont, 12.0F, DEFAULT_ALIGN, DEFAULT_COLOR);
   }

   public Label(String text, float x, float y, float widthArg, float heightArg, Font font) {
      this(text, x, y, widthArg, heightArg, font, 12.0F, DEFAULT_ALIGN, DEFAULT_COLOR);
   }

   public Label(String text, float x, float y, float widthArg, float heightArg, Font font, float fontSize) {
      this(text, x, y, widthArg, heightArg, font, fontSize, DEFAULT_ALIGN, DEFAULT_COLOR);
   }

   public Label(String text, float x, float y, float widthArg, float heightArg, Font font, float fontSize, TextAlign align) {
      this(text, x, y, widthArg, heightArg, font, fontSize, align, DEFAULT_COLOR);
   }

   public Label(String text, float x, float y, float widthArg, float heightArg, Font font, float fontSize, Color textColor) {
      this(text, x, y, widthArg, heightArg, font, fontSize, DEFAULT_ALIGN, textColor);
   }

   /**
    * The font builds the line list from the text, width, height and size, so a null text or a null
    * font throws a NullPointerException here.
    */
   public Label(String text, float x, float y, float widthArg, float heightArg, Font font, float fontSize, TextAlign align, Color textColor) {
      // Only x, y and height go to the base class; the width is held solely by the text lines,
      // which is where getWidth reads it.
      super(x, y, heightArg);
      this.textLines = font.getTextLines(text.toCharArray(), widthArg, heightArg, fontSize);
      this.align = align;
      this.textColor = textColor;
      // Calls the base-class unlock directly with the revision value, not the empty override
      // below.
      super.unlock(this.revision);
   }

   public TextAlign getAlign() {
      return this.align;
   }

   public void setAlign(TextAlign align) {
      this.align = align;
   }

   public VAlign getVAlign() {
      return this.vAlign;
   }

   public void setVAlign(VAlign vAlign) {
      this.vAlign = vAlign;
   }

   public boolean getUnderline() {
      return this.underline;
   }

   public void setUnderline(boolean underline) {
      this.underline = underline;
   }

   public boolean getRightToLeft() {
      return this.rightToLeft;
   }

   public void setRightToLeft(boolean rightToLeft) {
      this.rightToLeft = rightToLeft;
   }

   /**
    * Text, font, size and width are read from and written to the line list rather than to fields
    * of this class.
    */
   public String getText() {
      return this.textLines.getText();
   }

   public void setText(String value) {
      this.textLines.setText(value);
   }

   public Color getTextColor() {
      return this.textColor;
   }

   public void setTextColor(Color textColor) {
      this.textColor = textColor;
   }

   public Font getFont() {
      return this.textLines.getFont();
   }

   public void setFont(Font font) {
      this.textLines.setFont(font);
   }

   public float getFontSize() {
      return this.textLines.getFontSize();
   }

   public void setFontSize(float fontSize) {
      this.textLines.setFontSize(fontSize);
   }

   public float getWidth() {
      return this.textLines.getWidth();
   }

   public void setWidth(float width) {
      this.textLines.setWidth(width);
   }

   public float getHeight() {
      return super.getHeight();
   }

   /**
    * Height is stored in two places, and both are updated so that the box used for vertical
    * alignment stays equal to the box the lines were fitted into.
    */
   public void setHeight(float height) {
      super.setHeight(height);
      this.textLines.setHeight(height);
   }

   /**
    * Top uses y as is; middle centres the text height in the box (y 100, height 50, text height 20
    * gives 100 + 25 - 10 = 115); bottom gives 100 + 50 - 20 = 130.
    */
   protected void drawRotated(PageWriter pageWriter) {
      // When skipFlag is zero, each case draws once and breaks; when it is nonzero, control falls
      // through into the later cases.
      int flag = RotatingPageElement.skipFlag;
      float baseline;
      switch (this.vAlign.getType()) {
         case 0:
            baseline = super.getY();
            this.textLines.draw(pageWriter, super.getX(), baseline, this.align, this.textColor, this.underline, this.rightToLeft);
            if (flag == 0) {
               break;
            }
         case 1:
            baseline = super.getY() + super.getHeight() / 2.0F - this.textLines.getTextHeight() / 2.0F;
            this.textLines.draw(pageWriter, super.getX(), baseline, this.align, this.textColor, this.underline, this.rightToLeft);
            if (flag == 0) {
               break;
            }
         case 2:
            baseline = super.getY() + super.getHeight() - this.textLines.getTextHeight();
            this.textLines.draw(pageWriter, super.getX(), baseline, this.align, this.textColor, this.underline, this.rightToLeft);
      }

   }

   protected void unlock(long license) {
   }

   static {
      DEFAULT_ALIGN = TextAlign.LEFT;
      DEFAULT_COLOR = Color.getBlack();
   }
}
