/*
 * Breaks a character range into TextLine entries that fit the box width, measuring glyphs in
 * thousandths of the font size. Wrapping happens at whitespace, after closing punctuation and
 * hyphens, and between CJK characters unless punctuation binds them together; '\r', '\n' and
 * "\r\n" force a line break. initializeLines resets a cursor, nextCharIndex, together with the
 * running counts for the current line and word; calculateLines then calls skipWhitespace and
 * measureWord alternately, and these commit lines through addLine and addWrappedLine. The overflow
 * methods use the cursor and the visible line count to hand the rest of the text to a new list
 * that starts at the first line not shown.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;

public class UniversalTextLineList extends TextLineList
{
    private static boolean defaultFlag = true;
    /**
     * All widths below are in thousandths of the font size, the same units getGlyphWidth returns.
     */
    private int maxLineWidth;
    private int indentWidth;
    private int spaceWidth;
    private int ideographicSpaceWidth;
    private int nextCharIndex = 0;
    private int lineCharCount = 0;
    /**
     * Trailing spaces: whitespace after the last committed word that is not yet part of the line.
     * It is dropped if the next word wraps.
     */
    private int trailingSpaceCount = 0;
    private int trailingSpaceWidth = 0;
    /**
     * Word: the word now being measured, not yet placed on a line.
     */
    private int wordCharCount = 0;
    private int wordWidth = 0;
    /**
     * Index of the first character of the line being built; it is also where overflow text
     * resumes.
     */
    private int lineStartIndex = 0;
    /**
     * Pending: the characters and width already committed to the line being built.
     */
    private int pendingCharCount = 0;
    private int pendingWidth;
    private int remainingWidth;
    private float currentY;
    private boolean startsParagraph;
    /**
     * Set once the final line has been flushed, which stops addHardReturnLine from adding it
     * twice.
     */
    private boolean overflowEnded;
    
    public UniversalTextLineList(final char[] text, final int start, final int length, final float width, final float height, final Font font, final float fontSize) {
        super(text, start, length, width, height, font, fontSize, UniversalTextLineList.defaultFlag);
    }
    
    /**
     * Used by getOverflow to continue the parent's text from start; startsParagraph tells the new
     * list whether its first line is indented.
     */
    private UniversalTextLineList(final int start, final float width, final float height, final boolean startsParagraph, final TextLineList list) {
        super(start, width, height, startsParagraph, list);
    }
    
    public String getOverflowText() {
        // setLines(false) runs first so the line counts and the cursor used below are up to date.
        super.setLines(false);
        if (super.getLineCount() == super.getVisibleLineCount()) {
            if (this.overflowEnded) {
                return new String();
            }
            // getEnd is an inclusive index, hence the +1; the text starts at the line that is laid
            // out but not yet committed.
            return new String(super.getTextArray(), this.lineStartIndex, super.getEnd() - this.lineStartIndex + 1);
        }
        else {
            // Some lines do not fit the height, so the overflow begins at the first hidden line.
            return new String(super.getTextArray(), super.getTextLine(super.getVisibleLineCount()).getStart(), super.getEnd() - super.getTextLine(super.getVisibleLineCount()).getStart() + 1);
        }
    }
    
    public boolean hasOverflow() {
        super.setLines(false);
        // Overflow means either that some lines are hidden or that the cursor has not yet passed
        // the last character.
        if (super.getLineCount() != super.getVisibleLineCount() || this.nextCharIndex <= super.getEnd()) {
            return true;
        }
        return false;
    }
    
    public TextLineList getOverflow(final float width, final float height) {
        super.setLines(false);
        if (super.getLineCount() == super.getVisibleLineCount()) {
            if (this.nextCharIndex > super.getEnd()) {
                // Returns null only when every line is visible and all text is consumed.
                return null;
            }
            return new UniversalTextLineList(this.lineStartIndex, width, height, this.startsParagraph, this);
        }
        else {
            return new UniversalTextLineList(super.getTextLine(super.getVisibleLineCount()).getStart(), width, height, super.getTextLine(super.getVisibleLineCount()).getNewParagraph(), this);
        }
    }
    
    protected void initializeLines(final boolean startsParagraph) {
        this.startsParagraph = startsParagraph;
        this.lineStartIndex = super.getStart();
        this.nextCharIndex = super.getStart();
        // For example, width 144 at font size 12 gives a scale of 83.33 and maxLineWidth 12000.
        final float scale = 1000.0f / this.getFontSize();
        this.maxLineWidth = (int)(super.getWidth() * scale);
        this.indentWidth = (int)(this.getParagraphIndent() * scale);
        this.spaceWidth = this.getFont().getGlyphWidth(' ');
        this.ideographicSpaceWidth = this.getFont().getGlyphWidth('\u3000');
        this.pendingWidth = 0;
        // Only the first line of a paragraph loses the indent width.
        this.remainingWidth = this.maxLineWidth - this.indentWidth;
        this.currentY = 0.0f;
        this.lineCharCount = 0;
        this.trailingSpaceCount = 0;
        this.trailingSpaceWidth = 0;
        this.wordCharCount = 0;
        this.wordWidth = 0;
        this.overflowEnded = false;
        this.pendingCharCount = 0;
    }
    
    // 0: lay out one more line, 1: fill the available height, 2: lay out all remaining text
    protected boolean calculateLines(final Alignment alignment) {
        switch (alignment.getCode()) {
            case 0: {
                final int lineLimit = super.getLineCount() + 1;
                while (this.nextCharIndex <= super.getEnd() && super.getLineCount() < lineLimit) {
                    this.skipWhitespace();
                    this.measureWord();
                }
                if (this.nextCharIndex > super.getEnd()) {
                    this.addHardReturnLine();
                }
                break;
            }
            case 1: {
                final float maxY = this.getHeight() - this.getLeading();
                // The getLineCount() == 0 test makes sure at least one line is laid out even when
                // the height is smaller than one leading.
                while (this.nextCharIndex <= super.getEnd() && (this.currentY <= maxY || super.getLineCount() == 0)) {
                    this.skipWhitespace();
                    this.measureWord();
                }
                if (this.nextCharIndex > super.getEnd()) {
                    this.addHardReturnLine();
                }
                break;
            }
            case 2: {
                while (this.nextCharIndex <= super.getEnd()) {
                    this.skipWhitespace();
                    this.measureWord();
                }
                this.addHardReturnLine();
                break;
            }
        }
        // Returns true once the whole text has been laid out.
        return this.overflowEnded;
    }
    
    private void addHardReturnLine() {
        if (!this.overflowEnded) {
            this.addLine();
            if (super.getLineCount() == 0) {
                super.add(new TextLine(0, 0, 0, 0.0f, 0, true, false, false));
            }
            // The last line is marked as a hard return, so the final line of the text counts as a
            // paragraph end.
            super.getTextLine(super.getLineCount() - 1).setHardReturn(true);
            this.overflowEnded = true;
        }
    }
    
    /**
     * Moves the cursor over whitespace, counting spaces and tabs (a tab gets the width of a space)
     * as trailing spaces and turning line breaks into lines. Other control characters take no
     * width and no count.
     */
    private void skipWhitespace() {
        // set after '\r' so that a following '\n' does not start another line
        boolean afterCarriageReturn = false;
        char c = this.getTextArray()[this.nextCharIndex++];
        while (c <= ' ' || c == '\u3000') {
            switch (c) {
                case '\t':
                case ' ': {
                    ++this.lineCharCount;
                    ++this.trailingSpaceCount;
                    this.trailingSpaceWidth += this.spaceWidth;
                    afterCarriageReturn = false;
                    break;
                }
                case '\u3000': {
                    ++this.lineCharCount;
                    ++this.trailingSpaceCount;
                    this.trailingSpaceWidth += this.ideographicSpaceWidth;
                    afterCarriageReturn = false;
                    break;
                }
                case '\r': {
                    this.addWrappedLine();
                    afterCarriageReturn = true;
                    break;
                }
                case '\n': {
                    if (!afterCarriageReturn) {
                        this.addWrappedLine();
                        afterCarriageReturn = false;
                    }
                    else {
                        // For "\r\n", the '\r' has already ended the line, so the '\n' is only
                        // skipped by moving the next line's start past it.
                        this.lineStartIndex++;
                    }
                    break;
                }
                default: {
                    afterCarriageReturn = false;
                    break;
                }
            }
            if (this.nextCharIndex == super.getEnd()) {
                this.nextCharIndex++;
                break;
            }
            c = this.getTextArray()[this.nextCharIndex++];
        }
        // The loop always reads one character beyond the whitespace it consumed; stepping back
        // leaves the cursor on that character for measureWord.
        --this.nextCharIndex;
    }
    
    private void addWrappedLine() {
        // A hard break keeps the trailing spaces in the line's character count, unlike addLine.
        super.add(new TextLine(this.lineStartIndex, this.pendingCharCount, this.pendingWidth, this.currentY, this.lineCharCount, this.startsParagraph, true, false));
        this.lineStartIndex = this.nextCharIndex;
        this.lineCharCount = 0;
        this.trailingSpaceCount = 0;
        this.trailingSpaceWidth = 0;
        this.pendingCharCount = 0;
        this.pendingWidth = 0;
        // The line after a hard break starts a new paragraph, so it gets the indent and the
        // paragraph spacing.
        this.remainingWidth = this.maxLineWidth - this.indentWidth;
        this.currentY += this.getLeading() + this.getParagraphSpacing();
        this.startsParagraph = true;
    }
    
    private void addLine() {
        super.add(new TextLine(this.lineStartIndex, this.pendingCharCount, this.pendingWidth, this.currentY, this.lineCharCount - this.trailingSpaceCount, this.startsParagraph, false, false));
        // The characters of the word in progress move to the next line, which starts where that
        // word began.
        this.lineStartIndex = this.nextCharIndex - this.wordCharCount;
        this.lineCharCount = 0;
        this.trailingSpaceCount = 0;
        this.trailingSpaceWidth = 0;
        this.pendingCharCount = 0;
        this.pendingWidth = 0;
        // A wrapped continuation line is not indented, so it gets the full width.
        this.remainingWidth = this.maxLineWidth;
        this.currentY += this.getLeading();
        this.startsParagraph = false;
    }
    
    private void measureWord() {
        char c = this.getTextArray()[this.nextCharIndex];
        // The word ends at whitespace, at getEnd, after closing punctuation, or after a CJK
        // character. A CJK character is not the end if the next character is closing punctuation
        // or the character before it is opening punctuation. For example, in 漢字。 the 漢 stands
        // alone but 字 stays with 。, so that pair is never split.
        while (c > ' ' && c != '\u3000') {
            final int glyphWidth = this.getFont().getGlyphWidth(c);
            // Breaks inside a word that is wider than the line: any pending line is flushed, the
            // part measured so far becomes a line by itself, and the current glyph starts the next
            // line. Requiring wordCharCount != 0 puts at least one glyph on every line, even a
            // glyph wider than the line.
            if (this.wordCharCount != 0 && this.wordWidth + glyphWidth > this.remainingWidth) {
                if (this.pendingCharCount != 0) {
                    this.addLine();
                }
                this.pendingCharCount = this.wordCharCount;
                this.pendingWidth = this.wordWidth;
                this.wordCharCount = 0;
                this.wordWidth = 0;
                this.addLine();
            }
            ++this.nextCharIndex;
            ++this.wordCharCount;
            this.wordWidth += glyphWidth;
            // a CJK character ends the word unless it is bound to neighbouring punctuation
            if (this.nextCharIndex <= super.getEnd() && !this.isClosingPunctuation(c) && (!this.isCjkCharacter(c) || (this.nextCharIndex != 1 || this.isClosingPunctuation(super.getTextArray()[this.nextCharIndex])) && (this.nextCharIndex != 1 && this.isOpeningPunctuation(super.getTextArray()[this.nextCharIndex - 2]) || this.isClosingPunctuation(super.getTextArray()[this.nextCharIndex])))) {
                c = this.getTextArray()[this.nextCharIndex];
            }
            else {
                break;
            }
        }
        // The word fits if it, the spaces before it and the pending content stay within
        // remainingWidth. For example, pending 700, spaces 250 and word 100 give 1050, which
        // exceeds 1000, so the word wraps and the spaces stay on the previous line.
        if (this.wordWidth + this.trailingSpaceWidth + this.pendingWidth <= this.remainingWidth) {
            this.pendingCharCount += this.wordCharCount + this.trailingSpaceCount;
            this.pendingWidth += this.wordWidth + this.trailingSpaceWidth;
        }
        else {
            if (this.pendingCharCount > 0) {
                this.addLine();
            }
            this.pendingCharCount = this.wordCharCount;
            this.pendingWidth = this.wordWidth;
        }
        this.trailingSpaceCount = 0;
        this.wordCharCount = 0;
        this.wordWidth = 0;
        this.trailingSpaceWidth = 0;
    }
    
    /**
     * Characters that bind to the character after them, including currency signs and the numero
     * sign, so a CJK character that follows one does not end the word.
     */
    private boolean isOpeningPunctuation(final char c) {
        switch (c) {
            case '(':
            case '[':
            case '{':
            case '\u2018':
            case '\u201b':
            case '\u201c':
            case '\u201f':
            case '\u301d':
            case '\uff08':
            case '\uff3b':
            case '\uff5f':
            case '\uff62':
            case '$':
            case '\u00a3':
            case '\u00a5':
            case '\u20ac':
            case '\uffe1':
            case '\uffe5':
            case '\uffe6': {
                return true;
            }
            case '\u3014': {
                return true;
            }
            case '\u3016': {
                return true;
            }
            case '\u3018': {
                return true;
            }
            case '\u301a': {
                return true;
            }
            case '\u3008': {
                return true;
            }
            case '\u300a': {
                return true;
            }
            case '\u300c': {
                return true;
            }
            case '\u300e': {
                return true;
            }
            case '\u3010': {
                return true;
            }
            case '\u2116': {
                return true;
            }
            case '\uff1c': {
                return true;
            }
            case '\uff04': {
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Characters after which a word may end and which a CJK character before them stays attached
     * to. The hyphen and dashes are included, so "well-known" can wrap after "well-".
     */
    private boolean isClosingPunctuation(final char c) {
        switch (c) {
            case ')':
            case '%':
            case ',':
            case '.':
            case ':':
            case ';':
            case '?':
            case '!':
            case ']':
            case '}':
            case '\u00b0':
            case '\u2032':
            case '\u2033':
            case '\u2030':
            case '\u2031':
            case '\u30fb':
            case '\u201d':
            case '\u201e':
            case '\u2019':
            case '\u201a':
            case '\uff01':
            case '\uff0c':
            case '\uff0d':
            case '\uff0e':
            case '\u2025':
            case '\uff1e':
            case '\uff1f':
            case '\uff09':
            case '\u300b':
            case '\u300d':
            case '\u300f':
            case '\u3011':
            case '\u3015':
            case '\u3017':
            case '\u3019':
            case '\u301b':
            case '\u301f':
            case '\uff60':
            case '\uff63':
            case '\uff3d':
            case '\uff5d':
            case '\uff61':
            case '\uff65':
            case '\uff64': {
                return true;
            }
            case '\u3001': {
                return true;
            }
            case '\u3002': {
                return true;
            }
            case '\u3009': {
                return true;
            }
            case '\u301e': {
                return true;
            }
            case '\u2024': {
                return true;
            }
            case '\u2014': {
                return true;
            }
            case '-': {
                return true;
            }
            case '\uff05': {
                return true;
            }
            case '\u2026': {
                return true;
            }
            case '\uffe0': {
                return true;
            }
            case '\u00a2': {
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * True for U+2E80 to U+D7AF (CJK radicals through Hangul syllables) and for U+F900 to U+FAFF
     * (CJK compatibility ideographs); surrogates from U+D800 up are excluded.
     */
    private boolean isCjkCharacter(final char c) {
        if (c < '\u2e80') {
            return false;
        }
        if (c <= '\ud7af') {
            return true;
        }
        if (c < '\uf900') {
            return false;
        }
        if (c <= '\ufaff') {
            return true;
        }
        return false;
    }
}
