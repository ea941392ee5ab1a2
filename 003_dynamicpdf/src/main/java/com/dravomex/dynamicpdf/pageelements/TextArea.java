package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.VAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.text.TextLineList;

/**
 * The TextArea class represents a rectangular area on the document page that
 * contains a sequence of paragraphs.
 */
public class TextArea extends RotatingPageElement implements IArea, ICoordinate
{
	/**
	 * Defaults used by the shorter constructors, and substituted in the full constructor when
	 * font, alignment or color is null.
	 */
	private static Font defaultFont = Font.getHelvetica();
	private static final float defaultFontSize = 12f;
	private static final TextAlign defaultAlign = TextAlign.LEFT;
	private static Color defaultColor = Color.getBlack();

	private TextAlign align;
	private VAlign vAlign = VAlign.TOP;
	private boolean underline = false;
	private Color textColor;
	private boolean autoLeading = true;
	private boolean rightToLeft = false;
	/**
	 * Width, font, size, leading and paragraph settings are kept in this line list; their getters
	 * and setters here forward to it.
	 */
	private TextLineList textLines;

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 */
	public TextArea(String text, float x, float y, float width, float height)
	{
		this(text,
				x,
				y,
				width,
				height,
				defaultFont,
				defaultFontSize,
				defaultAlign,
				defaultColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param font The font to use.
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 */
	public TextArea(String text,
			float x,
			float y,
			float width,
			float height,
			Font font)
	{
		this(text,
				x,
				y,
				width,
				height,
				font,
				defaultFontSize,
				defaultAlign,
				defaultColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 * @param font The font to use.
	 * @param fontSize The font size to use.
	 */
	public TextArea(String text,
			float x,
			float y,
			float width,
			float height,
			Font font,
			float fontSize)
	{
		this(text,
				x,
				y,
				width,
				height,
				font,
				fontSize,
				defaultAlign,
				defaultColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 * @param font The font to use.
	 * @param fontSize The font size to use.
	 * @param align The alignment to use.
	 */
	public TextArea(String text,
			float x,
			float y,
			float width,
			float height,
			Font font,
			float fontSize,
			TextAlign align)
	{
		this(
				text,
				x,
				y,
				width,
				height,
				font,
				fontSize,
				align,
				defaultColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 * @param font The font to use.
	 * @param fontSize The font size to use.
	 * @param textColor The color of the text.
	 */
	public TextArea(String text,
			float x,
			float y,
			float width,
			float height,
			Font font,
			float fontSize,
			Color textColor)
	{
		this(
				text,
				x,
				y,
				width,
				height,
				font,
				fontSize,
				defaultAlign,
				textColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 * @param font The font to use.
	 * @param fontSize The font size to use.
	 * @param align The alignment to use.
	 * @param textColor The color of the text.
	 */
	public TextArea(String text,
			float x,
			float y,
			float width,
			float height,
			Font font,
			float fontSize,
			TextAlign align,
			Color textColor)
	{
		// text must not be null, because toCharArray is called on it before any default is
		// applied.
		this(text.toCharArray(),
				x,
				y,
				width,
				height,
				font,
				fontSize,
				align,
				textColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 * @param font The font to use.
	 * @param fontSize The font size to use.
	 * @param align The alignment to use.
	 */
	public TextArea(char[] text,
			float x,
			float y,
			float width,
			float height,
			Font font,
			float fontSize,
			TextAlign align)
	{
		this(text, x, y, width, height, font, fontSize, align, defaultColor);
	}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param text The text to display in the text area.
	 * @param x The x-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param y The y-coordinate of the upper-left corner of the rectangle in
	 *        	Points.
	 * @param width The width of the rectangle in Points.
	 * @param height The height of the rectangle in Points.
	 * @param font The font to use.
	 * @param fontSize The font size to use.
	 * @param align The alignment to use.
	 * @param textColor The font color to use.
	 */
	public TextArea(char[] text,
			float x,
			float y,
			float width,
			float height,
			Font font,
			float fontSize,
			TextAlign align,
			Color textColor)
	{
		// Only height goes to the base class. Width is held by textLines alone, so getWidth and
		// setWidth go through it.
		super(x, y, height);

		// A null font, alignment or color falls back to the class default. fontSize has no such
		// fallback.
		if (font == null)
		{
			font = defaultFont;
		}

		if (align == null)
		{
			align = defaultAlign;
		}

		if (textColor == null)
		{
			textColor = defaultColor;
		}

		// The line list is built once, from the final font, width, height and size. Later setters
		// forward to this same list.
		textLines = font.getTextLines(text, width, height, fontSize);

		this.align = align;
		this.setTextColor(textColor);
	}

	/**
	 * Unlike the constructor, this stores a null alignment as given.
	 */
	public void setAlign(TextAlign textAlign)
	{
		align = textAlign;
	}

	public TextAlign getAlign()
	{
		return align;
	}

	/**
	 * Sets the vertical alignment of the text area.
	 * 
	 * @param vAlign The vertical alignment.
	 */
	public void setVAlign(VAlign vAlign)
	{
		this.vAlign = vAlign;
	}

	/**
	 * Gets the vertical alignment of the text area.
	 * 
	 * @return The vertical alignment of the text area.
	 */
	public VAlign getVAlign()
	{
		return vAlign;
	}

	/**
	 * Sets a value indicating whether the text will use an underline style.
	 * 
	 * @param underline true if the text in the text area will use an
	 *        	underline style; otherwise, false.
	 */
	public void setUnderline(boolean underline)
	{
		this.underline = underline;
	}

	/**
	 * Gets a value indicating whether the text will use an underline style.
	 * 
	 * @return true if the text in the text area will use an underline style;
	 *         otherwise, false.
	 */
	public boolean getUnderline()
	{
		return underline;
	}

	/**
	 * Sets a value indicating whether the text will be flipped,
	 * right-to-left.
	 * 
	 * @param rightToLeft true if the text in the text area will be flipped,
	 *        	right-to-left; otherwise, false.
	 */
	public void setRightToLeft(boolean rightToLeft)
	{
		this.rightToLeft = rightToLeft;
	}

	/**
	 * Gets a value indicating whether the text will be flipped,
	 * right-to-left.
	 * 
	 * @return true if the text in the text area will be flipped, right-to-left;
	 *         otherwise, false.
	 */
	public boolean getRightToLeft()
	{
		return rightToLeft;
	}

	/**
	 * Sets the text to display in the text area.
	 * 
	 * @param text The text to display in the text area.
	 */
	public void setText(String text)
	{
		textLines.setText(text);
	}

	/**
	 * Gets the text to display in the text area.
	 * 
	 * @return The text to display in the text area.
	 */
	public String getText()
	{
		return textLines.getText();
	}

	/**
	 * Sets the color of the text.
	 * 
	 * @param textColor The color of the text.
	 */
	public void setTextColor(Color textColor)
	{
		this.textColor = textColor;
	}

	/**
	 * Gets the color of the text.
	 * 
	 * @return The color of the text.
	 */
	public Color getTextColor()
	{
		return textColor;
	}

	/**
	 * Sets the font to use.
	 * 
	 * @param font The font to use.
	 */
	public void setFont(Font font)
	{
		textLines.setFont(font);
	}

	/**
	 * Gets the font to use.
	 * 
	 * @return The font to use.
	 */
	public Font getFont()
	{
		return textLines.getFont();
	}

	/**
	 * Sets the font size.
	 * 
	 * @param fontSize The font size.
	 */
	public void setFontSize(float fontSize)
	{
		textLines.setFontSize(fontSize);
	}

	/**
	 * Gets the font size.
	 * 
	 * @return The font size.
	 */
	public float getFontSize()
	{
		return textLines.getFontSize();
	}

	/**
	 * Sets the space between lines.
	 * 
	 * @param leading The space between lines.
	 */
	public void setLeading(float leading)
	{
		textLines.setLeading(leading);
	}

	/**
	 * Gets the space between lines.
	 * 
	 * @return The space between lines.
	 */
	public float getLeading()
	{
		return textLines.getLeading();
	}

	/**
	 * Get if autoleading is enabled.
	 * 
	 * @return True if autoleading is enabled.
	 */
	public boolean getAutoLeading()
	{
		return textLines.getAutoLeading();
	}

	/**
	 * Sets if autoleading is enabled.
	 * 
	 * @param autoLeading Determines whether autoleading is enabled.
	 */
	public void setAutoLeading(boolean autoLeading)
	{
		textLines.setAutoLeading(autoLeading);
	}

	/**
	 * Sets the amount of space before text paragraphs.
	 * 
	 * @param paragraphSpacing The amount of space before text paragraphs.
	 */
	public void setParagraphSpacing(float paragraphSpacing)
	{
		textLines.setParagraphSpacing(paragraphSpacing);
	}

	/**
	 * Gets the amount of space before text paragraphs.
	 * 
	 * @return The amount of space before text paragraphs.
	 */
	public float getParagraphSpacing()
	{
		return textLines.getParagraphSpacing();
	}

	/**
	 * Sets the indent size before the first line in text paragraphs.
	 * 
	 * @param paragraphIndent The indent size before the first line in text
	 *        	paragraphs.
	 */
	public void setParagraphIndent(float paragraphIndent)
	{
		textLines.setParagraphIndent(paragraphIndent);
	}

	/**
	 * Gets the indent size before the first line in text paragraphs.
	 * 
	 * @return The indent size before the first line in text paragraphs.
	 */
	public float getParagraphIndent()
	{
		return textLines.getParagraphIndent();
	}

	public void setCleanParagraphBreaks(boolean cleanParagraphBreaks)
	{
		textLines.setCleanParagraphBreaks(cleanParagraphBreaks);
	}

	public boolean getCleanParagraphBreaks()
	{
		return textLines.getCleanParagraphBreaks();
	}

	/**
	 * Sets the width of the text area.
	 * 
	 * @param width The width of the text area.
	 */
	@Override
	public void setWidth(float width)
	{
		// Width is stored only in the line list.
		textLines.setWidth(width);
	}

	/**
	 * Gets the width of the text area.
	 * 
	 * @return The width of the text area.
	 */
	@Override
	public float getWidth()
	{
		return textLines.getWidth();
	}

	/**
	 * Sets the height of the text area.
	 * 
	 * @param height The height of the text area.
	 */
	@Override
	public void setHeight(float height)
	{
		// Height is kept in two places. drawRotated reads the base-class copy for vertical
		// alignment, and the line list uses its copy to fit lines, so both change together.
		super.setHeight(height);
		textLines.setHeight(height);
	}

	/**
	 * Gets the height of the text area.
	 * 
	 * @return The height of the text area.
	 */
	@Override
	public float getHeight()
	{
		// Read from the base class; setHeight keeps the line list's copy equal to it.
		return super.getHeight();
	}

	@Override
	protected void drawRotated(PageWriter pw) {
		int flag = skipFlag;
		float adjust;
		// Each case continues with the next alignment only when the flag is set.
		switch (vAlign.getType())
		{
			case 0:
				// Top alignment: text starts at the area's own y.
				textLines.draw(pw,
						super.getX(),
						super.getY(),
						align,
						textColor,
						underline,
						rightToLeft);
				if (flag == 0) {
					return;
				}
			case 1:
				// Centers the text block at y + height/2 - textHeight/2. For y 100, height 200 and
				// text height 50 this is 175.
				adjust = super.getY() + super.getHeight() / 2.0f
						- textLines.getTextHeight() / 2.0f;
				textLines.draw(pw,
						super.getX(),
						adjust,
						align,
						textColor,
						underline,
						rightToLeft);
				if (flag == 0) {
					return;
				}
			case 2:
				// Puts the bottom of the text at the bottom of the area. For y 100, height 200 and
				// text height 50 this is 250.
				adjust = super.getY() + super.getHeight()
						- textLines.getTextHeight();
				textLines.draw(pw,
						super.getX(),
						adjust,
						align,
						textColor,
						underline,
						rightToLeft);
				return;
			// Any other alignment type draws nothing.
			default:
				return;
		}
	}

	public float getRequiredHeight()
	{
		return textLines.getRequiredHeight(0);
	}

	/**
	 * Gets the height of the text in the text area.
	 * 
	 * @return The height of the text in the text area.
	 */
	public float getTextHeight()
	{
		return textLines.getTextHeight();
	}

	/**
	 * Gets the text area overflow.
	 * 
	 * @return The text area overflow.
	 */
	public String getOverflowText()
	{
		return textLines.getOverflowText();
	}

	/**
	 * Gets a text area containing any unprinted portion of the original text
	 * area. Returns
	 * null if there is no unprinted portion.
	 * 
	 * @return A text area containing any unprinted portion of the original text
	 *         area.
	 */
	public TextArea getOverflowTextArea()
	{
		// Uses the same position and size as this area.
		return this.getOverflowTextArea(super.getX(),
				super.getY(),
				this.getWidth(),
				this.getHeight());
	}

	/**
	 * Gets a text area containing any unprinted portion of the original text
	 * area. Returns
	 * null if there is no unprinted portion.
	 * 
	 * @param x The x offset of the new text area.
	 * @param y The y offset of the new text area.
	 * @return A text area containing any unprinted portion of the original text
	 *         area.
	 */
	public TextArea getOverflowTextArea(float x, float y)
	{
		// Keeps this area's width and height; only the position changes.
		return this.getOverflowTextArea(x, y, this.getWidth(), this.getHeight());
	}

	/**
	 * Gets a text area containing any unprinted portion of the original text
	 * area. Returns
	 * null if there is no unprinted portion.
	 * 
	 * @param x The x offset of the new text area.
	 * @param y The y offset of the new text area.
	 * @param width The width of the new text area.
	 * @param height The height of the new text area.
	 * @return A text area containing any unprinted portion of the original text
	 *         area.
	 */
	public TextArea getOverflowTextArea(float x,
			float y,
			float width,
			float height)
	{
		// The remaining lines are taken for the given width and height, not for this area's size.
		TextLineList overflow = this.textLines.getOverflow(width, height);

		// null means nothing is left to print, and no area is created.
		if (overflow == null)
		{
			return null;
		}

		return new TextArea(this, x, y, width, height, overflow);
	}

	/**
	 * Gets a value indicating if the text area has unprinted text based on the
	 * current size.
	 * 
	 * @return True if the text area has unprinted text based on the current
	 *         size.
	 */
	public boolean hasOverflowText()
	{
		return textLines.hasOverflow();
	}

	@Override
	protected void unlock(long unlockKey)
	{}

	/**
	 * Creates a new instance of the TextArea class.
	 * 
	 * @param ta The parent text area.
	 * @param x The x position of the overflow text area.
	 * @param y The y position of the overflow text area.
	 * @param width The width of the overflow text area.
	 * @param height The height of the overflow text area.
	 * @param overflow The remaining text lines.
	 */
	TextArea(TextArea ta,
			float x,
			float y,
			float width,
			float height,
			TextLineList overflow)
	{
		// The overflow area uses the given height, not the parent's.
		super(x, y, height);

		// Font, size, leading and width come with the overflow line list. Only the display
		// settings below are copied from the parent.
		this.textLines = overflow;

		this.align = ta.align;
		this.textColor = ta.textColor;
		this.vAlign = ta.vAlign;
		// The angle is copied so that continued text keeps the parent's rotation.
		this.setAngle(ta.getAngle());
		this.autoLeading = ta.autoLeading;
		this.rightToLeft = ta.rightToLeft;
		this.underline = ta.underline;
	}
}
