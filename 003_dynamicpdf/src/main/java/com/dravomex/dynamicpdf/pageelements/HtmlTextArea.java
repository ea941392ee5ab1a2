package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.FontFamily;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.LineCap;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.text.FontFamilyList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The <code>HtmlTextArea</code> object is a reusable object for displaying
 * styled HTML text on a page.  A HtmlTextArea object is a container which
 * is positioned on the page and which has a fixed width.  The height of the
 * container may be fixed or determined by the size of the text.
 */
public class HtmlTextArea extends RotatingPageElement implements IArea, ICoordinate {
    
    /**
     * The text to be displayed in the <code>HtmlTextArea</code>.
     */
    private char[] text;
 
    /**
     * The width of the <code>HtmlTextArea</code>.
     */
    private float width;
    
    /**
     * The layout style of the <code>HtmlTextArea</code>.
     */
    private HtmlTextAreaStyle style;
    
    /**
     * Copy of the style used for the current layout.
     */
    private HtmlTextAreaStyle layoutStyle;
            
    /**
     * Flag indicates whether a font and color has been selected
     */
    private boolean fontApplied = false;
    
    /**
     * First line of text to be displayed.
     */
    private int startLine = 0;
    
    /**
     * Number of lines of text displayed in this <code>HtmlTextArea</code>.
     */
    private int lineCount = 0;
    
    /**
     * Height required to display all lines of text.
     */
    private float requiredHeight = 0;
    
    /**
     * Offset of the first line of text.
     */
    private float firstLineOffset = 0;
    
    /**
     * Flag indicating whether the current layout is valid.
     */
    private boolean layoutValid = false;
    
    /**
     * Flag indicating whether this is an overflow text area.
     */
    private boolean overflow = false;
    
    /**
     * Font families applicable to text in this <code>HtmlTextArea</code>.
     */
    private FontFamilyList fontFaces = new FontFamilyList();
    
    /**
     * Text layout for this <code>HtmlTextArea</code>.
     */
    private HtmlLayoutParser layout = null;
    
    private static String[] messages = new String[] {
        xorDecode(toXorChars("")), 
        xorDecode(toXorChars("")), 
        xorDecode(toXorChars("")), 
        xorDecode(toXorChars("")),        
    };
    
    /**
     * Creates a new <code>HtmlTextArea</code> instance to serve as overflow.
     * 
     * @param source the <code>HtmlTextArea</code> producing overflow.
     * @param x the X coordinate on the page.
     * @param y the Y coordinate on the page.
     * @param height the maximum height permitted.
     */
    private HtmlTextArea(HtmlTextArea source, float x, float y, float height) {
        super(x, y, height);
        
        overflow = true;
        
        this.fontFaces = source.getFontFaces();
        this.width = source.getWidth();        
        this.startLine = source.getStartLine() + source.getLineCount();
        this.layout = source.getLayout();
        this.text = source.text;
        
        lineCount = layout.countLinesFitting(this.getHeight(), this.startLine);
        requiredHeight = layout.getLineTop(this.startLine);        
        firstLineOffset = source.getLayout().getLine(startLine).getYPosition() -
            source.getLayout().getLine(startLine).getAscent();
        layoutValid = true;
        style = layoutStyle = source.getStyle();
    }
    
    /**
     * The <code>HtmlTextArea</code> object is a reusable object for displaying
     * styled text on a page.  A <code>HtmlTextArea</code> object is a container which
     * is positioned on the page and which has a fixed width.  The height of the
     * container may be fixed or determined by the size of the text.
     * 
     * @param text the text to display.
     * @param x the X coordinate of the container.
     * @param y the Y coordinate of the container.
     * @param width the width of the container.
     * @param height the height of the container.
     * @param defaultFontFace the default <code>FontFamily</code> for the text.
     * @param defaultFontSize the default font size for the text.
     * @param preserveWhiteSpace flag indicates whether spaces and line breaks should be preserved or removed.
     */
    public HtmlTextArea(String text, float x, float y, float width,
                    float height, FontFamily defaultFontFace, 
                    float defaultFontSize, boolean preserveWhiteSpace) {
        this(text.toCharArray(), x, y, width, height, 
            new HtmlTextAreaStyle(defaultFontFace, defaultFontSize, preserveWhiteSpace));
    }
    
    /**
     * The <code>HtmlTextArea</code> object is a reusable object for displaying
     * styled text on a page.  A <code>HtmlTextArea</code> object is a container which
     * is positioned on the page and which has a fixed width.  The height of the
     * container may be fixed or determined by the size of the text.
     * 
     * @param text the text to display.
     * @param x the X coordinate of the container.
     * @param y the Y coordinate of the container.
     * @param width the width of the container.
     * @param height the height of the container.
     * @param style the layout style for the text. 
     */
    public HtmlTextArea(String text, float x, float y, float width, float height,
            HtmlTextAreaStyle style) {
        this(text.toCharArray(), x, y, width, height, style);
    }
    
    /**
     * The <code>HtmlTextArea</code> object is a reusable object for displaying
     * styled text on a page.  A <code>HtmlTextArea</code> object is a container which
     * is positioned on the page and which has a fixed width.  The height of the
     * container may be fixed or determined by the size of the text.
     * 
     * @param text the text to display.
     * @param x the X coordinate of the container.
     * @param y the Y coordinate of the container.
     * @param width the width of the container.
     * @param height the height of the container.
     * @param defaultFontFace the default <code>FontFamily</code> for the text.
     * @param defaultFontSize the default font size for the text.
     * @param preserveWhiteSpace flag indicates whether spaces and line breaks should be preserved or removed.
     */
    public HtmlTextArea(char[] text, float x, float y, float width,
            float height, FontFamily defaultFontFace, 
            float defaultFontSize, boolean preserveWhiteSpace) {
        this(text, x, y, width, height,
            new HtmlTextAreaStyle(defaultFontFace, defaultFontSize, preserveWhiteSpace));
    }
    
    /**
     * The <code>HtmlTextArea</code> object is a reusable object for displaying
     * styled text on a page.  A <code>HtmlTextArea</code> object is a container which
     * is positioned on the page and which has a fixed width.  The height of the
     * container may be fixed or determined by the size of the text.
     * 
     * @param text the text to display.
     * @param x the X coordinate of the container.
     * @param y the Y coordinate of the container.
     * @param width the width of the container.
     * @param height the height of the container.
     * @param style the layout style for the text. 
     */
    public HtmlTextArea(char[] text, float x, float y, float width, float height,
        HtmlTextAreaStyle style) {
        super(x, y, height);
        this.text = text;
        this.width = width;
        this.style = style;
        super.setRequiredLicenseLevel(0x03);
    }
    
    /**
     * Returns the font families used by the <code>HtmlTextArea</code>.
     *
     * @return the font faces for the <code>HtmlTextArea</code>.
     */
    public FontFamilyList getFontFaces() {
        return fontFaces;
    }
    
    /**
     * Returns the width of the <code>HtmlTextArea</code>.
     *
     * @return the width of the <code>HtmlTextArea</code>.
     */
    public float getWidth() {
        return width;
    }
    
    /**
     * Sets the width of the <code>HtmlTextArea</code>.
     *
     * @param width the width of the <code>HtmlTextArea</code>.
     * @exception GeneratorException thrown if the HtmlTextArea is an overflow HtmlTextArea.
     */
    public void setWidth(float width) {
        if (overflow) {
            throw new GeneratorException(messages[1]);
        }
        layoutValid = false;
        this.width = width;
    }
    
    /**
     * Returns the maximum height of the <code>HtmlTextArea</code>.
     *
     * @return the maximum height of the <code>HtmlTextArea</code>.
     */
    public float getHeight() {
        return super.getHeight();
    }
    
    /**
     * Sets the maximum height of the <code>HtmlTextArea</code>.
     *
     * @param height the maximum height of the <code>HtmlTextArea</code>.
     */
    public void setHeight(float height) {
        super.setHeight(height);
        if (layoutValid) {
            lineCount = layout.countLinesFitting(getHeight(), startLine);
        }
    }
    
    /**
     * Returns the text value of the <code>HtmlTextArea</code>.
     * 
     * @return the text value of the <code>HtmlTextArea</code>.
     * @exception GeneratorException thrown if the HtmlTextArea is an overflow HtmlTextArea.
     */
    public String getText() {
        // An overflow text area does not expose its text.
        if (overflow) {
            throw new GeneratorException(messages[2]);
        }
        return new String(text);
    }
    
    /**
     * Sets the text value of the <code>HtmlTextArea</code>.
     *
     * @param value a <code>String</code> value containing the text of the <code>HtmlTextArea</code>.
     * @exception GeneratorException thrown if the HtmlTextArea is an overflow HtmlTextArea.
     */
    public void setText(String value) {
        // An overflow text area cannot be changed.
        if (overflow) {
            throw new GeneratorException(messages[0]);
        }
        layoutValid = false;
        this.text = value.toCharArray();
    }
    
    /**
     * Returns the layout style for the <code>HtmlTextArea</code>.
     *
     * @return the layout style for the <code>HtmlTextArea</code>.
     */
    public HtmlTextAreaStyle getStyle() {
        return style;
    }
    
    /**
     * Sets new layout style for the <code>HtmlTextArea</code>.
     *
     * @param style the layout style for the <code>HtmlTextArea</code>.
     * @exception GeneratorException thrown if the HtmlTextArea is an overflow HtmlTextArea.
     */
    public void setStyle(HtmlTextAreaStyle style) {
        if (overflow) {
            throw new GeneratorException(messages[3]);
        }
        layoutValid = false;
        this.style = style;
    }
    
    /**
     * Renders the <code>HtmlTextArea</code> on the specified <code>PageWriter</code>.
     * 
     * @param writer the <code>PageWriter</code> on which to render the <code>HtmlTextArea</code>.
     */
    protected void drawRotated(PageWriter writer) { 
        int skipFlag = RotatingPageElement.skipFlag;
        
        // Make sure the layout is current.
        ensureLayout();
        writer.setTextMode();
        
        // Initial print style.
        int runStart = 0;
        int runLength = 0;
        HtmlTextAreaStyle printStyle = style;

        boolean underline = false; 
        float currentRun = 0.0f;

        // Initial underline box.
        HighlightBox nextBox = new HighlightBox(this, 0, 0, 0, Color.getBlack());
        
        // Print each line on the overall layout from the current line.
        for (int lineIndex = startLine; (skipFlag != 0 && lineIndex == startLine)
                || !(lineIndex >= startLine + lineCount); lineIndex++) {
            ParagraphLayout line = layout.getLine(lineIndex);
            
            float lineTop = line.getYPosition() - firstLineOffset;

            // Stop at the first line after the start line that does not fit.
            if (!(lineIndex == startLine || !(lineTop > getHeight()))) {
                break;
            }
                
            // Print each set of lines for the paragraph.
            if (line.getLines().getLineCount() > 0) {
                line.computeJustification();
                
                // Initial line text print values.
                runStart = 0;
                runLength = 0;
                ArrayList underlines = null;
                currentRun = 0;
                            
                // Print line of text and move to the next line.
                currentRun = drawLineText(writer, line, getY() + lineTop, currentRun);
                for (Iterator i = line.getLines().iterator(); i.hasNext(); ) {
                    LineInfo wrapping = (LineInfo)i.next();
                    TextRun previous = null;
                    
                    // Gather runs and print.
                    for (Iterator r = wrapping.getRuns().iterator(); r.hasNext(); ) {
                        TextRun current = (TextRun)r.next();
                        
                        // Underline text
                        if (underline != current.getStyle().underline) {
                            if (current.getStyle().underline) {
                                // Initialize underline list
                                if (underlines == null) {
                                    underlines = new ArrayList();
                                }
                                nextBox = new HighlightBox(this, currentRun, 
                                    current.getStyle().font.size * (float)0.1, 
                                    current.getStyle().font.size * (float)0.05, 
                                    current.getStyle().font.color);

                                if (skipFlag != 0) {
                                    nextBox.offset = currentRun - current.getTrailingWidth();
                                    underlines.add(nextBox);
                                }
                            }
                            else {
                                // the underline ends with the run before this one, less its
                                // trailing spaces
                                nextBox.offset = currentRun - (previous != null ? previous.getTrailingWidth() : 0);
                                underlines.add(nextBox);
                            }

                            underline = current.getStyle().underline;
                        }

                        // Collect the run, keep collecting while still contiguous text.
                        collect: {
                            if (runStart + runLength == current.getStart()) {
                                runLength += current.getTotalChars();

                                if (skipFlag == 0) {
                                    break collect;
                                }
                            }
                            
                            // Print the collected run.
                            drawRun(writer, printStyle, runStart, runLength);
                            
                            // Reset the run collector data.
                            runStart = current.getStart();
                            runLength = current.getTotalChars();
                            printStyle = current.getStyle();
                        }
                        currentRun += current.getTotalWidth();
                        
                        // Add words spacing for justification.
                        if (line.getStyle().paragraph.align == TextAlign.JUSTIFY) {
                            currentRun += current.getTotalChars() * line.getGapSpacing() + 
                                current.getVisibleTrailingChars() * line.getWordSpacing();
                        }
                        previous = current;
                    }
                }
                
                // Finish underline if needed.
                if (underline) {
                    nextBox.offset = currentRun;
                    underlines.add(nextBox);
                    underline = false;
                }
                
                // Final print of collecting run.
                drawRun(writer, printStyle, runStart, runLength);
                
                // Draw underlines
                if (underlines != null) {
                    drawUnderlines(writer, underlines, lineTop);
                }
            }
        }
        
        writer.setCharacterSpacing(0.0f);
        writer.setWordSpacing(0.0f);
    }
    
    /**
     * Gets any text that did not fit in the text area, layout style is the same 
     * as this text area.  If all text fits <code>null</code> is returned.
     *
     * @return a <code>HtmlTextArea</code> containing remaining text.
     */
    public HtmlTextArea getOverflowHtmlTextArea() {
        return this.getOverflowHtmlTextArea(super.getX(), super.getY(), 
            getHeight());
    }
    
    /**
     * Gets any text that did not fit in the text area, layout style is the same 
     * as this text area.  If all text fits <code>null</code> is returned.
     *
     * @param x x coordinate for the overflow text area.
     * @param y y coordinate for the overflow text area.
     * @return a <code>HtmlTextArea</code> containing remaining text.
     */
    public HtmlTextArea getOverflowHtmlTextArea(float x, float y) {
        return this.getOverflowHtmlTextArea(x, y, getHeight());
    }

    /**
     * Gets any text that did not fit in the text area, layout style is the same 
     * as this text area.  If all text fits <code>null</code> is returned.
     *
     * @param x x coordinate for the overflow text area.
     * @param y y coordinate for the overflow text area.
     * @param height maximum height for the overflow text area.
     * @return a <code>HtmlTextArea</code> containing remaining text.
     */
    public HtmlTextArea getOverflowHtmlTextArea(float x, float y, float height) {
        if (hasOverflowText()) {
            return new HtmlTextArea(this, x, y, height);
        }
        else {
            return null;
        }
    }
    
    /**
     * Returns the least height required by the <code>HtmlTextArea</code> so that 
     * all text fits within it.
     *
     * @return the height required.
     */
    public float getRequiredHeight() {
        ensureLayout();
        return this.requiredHeight;
    }
    
    /**
     * Checks for remaining overflow text after rendering.
     * @return <code>true</code> if there is remaining text, <code>false</code> otherwise.
     * 
     */
    public boolean hasOverflowText() {
        ensureLayout();
        return startLine + lineCount < layout.getLineCount();
    }

    /**
     * Returns the layout information for the <code>HtmlTextArea</code>.
     * 
     * @return the layout information for the <code>HtmlTextArea</code>.
     */
    private HtmlLayoutParser getLayout() {
        return this.layout;
    }
    
    /**
     * Returns the line on which to begin printing text.
     * 
     * @return the line on which to begin printing text.
     */
    private int getStartLine() {
        return this.startLine;
    }
    
    /**
     * Returns the number of lines to print on a page.
     * 
     * @return the number of lines to print on a page.
     */
    private int getLineCount() {
        return this.lineCount;
    }    
    
    /**
     * Refreshes layout information for the <code>HtmlTextArea</code> when necessary.
     * 
     */
    private void ensureLayout() {
        if (!layoutValid || !layoutStyle.equals(style)) {
            layoutStyle = new HtmlTextAreaStyle(style);
            layout = new HtmlLayoutParser(this, this, text, 0);
            startLine = 0;
            firstLineOffset = 0.0f;
            lineCount = layout.countLinesFitting(getHeight(), 0);
            requiredHeight = layout.getLineTop(0);
            layoutValid = true;
        }
    }
    
    /**
     * Draws underlines on the <code>HtmlTextArea</code>.
     * 
     * @param writer the page writer for the <code>HtmlTextArea</code>.
     * @param underlines list of <code>HighlightBox</code> objects.
     * @param lineTop vertical offset of the line within the <code>HtmlTextArea</code>.
     * 
     */
    private void drawUnderlines(PageWriter writer, ArrayList underlines, 
        float lineTop) { 
        writer.setGraphicsMode();
        
        for (int i = 0; !(i > underlines.size() - 1); i++) {
            HighlightBox ul = (HighlightBox)underlines.get(i);
            writer.setColor(ul.color, Apply.STROKE); 
            writer.setLineWidth(ul.width);
            writer.setLineCap(LineCap.BUTT);

            writer.write_m_(ul.x, lineTop + super.getY() + ul.y);
            writer.write_l_(ul.offset, lineTop + super.getY() + ul.y);

            writer.write_S();
        }
        
        writer.setTextMode();
    }
    
    /**
     * Renders a line of text to the <code>PageWriter</code>.
     * 
     * @param writer the <code>PageWriter</code> on which to write the line of text.
     * @param line the <code>ParagraphLayout</code> describing the line of text.
     * @param baseHeight the height at which to draw the text.
     * @param currentRun overwritten with the computed horizontal location.
     * @return the horizontal location at which the text is drawn.
     */
    private float drawLineText(PageWriter writer, ParagraphLayout line, 
        float baseHeight, float currentRun) {
        // Initial X on the page.
        currentRun = super.getX() + line.getStyle().paragraph.leftIndent;
        
        // If this is the first line, add any indentation.
        if (line.getFirstLine()) {
            currentRun += line.getStyle().paragraph.indent;
        }
        
        // Update first X location for aligned text.
        switch (line.getStyle().paragraph.align.getType()) {
            case 1:
                // Center Align
                currentRun += (line.getAvailableWidth() - line.getUsedWidth()) / 2;
                break;
            case 2:
                // Right Align
                currentRun += line.getAvailableWidth() - line.getUsedWidth();
                if (RotatingPageElement.skipFlag != 0) {
                    currentRun += (line.getAvailableWidth() - line.getUsedWidth()) / 2;
                }
                break;
            default:
                // Left or Justify Align
                break;
        }
        
        // Set character spacing for justified lines.
        writer.setCharacterSpacing(line.getGapSpacing());
        writer.setWordSpacing(line.getWordSpacing());
        
        writer.write_Tm(currentRun, baseHeight);  
        
        return currentRun;
    }
    

    /**
     * Draws a run of text.
     * 
     * @param writer the <code>PageWriter</code> on which to write text.
     * @param style the layout style for the run of text.
     * @param runStart pointer to the start of the run in the text buffer.
     * @param runLength length of the run.
     * 
     */
    private void drawRun(PageWriter writer, HtmlTextAreaStyle style, int runStart, int runLength) {
        if (runLength > 0) {
            applyStyle(writer, style);
            writer.write_Tj_(text, runStart, runLength, false);
        }
    }
    
    /**
     * Applies a layout style for a run of text to the <code>PageWriter</code>.
     * 
     * @param writer the <code>PageWriter</code> to which to apply the layout style.
     * @param style the layout style to apply.
     * 
     */
    private void applyStyle(PageWriter writer, HtmlTextAreaStyle style) {  
        if (!fontApplied) {            
            fontApplied = true;
        }

        writer.setColor(style.font.color, Apply.FILL);
        writer.setFont(style.getFont(), style.font.size);
    }
    
    protected void unlock(long key) {
    }
    
    private static char[] toXorChars(String s) {
        char[] arr = s.toCharArray();
        if (arr.length < 2) {
            arr[0] ^= 114;
        }
        return arr;
    }

    private static String xorDecode(char[] arr) {
        for (int i = 0, len = arr.length; i < len; i++) {
            arr[i] ^= i % 5 == 0 ? 20 : i % 5 == 1 ? 83 : i % 5 == 2 ? 73 : i % 5 == 3 ? 5 : 114;
        }
        return new String(arr).intern();
    }
}
