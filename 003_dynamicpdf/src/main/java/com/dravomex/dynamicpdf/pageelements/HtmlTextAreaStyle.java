/*
 * Holds the font, paragraph and line settings and the bold, italic and underline flags used to lay
 * out and print text. The copy constructor builds new nested style objects from a source, so
 * HtmlTextArea can keep a copy and later compare it with equals against the live style to detect
 * changes. getFont picks one of the family's four faces from the two flags.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.FontFamily;
import com.dravomex.dynamicpdf.LineLeadingType;
import com.dravomex.dynamicpdf.TextAlign;

public class HtmlTextAreaStyle {
    public FontStyle font;
    public ParagraphStyle paragraph;
    public HtmlTextAreaStyle$LineStyle line;
    public boolean bold = false;
    public boolean italic = false;
    public boolean underline = false;
    
    public HtmlTextAreaStyle(FontFamily defaultFontFamily, float defaultFontSize,
        boolean preserveWhiteSpace) {
        this.font = new FontStyle(defaultFontFamily, defaultFontSize, Color.getBlack());
        this.paragraph = new ParagraphStyle(0, 0, 0, 0, 0, TextAlign.LEFT, false, preserveWhiteSpace);
        // Leading starts as the regular face's descender at the given size plus the size itself,
        // with AUTO leading type.
        this.line = new HtmlTextAreaStyle$LineStyle(this, defaultFontFamily.getRegular().getDescender(defaultFontSize) + defaultFontSize, LineLeadingType.AUTO);
    }
    
    public HtmlTextAreaStyle(HtmlTextAreaStyle source) {
        this.bold = source.bold;
        this.italic = source.italic;
        this.underline = source.underline; 
        // Each nested style is rebuilt from the source's fields rather than shared, so later
        // changes to fields of the source's nested objects do not alter this copy.
        this.font = new FontStyle(source.font.face, source.font.size, source.font.color);   
        this.paragraph = new ParagraphStyle(source.paragraph.spacingBefore, 
            source.paragraph.spacingAfter, source.paragraph.indent, 
            source.paragraph.leftIndent, source.paragraph.rightIndent, 
            source.paragraph.align, source.paragraph.allowOrphanLines, 
            source.paragraph.preserveWhiteSpace);
        this.line = new HtmlTextAreaStyle$LineStyle(this, source.line.leading, source.line.leadingType);
    }
    
    /**
     * Equal only when all three flags match and the font, line and paragraph styles each report
     * equal.
     */
    public boolean equals(Object o) {
        if (o instanceof HtmlTextAreaStyle) {
            if ((this.bold == ((HtmlTextAreaStyle)o).bold) && 
                (this.italic == ((HtmlTextAreaStyle)o).italic) &&
                (this.underline == ((HtmlTextAreaStyle)o).underline) &&
                (this.font.equals(((HtmlTextAreaStyle)o).font)) && 
                (this.line.equals(((HtmlTextAreaStyle)o).line)) && 
                (this.paragraph.equals(((HtmlTextAreaStyle)o).paragraph))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * XORs the hashes of the three flags with the getHashCode values of the nested styles.
     */
    public int getHashCode() {
        return (new Boolean(this.bold).hashCode() ^ 
                new Boolean(this.italic).hashCode() ^
            new Boolean(this.underline).hashCode() ^
            this.font.getHashCode() ^
            this.line.getHashCode() ^
            this.paragraph.getHashCode());
    }
    
    /**
     * Both flags select the bold-italic face, bold alone the bold face, italic alone the italic
     * face, and neither the regular face of font.face.
     */
    public Font getFont() {
        if (bold) {
            if (italic) {
                return this.font.face.getBoldItalic();
            }
            else {
                return this.font.face.getBold();
            }
        }
        else if (italic) {
            return this.font.face.getItalic();
        }
        else {
            return this.font.face.getRegular();
        }
    }
    
    protected void acceptSerial(long key) {
    }
}
