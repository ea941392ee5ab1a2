/*
 * A text label whose text is a template that a formatter fills with page and section numbers,
 * drawn through its superclass's rotation support. drawRotated builds the formatter lazily and
 * renders it with numbers from the writer, shifted by the two offsets. It then breaks the result
 * into lines within the label's width and height and draws them at the top, middle or bottom of
 * the box. setText drops the formatter so the next draw rebuilds it; the other setters simply take
 * effect on the next draw.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.VAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.text.LineBreaker;
import com.dravomex.dynamicpdf.text.TextLineList;

public class PageNumberingLabel extends RotatingPageElement
        implements IArea, ICoordinate {
    private String text;
    private TextAlign align;
    private float width;
    private Font font;
    private float fontSize;
    private Color textColor;
    /**
     * Top by default; no constructor takes a vertical alignment.
     */
    private VAlign vAlign = VAlign.TOP;
    private boolean underline = false;
    /**
     * Added both to the current page number and to the page total.
     */
    private int pageOffset = 0;
    /**
     * Added only to the total, on top of pageOffset. With 10 pages, pageOffset 2 and
     * pageTotalOffset 1, the total is 13 and page 3 shows as 5.
     */
    private int pageTotalOffset = 0;
    /**
     * Null until the first draw, and reset to null by setText.
     */
    private PageNumberingLabelFormatter template = null;
    private long creationId = 1979032355532309791L;
    /**
     * Defaults for the shorter constructors: Helvetica, size 12, left alignment, black.
     */
    private static Font defaultFont = Font.getHelvetica();
    private static final float defaultFontSize = 12f;
    private static final TextAlign defaultAlign = TextAlign.LEFT;
    private static Color defaultColor = Color.getBlack();

    public PageNumberingLabel(String text, float x, float y, float width,
                              float height) {
        this(text, x, y, width, height, defaultFont, defaultFontSize,
             defaultAlign, defaultColor);
    }

    public PageNumberingLabel(String text, float x, float y, float width,
                              float height, Font font) {
        this(text, x, y, width, height, font, defaultFontSize, defaultAlign,
             defaultColor);
    }

    public PageNumberingLabel(String text, float x, float y, float width,
                              float height, Font font, float fontSize) {
        this(text, x, y, width, height, font, fontSize, defaultAlign,
             defaultColor);
    }

    public PageNumberingLabel(String text, float x, float y, float width,
                              float height, Font font, float fontSize,
                              TextAlign align) {
        this(text, x, y, width, height, font, fontSize, align, defaultColor);
    }

    public PageNumberingLabel(String text, float x, float y, float width,
                              float height, Font font, float fontSize,
                              Color textColor) {
        this(text, x, y, width, height, font, fontSize, defaultAlign, textColor);
    }

    /**
     * Position and height go to the superclass. Width stays here and is used as the line-breaking
     * width.
     */
    public PageNumberingLabel(String text, float x, float y, float width,
                              float height, Font font, float fontSize,
                              TextAlign align, Color textColor) {
        super(x, y, height);
        this.text = text;
        this.width = width;
        this.font = font;
        this.fontSize = fontSize;
        this.align = align;
        this.textColor = textColor;
        super.unlock(creationId);
    }

    public void setAlign(TextAlign align) {
        this.align = align;
    }

    public TextAlign getAlign() {
        return this.align;
    }

    public void setVAlign(VAlign vAlign) {
        this.vAlign = vAlign;
    }

    public VAlign getVAlign() {
        return this.vAlign;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean getUnderline() {
        return this.underline;
    }

    /**
     * Clearing the template makes the next draw parse the new text; otherwise the formatter built
     * from the old text would keep rendering.
     */
    public void setText(String text) {
        this.text = text;
        this.template = null;
    }

    public String getText() {
        return this.text;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public Color getTextColor() {
        return this.textColor;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return this.font;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return this.width;
    }

    public void setPageTotalOffset(int pageTotalOffset) {
        this.pageTotalOffset = pageTotalOffset;
    }

    public int getPageTotalOffset() {
        return this.pageTotalOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageOffset() {
        return this.pageOffset;
    }

    protected void drawRotated(PageWriter writer) {
        // Read once. It decides whether the plain render also runs after the section render, and
        // whether the vertical cases below fall through.
        int continueProcessing = RotatingPageElement.skipFlag;
        char[] temp = null;
        if (this.template == null) {
            this.template = new PageNumberingLabelFormatter(this,
                    this.text.toCharArray());
        }
        // Receives how many chars of the rendered buffer are valid; only that many reach the line
        // breaker.
        IntBox length = new IntBox(0);
        boolean sectionRendered = false;
        // The section page count is fetched only when the template uses a section total.
        if (PageNumberingLabelFormatter.isSectionTotalUsed(this.template)) {
            int sectionTotal = writer.getDocumentWriter().getSectionPageCount();
            temp = this.template.render(writer.getDocumentWriter()
                                        .getCurrentSection(), length,
                                        writer.getPageNumber() + this.pageOffset,
                                        writer.getDocument().getPages().getSize() +
                                        this.pageOffset + this.pageTotalOffset,
                                        writer.getSectionPageNumber(),
                                        sectionTotal);
            // A zero flag marks the section render as done. Otherwise the plain render below also
            // runs, and its output replaces this one.
            sectionRendered = continueProcessing == 0;
        }
        // Plain render: current page plus pageOffset, document page count plus both offsets, and
        // the section page number, with no section total.
        if (!sectionRendered) {
            temp = this.template.render(writer.getDocumentWriter()
                    .getCurrentSection(), length,
                                        writer.getPageNumber() + this.pageOffset,
                                        writer.getDocument().getPages().getSize() +
                                        this.pageOffset + this.pageTotalOffset,
                                        writer.getSectionPageNumber());
        }
        // Breaks the text within the label's width and the superclass height, at the label's font
        // and size.
        TextLineList textLines = LineBreaker.getDefault().getLines(temp, 0,
                length.value, this.width, super.getHeight(), this.font,
                this.fontSize);
        // 0 = top, 1 = middle, 2 = bottom; a non-zero flag falls through
        switch (this.vAlign.getType()) {
        // Top: the text starts at the box's y.
        case 0:
            textLines.draw(writer, super.getX(), super.getY(), this.align,
                           this.textColor, this.underline, false);
            if (continueProcessing == 0) return;
        case 1:
            // Middle: y + height/2 - textHeight/2. With y 100, height 40 and text height 14, that
            // gives 100 + 20 - 7 = 113.
            float midPosition = super.getY() + super.getHeight() / 2 -
                                textLines.getTextHeight() / 2;
            textLines.draw(writer, super.getX(), midPosition, this.align,
                           this.textColor, this.underline, false);
            if (continueProcessing == 0) return;
        case 2:
            // Bottom: y + height - textHeight. With the same numbers, that gives 100 + 40 - 14 =
            // 126.
            float bottomPosition = super.getY() + super.getHeight() -
                                   textLines.getTextHeight();
            textLines.draw(writer, super.getX(), bottomPosition, this.align,
                           this.textColor, this.underline, false);
            return;
        default:
            return;
        }
    }
    private char[] textChars() {
        return this.text.toCharArray();
    }

    /**
     * Empty override; the constructor calls the superclass version through super.unlock.
     */
    protected void unlock(long creationId) {
    }
}
