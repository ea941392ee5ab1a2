/*
 * Breaks an inclusive range of a shared char array into TextLine records and writes them to a
 * PageWriter as positioned text, with optional underlines. Subclasses fill the lines array through
 * add, from initializeLines and calculateLines. setLines runs those two lazily whenever a setter
 * has marked the layout dirty, then derives how many lines fit in height. Most measuring and
 * drawing methods call setLines first, so they see the current font, leading, width, indent and
 * spacing. Drawing picks a layout routine from the TextAlign type, then strokes underlines over
 * the same lines in a separate graphics pass.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.LineCap;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.io.PageWriter;

public abstract class TextLineList 
  {
    
    // Fields: ================================================================
    private TextLine[] lines = new TextLine[1];
    /**
     * Reset to zero by setLines before each calculateLines run; add stores at this index and then
     * increments it.
     */
    private int lineCount = 0;
    /**
     * Both constructors and setText keep start and end as inclusive indices into this array, with
     * end on the last character at or above '!'.
     */
    private char[] text;
    private int start;
    private int end;
    private float width;
    private float height;
    private Font font;
    private float fontSize;
    private float leading;
    private float paragraphIndent = 0f;
    private float paragraphSpacing = 0f;
    /**
     * Recomputed from the font, size and leading on every layout; each draw routine offsets its
     * starting y by this value.
     */
    private float baseLine;
    private boolean wrapWords;
    /**
     * Only this many lines, counted from index 0, are drawn by the two-argument-free draw and
     * measured by getMaximumWidth and getTextHeight(); trimParagraphBreaks may lower it below the
     * number that fits.
     */
    private int visibleLineCount = 0;
    private boolean cleanParagraphBreaks = false;
    /**
     * While true, setFont, setFontSize and setAutoLeading(true) replace leading with the font's
     * default; setLeading turns it off.
     */
    private boolean autoLeading = true;
    /**
     * Set by every setter that changes layout inputs and cleared by setLines after calculateLines;
     * setCleanParagraphBreaks does not set it.
     */
    private boolean dirty = true;
    /**
     * Holds the last boolean returned by calculateLines, which setLines and setHeight check before
     * running it again.
     */
    private boolean overflowed;
    
    // Constructors: ==========================================================
    protected TextLineList(
        char[] text, int start, int length,
        float width, float height, 
        Font font, float fontSize,
        boolean wrapWords )
      {
        
        // The array is kept as passed, and only indices start through end are read as text.
        this.text = text;
        this.start = start;
        // Converts the length to an inclusive last index: start 5 with length 10 gives end 14.
        end = start + length - 1;
        // When Encoder.enabled is set, one more character is dropped from the end before trimming.
        if( Encoder.enabled )
          {
            end--;
          }
        // skip trailing whitespace and control characters
        while( end >= this.start && text[end] < '!' )
          {
            // Trailing characters below '!' are dropped. Those are the space and control
            // characters 0 to 32. If the whole range is such characters, end stops at start - 1
            // and getText returns an empty string.
            end--;
          }
        this.width = width;
        this.height = height;
        this.font = font;
        this.fontSize = fontSize;
        // autoLeading is still true here, so leading starts at the font's default for this size.
        leading = font.getDefaultLeading( fontSize );
        this.wrapWords = wrapWords;
        
      }
    
    protected TextLineList(
        int start,
        float width, float height, 
        boolean wrapWords, 
        TextLineList previous )
      {
        
        // Builds a follow-on list over the same text array and end as previous, beginning at a new
        // offset. It copies the font, leading and paragraph settings, but not the laid-out lines.
        // dirty keeps its initial true, so the first query lays this list out afresh. autoLeading
        // is back at its default of true even though a custom leading is copied.
        this.start = start;
        this.width = width;
        this.height = height;
        this.wrapWords = wrapWords;
        text = previous.text;
        end = previous.end;
        font = previous.font;
        fontSize = previous.fontSize;
        leading = previous.leading;
        paragraphIndent = previous.paragraphIndent;
        paragraphSpacing = previous.paragraphSpacing;
        cleanParagraphBreaks = previous.cleanParagraphBreaks;
        
      }
    
    // Methods: ===============================================================
    protected void setLines( boolean empty )
      {
        
        // Lays out only when dirty. The empty flag selects Alignment.RIGHT (true) or
        // Alignment.CENTER (false) as the argument to calculateLines.
        boolean e = Encoder.enabled;
        if( dirty )
          {
            initializeLines( wrapWords );
            // Discards the previous layout by count only; add overwrites entries from index zero.
            lineCount = 0;
            baseLine = font.getBaseLine( fontSize, this.leading );
            overflowed = calculateLines( 
                empty ? Alignment.RIGHT : Alignment.CENTER );
            // Cleared before getLineCount runs, because getLineCount calls setLines(false) itself;
            // with dirty still set, that call would lay out again and recurse.
            dirty = false;
            // A height of Float.MAX_VALUE means unbounded, so every laid-out line is visible
            // without measuring. Any other height is converted to a line count by getLineCount.
            if( height == Float.MAX_VALUE )
              {
                visibleLineCount = lineCount;
                if( e )
                  {
                    visibleLineCount = this.getLineCount( 0, height );
                  }
              }
            else
              {
                visibleLineCount = this.getLineCount( 0, height );
              }
            // Runs after visibleLineCount is set because it only ever lowers that count.
            trimParagraphBreaks();
            if( ! e )
              {
                return;
              }
          }
        // Reached when the layout was already current. A caller passing empty true gets
        // calculateLines run again with Alignment.RIGHT, as long as the last run reported no
        // overflow.
        if( empty && !overflowed )
          {
            overflowed = calculateLines( 
                empty ? Alignment.RIGHT : Alignment.CENTER );
            dirty = false;
          }
        
      }
    
    protected abstract boolean calculateLines( Alignment alignment );
    
    protected abstract void initializeLines( boolean wrapWords );
    
    public abstract TextLineList getOverflow( float width, float height );
    
    public abstract boolean hasOverflow();
    
    public abstract String getOverflowText();
    
    public String getText()
      {
        
        // The length is end - start + 1, so an all-whitespace range with end = start - 1 yields an
        // empty string.
        return new String( text, start, end - start + 1 );
        
      }
    
    public void setText( String s )
      {
        
        // Replaces the whole array and resets start to zero, so a continuation list built earlier
        // keeps the old array and offsets. Trailing whitespace is trimmed exactly as in the first
        // constructor.
        text = s.toCharArray();
        start = 0;
        end = text.length - 1;
        boolean e = Encoder.enabled;
        if( e )
          {
            end--;
          }
        while( end >= start && text[end] < '!' )
          {
            end--;
          }
        dirty = true;
        
      }
    
    /**
     * Acts only when cleanParagraphBreaks is on and at least two lines are visible. It also does
     * nothing if the last visible line already ends a paragraph with a hard return. Otherwise it
     * lowers visibleLineCount so the cut at the bottom of the area avoids the rules checked below.
     */
    private void trimParagraphBreaks()
      {
        
        boolean e = Encoder.enabled;
        if( cleanParagraphBreaks )
          {
            if( visibleLineCount < 2 ||
                lines[ visibleLineCount - 1 ].getHardReturn() )
              {
                return;
              }
            // A last visible line that starts a paragraph would be left alone at the bottom, so it
            // is pushed to the overflow instead.
            if( lines[ visibleLineCount - 1 ].getNewParagraph() )
              {
                visibleLineCount--;
                if( ! e )
                  {
                    return;
                  }
              }
            // When every line is visible there is no entry past the last visible one yet.
            // calculateLines runs again with Alignment.LEFT before lines[visibleLineCount] is
            // read.
            if( visibleLineCount == lineCount )
              {
                overflowed = calculateLines( Alignment.LEFT );
              }
            if( lines[ visibleLineCount ].getHardReturn() )
              {
                if( lines[ visibleLineCount - 2 ].getNewParagraph() )
                  {
                    visibleLineCount -= 2;
                    if( ! e )
                      {
                        return;
                      }
                  }
                visibleLineCount--;
              }
          }
        
      }
    
    protected void setStart( int s )
      {
        
        start = s;
        
      }
    
    protected int getStart()
      {
        
        return start;
        
      }
    
    protected void setEnd( int e )
      {
        
        end = e;
        
      }
    
    protected int getEnd()
      {
        
        return end;
        
      }
    
    /**
     * ensureCapacity must run before the store so lines[lineCount] exists.
     */
    protected void add( TextLine line )
      {
        
        ensureCapacity();
        lines[ lineCount++ ] = line;
        
      }
    
    protected int getLineCount()
      {
        
        return lineCount;
        
      }
    
    void setDirty( boolean dirty )
      {
        
        this.dirty = dirty;
        
      }
    
    boolean isDirty()
      {
        
        return dirty;
        
      }
    
    protected int getVisibleLineCount()
      {
        
        return visibleLineCount;
        
      }
    
    protected float getBaseLine()
      {
        
        return baseLine;
        
      }
    
    /**
     * No bounds check against lineCount; indices at or past it return stale or null entries.
     */
    protected TextLine getTextLine( int index )
      {
        
        return lines[ index ];
        
      }
    
    /**
     * Only the array changes; start and end stay as they were, so callers must adjust them with
     * setStart and setEnd when the new text differs in length.
     */
    protected void setTextArray( char[] textArray )
      {
        
        dirty = true;
        text = textArray;
        
      }
    
    protected char[] getTextArray()
      {
        
        return text;
        
      }
    
    public void setWidth( float width )
      {
        
        dirty = true;
        this.width = width;
        
      }
    
    public float getWidth()
      {
        
        return width;
        
      }
    
    /**
     * Does not mark the layout dirty; the setting is applied the next time trimParagraphBreaks
     * runs, from setLines or setHeight.
     */
    public void setCleanParagraphBreaks( boolean cleanParagraphBreaks )
      {
        
        this.cleanParagraphBreaks = cleanParagraphBreaks;
        
      }
    
    public boolean getCleanParagraphBreaks()
      {
        
        return cleanParagraphBreaks;
        
      }
    
    /**
     * Updates visibility for a new height without a full relayout when possible.
     */
    public void setHeight( float height )
      {
        
        boolean e = Encoder.enabled;
        float oldHeight = this.height;
        this.height = height;
        // Before any layout exists, only the value is stored; the first setLines call will use it.
        if( lineCount == 0 )
          {
            return;
          }
        // A pending relayout already measures visibility against the new height, so with
        // Encoder.enabled off nothing more is needed.
        if( dirty )
          {
            setLines( false );
            if( ! e )
              {
                return;
              }
          }
        // A taller area may reveal more lines. If the previous calculateLines run reported no
        // overflow, it runs again with Alignment.CENTER before the visible count is recomputed.
        if( height > oldHeight )
          {
            if( !overflowed )
              {
                overflowed = calculateLines( Alignment.CENTER );
              }
            visibleLineCount = getLineCount( 0, this.height );
            trimParagraphBreaks();
            if( ! e )
              {
                return;
              }
          }
        // A shorter area needs only a recount and a fresh trim against the existing lines.
        visibleLineCount = getLineCount( 0, this.height );
        trimParagraphBreaks();
        
      }
    
    public float getHeight()
      {
        
        return height;
        
      }
    
    public void setFont( Font font )
      {
        
        dirty = true;
        this.font = font;
        // An explicit leading set through setLeading survives font changes, because it is replaced
        // only while autoLeading is on.
        if( autoLeading )
          {
            leading = font.getDefaultLeading( fontSize );
          }
                
      }
    
    public Font getFont()
      {
        
        return font;
        
      }
    
    public void setFontSize( float fontSize )
      {
        
        dirty = true;
        this.fontSize = fontSize;
        if( autoLeading )
          {
            leading = font.getDefaultLeading( this.fontSize );
          }
        
      }
    
    public float getFontSize()
      {
        return fontSize;
      }
    
    public void setLeading( float leading )
      {
        
        dirty = true;
        // Locks the value so later font or size changes keep it.
        autoLeading = false;
        this.leading = leading;
        
      }
    
    public float getLeading()
      {
        
        return leading;
        
      }
    
    public boolean getAutoLeading()
      {
        
        return autoLeading;
        
      }
    
    public void setAutoLeading( boolean autoLeading )
      {
        
        this.autoLeading = autoLeading;
        // Turning the flag on restores the font's default leading and forces relayout. Turning it
        // off keeps the current leading and layout untouched.
        if( this.autoLeading == true )
          {
            dirty = true;
            leading = font.getDefaultLeading( fontSize );
          }
        
      }
    
    /**
     * Triggers layout and returns every laid-out line, not only the visible ones.
     */
    public int getCount()
      {
        
        setLines( false );
        return lineCount;
        
      }
    
    public void setParagraphIndent( float paragraphIndent )
      {
        
        dirty = true;
        this.paragraphIndent = paragraphIndent;
        
      }
    
    public float getParagraphIndent()
      {
        
        return paragraphIndent;
        
      }
    
    public void setParagraphSpacing( float paragraphSpacing )
      {
        
        dirty = true;
        this.paragraphSpacing = paragraphSpacing;
        
      }
    
    public float getParagraphSpacing()
      {
        
        return paragraphSpacing;
        
      }
    
    private void ensureCapacity()
      { 
        
        // Grows by a factor of four, giving capacities of 1, 4, 16, 64 and so on. Example: storing
        // a fifth line when length is 4 copies the four entries into a 16-slot array.
        if( lineCount >= lines.length )
          {
            TextLine[] tl = new TextLine[ lines.length * 4 ];
            System.arraycopy( lines, 0, tl, 0, lines.length );
            lines = tl;
          }
          
      }
    
    /**
     * Lays out with setLines(true), then takes the distance from line start's y offset to the last
     * line's, plus one leading for the last line itself, plus .001. Example: offsets 0 and 36 with
     * leading 12 give 48.001. It needs at least one laid-out line and start below lineCount.
     */
    public float getRequiredHeight( int start )
      {
        
        setLines( true );
        
        return lines[ lineCount - 1 ].getYOffset() - 
            lines[ start ].getYOffset() + leading + .001f;
        
      }
    
    /**
     * Same measure as getRequiredHeight, for the count lines beginning at start; count must be at
     * least 1 and start + count must not exceed lineCount.
     */
    public float getTextHeight( int start, int count )
      {
        
        setLines( false );
        
        return lines[ start + count - 1 ].getYOffset() - 
            lines[ start ].getYOffset() + leading + .001f;
        
      }
    
    /**
     * Returns the widest visible line, measured at fontSize, plus .001. With Encoder.enabled off
     * and no visible lines, the result is just .001.
     */
    public float getMaximumWidth()
      {
        
        setLines( false );
        float maxWidth = 0f;
        boolean e = Encoder.enabled;
        for( int i = 0; 
             e && i == 0 || i < visibleLineCount;
             i++ )
          {
            
            float width =  lines[ i ].getWidth( fontSize );
            if( width > maxWidth )
              {
                maxWidth = width;
              }
            
          }
        
        return maxWidth + .001f;
        
      }
    
    public float getTextHeight()
      {
        
        setLines( false );
        
        return lines[ visibleLineCount - 1 ].getYOffset() - 
            lines[ 0 ].getYOffset() + leading + .001f;
        
      }
    
    /**
     * Counts how many lines from index start fit in height, using the laid-out y offsets when
     * paragraph spacing makes the gaps uneven.
     */
    public int getLineCount( int start, float height )
      {
        
        boolean e = Encoder.enabled;
        // Any height up to one leading reports a single line, before any layout is done, so the
        // result is never below 1.
        if( height <= leading )
          {
            return 1;
          }
        setLines( false );
        float yMax = lines[ start ].getYOffset();
        // First estimate assumes evenly spaced lines and is clamped to the last laid-out line.
        // Example: height 50 and leading 12 give 4 lines, so end is start + 3.
        int end = (int)( height / leading ) + start - 1;
        if( end >= lineCount )
          {
            end = lineCount - 1;
          }
        // With no paragraph spacing every gap equals the leading, so the estimate is exact.
        if( getParagraphSpacing() == 0 )
          {
            return end - start + 1;
          }
        else if( getParagraphSpacing() > 0 )
          {
            height -= leading;
            if( e )
              {
                end--;
              }
            while( lines[ end ].getYOffset() - yMax > height )
              {
                end--;
              }
            return end - start + 1;
          }
        else
          {
            int max = lineCount - 1;
            // Negative spacing narrows gaps, so end walks forward while the next line's offset
            // still fits within height minus one leading.
            height -= leading;
            if( e )
              {
                end++;
              }
            while( end < max && 
                   lines[ end + 1 ].getYOffset() - yMax <= height )
              {
                end++;
              }
            
            return end - start + 1;
          }
        
      }
    
    public void draw(
        PageWriter writer,
        float x, float y,
        TextAlign align, Color color, boolean underline,
        boolean justify )
      {
        
        // Draws the visible lines starting at (x, y).
        boolean e = Encoder.enabled;
        setLines( false );
        // Underlined text needs the colour for both text fill and the stroked underline; otherwise
        // only fill is set.
        if( underline )
          {
            writer.setColor( color, Apply.BOTH );
            if( e )
              {
                writer.setColor( color, Apply.FILL );
              }
          }
        else
          {
            writer.setColor( color, Apply.FILL );
          }
        writer.setTextMode();
        writer.setFont( font, fontSize );
        // Type 0 goes to drawLines, 1 to drawCenteredLines, 2 to drawRightLines, and 3 and 4 to
        // drawJustifiedLines, with lastLine false and true. With Encoder.enabled off, each case
        // breaks after its one call. Any other type draws no text, though underlines are still
        // drawn.
        switch( align.getType() )
          {
            case 0:
              this.drawLines( 
                  writer, x, y, 0, visibleLineCount, justify );
              if( ! e )
                {
                  break;
                }
            case 1:
              this.drawCenteredLines( 
                  writer, x, y, 0, visibleLineCount, justify );
              if( ! e )
                {
                  break;
                }
            case 2:
              this.drawRightLines( 
                  writer, x, y, 0, visibleLineCount, justify );
              if( ! e )
                {
                  break;
                }
            case 3:
              this.drawJustifiedLines( 
                  writer, x, y, 0, visibleLineCount, justify, false );
              if( ! e )
                {
                  break;
                }
            case 4:
              this.drawJustifiedLines( 
                  writer, x, y, 0, visibleLineCount, justify, true );
          }
        // Underlines are drawn after all text because drawUnderlines switches the writer into
        // graphics mode.
        if( underline )
          {
            this.drawUnderlines( 
                writer, x, y, align, color, 0, visibleLineCount, justify );
          }
        
      }
    
    public void draw(
        PageWriter writer,
        float x, float y,
        TextAlign align, Color color, boolean underline,
        int start, int length, boolean justify )
      {
        
        // Same as the other draw, but for length lines from index start; the range must lie within
        // the laid-out lines, and it is not limited to the visible ones.
        boolean e = Encoder.enabled;
        setLines( false );
        if( underline )
          {
            writer.setColor( color, Apply.BOTH );
            if( e )
              {
                writer.setColor( color, Apply.FILL );
              }
          }
        else
          {
            writer.setColor( color, Apply.FILL );
          }
        writer.setTextMode();
        writer.setFont( font, fontSize );
        switch( align.getType() )
          {
            case 0:
              this.drawLines( writer, x, y, start, length, justify );
              if( ! e )
                {
                  break;
                }
            case 1:
              this.drawCenteredLines( writer, x, y, start, length, justify );
              if( ! e )
                {
                  break;
                }
            case 2:
              this.drawRightLines( writer, x, y, start, length, justify );
              if( ! e )
                {
                  break;
                }
            case 3:
              this.drawJustifiedLines( 
                  writer, x, y, start, length, justify, false );
              if( ! e )
                {
                  break;
                }
            case 4:
              this.drawJustifiedLines( 
                  writer, x, y, start, length, justify, true );
          }
        if( underline )
          {
            this.drawUnderlines( 
                writer, x, y, align, color, start, length, justify );
          }
        
      }
    
    private void drawLines( 
        PageWriter writer,
        float x, float y, 
        int start, int count, boolean justify )
      {
        
        // Text leading is set on the writer so each write_SQuote step advances one leading.
        // Indented paragraphs without justify use the routine that can shift the text matrix per
        // line.
        writer.setLeading( leading );
        if( paragraphIndent != 0 && !justify )
          {
            drawIndentedLines( writer, x, y, start, count, justify );
            return;
          }
        // y starts one leading before the first baseline because each write_SQuote advances before
        // showing its text. After each line, y holds that line's baseline. Example: y 100,
        // baseLine 10 and leading 12 put the matrix at 98, so the first line lands at 110.
        y = y + baseLine - leading;
        writer.write_Tm( x, y );
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            writer.write_SQuote( 
                text, 
                lines[ i ].getStart(), 
                lines[ i ].getLength(), 
                justify );
            y += leading;
            // After a paragraph end, y gains paragraphSpacing. The matrix is reset only for
            // non-zero spacing, because with zero spacing the leading step alone reaches the next
            // line.
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
                if( paragraphSpacing != 0 && i < lines.length )
                  {
                    writer.write_Tm( x, y );
                  }
              }
            
          }

      }
    
    private void drawIndentedLines(
        PageWriter writer,
        float x, float y, 
        int start, int count, boolean justify )
      {
        
        // indent tracks whether the current text matrix sits paragraphIndent to the right of x.
        // The first line is indented only if it starts a paragraph.
        boolean indent = true;
        y = y + baseLine - leading;
        boolean e = Encoder.enabled;
        if( ! lines[ start ].getNewParagraph() )
          {
            indent = false;
            writer.write_Tm( x, y );
          }
        else
          {
            writer.write_Tm( x + paragraphIndent, y );
            if( e )
              {
                writer.write_Tm( x, y );
                indent = false;
              }
          }
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            writer.write_SQuote( 
                text, 
                lines[ i ].getStart(), 
                lines[ i ].getLength(), 
                justify );
            // y now holds the baseline of the line just written, so any write_Tm at y positions
            // the matrix for the next leading step.
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
                // For a one-line paragraph with zero spacing, the matrix is already indented, so
                // the next paragraph's first line needs no move. Otherwise the matrix moves to the
                // indented x at the spaced y, and indent stays true.
                if( paragraphSpacing == 0 && indent || i >= start + count )
                  {
                    continue;
                  }
                else
                  {
                    writer.write_Tm( x + paragraphIndent, y );
                    indent = true;
                    if( ! e )
                      {
                        continue;
                      }
                  }
              }
            // After an indented first line, the matrix returns to x so the paragraph's following
            // lines are not indented.
            if( indent )
              {
                writer.write_Tm( x, y );
                indent = false;
              }
          }

      }
    
    private void drawCenteredLines( 
        PageWriter writer,
        float x, float y, 
        int start, int count, boolean justify )
      {
        
        // Each line gets its own matrix at its baseline and is shown with write_Tj_, so leading
        // steps are not relied on here.
        y += baseLine;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            position:
              {
                // Centring offset is (width - line width) / 2: width 200 and a 120-wide line start
                // at x + 40. A paragraph's first line shifts by half the indent, left when justify
                // is true and right when false. Example: an indent of 20 gives x + 30 and x + 50.
                if( lines[ i ].getNewParagraph() )
                  {
                    if( justify )
                      {
                        writer.write_Tm( 
                            x + ( - paragraphIndent + width - 
                                  lines[ i ].getWidth( fontSize ) ) / 2f,
                            y );
                        if( ! e )
                          {
                            break position;
                          }
                      }
                    writer.write_Tm( 
                        x + ( paragraphIndent + width - 
                              lines[ i ].getWidth( fontSize ) ) / 2f,
                        y );
                    if( e )
                      {
                        writer.write_Tm( 
                            x + ( width - 
                                  lines[ i ].getWidth( fontSize ) ) / 2f,
                            y );
                      }
                  }
                else
                  {
                    writer.write_Tm( 
                        x + ( width - 
                              lines[ i ].getWidth( fontSize ) ) / 2f,
                        y );
                  }
              }
            writer.write_Tj_( 
                text, 
                lines[ i ].getStart(), 
                lines[ i ].getLength(), 
                justify );
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        
      }
    
    private void drawRightLines( 
        PageWriter writer,
        float x, float y, 
        int start, int count, boolean justify )
      {
        
        // Lines end flush at x + width, each starting at x + width minus its own width; with
        // justify, a paragraph's first line moves left by paragraphIndent.
        y += baseLine;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            if( justify && lines[ i ].getNewParagraph() )
              {
                writer.write_Tm( 
                    x - paragraphIndent + width - 
                        lines[ i ].getWidth( fontSize ), 
                    y );
                if( e )
                  {
                    writer.write_Tm( 
                        x + width - lines[ i ].getWidth( fontSize ), 
                        y );
                  }
              }
            else
              {
                writer.write_Tm( 
                    x + width - lines[ i ].getWidth( fontSize ), 
                    y );
              }
            writer.write_Tj_( 
                text, 
                lines[ i ].getStart(), 
                lines[ i ].getLength(), 
                justify );
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        
      }
    
    private void drawJustifiedLines( 
        PageWriter writer,
        float x, float y, 
        int start, int count,
        boolean justify, boolean lastLine )
      {
        
        // Each line falls into one of three cases: shown without stretching; stretched by
        // character spacing when it has no spaces; or stretched by extra space at each space via
        // write_TJ.
        y += baseLine;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            drawLine:
              {
                // Unstretched lines are those ending a paragraph, or the range's final line when
                // lastLine is false. With justify they sit flush right, moved left by
                // paragraphIndent for a paragraph start; otherwise they start at x, or at x +
                // paragraphIndent for a paragraph start.
                if( lines[ i ].getHardReturn() ||
                    ! lastLine && i == start + count - 1 )
                  {
                    if( justify )
                      {
                        if( lines[ i ].getNewParagraph() )
                          {
                            writer.write_Tm( 
                                x - paragraphIndent + width - 
                                    lines[ i ].getWidth( fontSize ), 
                                y );
                            if( e )
                              {
                                writer.write_Tm( 
                                    x + width - 
                                        lines[ i ].getWidth( fontSize ), 
                                    y );
                              }
                          }
                        else
                          {
                            writer.write_Tm( 
                                x + width - lines[ i ].getWidth( fontSize ), 
                                y );
                          }
                      }
                    if( ! justify || e )
                      {
                        if( lines[ i ].getNewParagraph() )
                          {
                            writer.write_Tm( x + paragraphIndent, y );
                            if( e )
                              {
                                writer.write_Tm( x, y );
                              }
                          }
                        else
                          {
                            writer.write_Tm( x, y );
                          }
                      }
                    // Clears any spacing left by a previous stretched line before showing
                    // unstretched text.
                    writer.setCharacterSpacing( 0 );
                    writer.write_Tj_( 
                        text,
                        lines[ i ].getStart(),
                        lines[ i ].getLength(),
                        justify );
                    if( ! e )
                      {
                        break drawLine;
                      }
                  }
                if( lines[ i ].getSpaceCount() == 0 )
                  {
                    if( lines[ i ].getNewParagraph() && ! justify )
                      {
                        writer.write_Tm( x + paragraphIndent, y );
                        if( e )
                          {
                            writer.write_Tm( x, y );
                          }
                      }
                    else
                      {
                        writer.write_Tm( x, y );
                      }
                    // Lines of zero or one character leave the block before any text is shown, so
                    // length - 1 below is never zero.
                    if( lines[ i ].getLength() <= 1 )
                      {
                        break drawLine;
                      }
                    // The slack is spread over the gaps between characters. Example: width 200,
                    // line width 170 and 11 characters give 3 per gap.
                    writer.setCharacterSpacing( 
                        ( width - lines[ i ].getWidth( fontSize ) )
                            / ( lines[ i ].getLength() - 1 ) );
                    writer.write_Tj_( 
                        text,
                        lines[ i ].getStart(),
                        lines[ i ].getLength(),
                        justify );
                    if( ! e )
                      {
                        break drawLine;
                      }
                  }
                if( lines[ i ].getNewParagraph() && ! justify )
                  {
                    writer.write_Tm( x + paragraphIndent, y );
                    if( e )
                      {
                        writer.write_Tm( x, y );
                      }
                  }
                else
                  {
                    writer.write_Tm( x, y );
                  }
                // Character spacing is reset because this case stretches only at spaces.
                writer.setCharacterSpacing( 0 );
                if( lines[ i ].getNewParagraph() )
                  {
                    // The slack is shared among the spaces; a paragraph's first line has
                    // paragraphIndent less room. Example: width 200, indent 20, line width 150 and
                    // 3 spaces give 10 per space.
                    writer.write_TJ(
                        text, 
                        lines[ i ].getStart(), 
                        lines[ i ].getLength(),
                        ( width - paragraphIndent - 
                              lines[ i ].getWidth( fontSize ) )
                            / lines[ i ].getSpaceCount(),
                        justify );
                    if( ! e )
                      {
                        break drawLine;
                      }
                  }
                writer.write_TJ(
                    text, 
                    lines[ i ].getStart(), 
                    lines[ i ].getLength(), 
                    ( width - lines[ i ].getWidth( fontSize ) ) 
                        / lines[ i ].getSpaceCount(),
                    justify );
              }
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        // Resets spacing so text written after this call is not stretched by the last line's
        // setting.
        writer.setCharacterSpacing( 0 );
        
      }
    
    private void drawUnderlines(
        PageWriter writer,
        float x, float y, 
        TextAlign align, Color color,
        int start, int count, boolean justify )
      {
        
        // Builds underline segments for the same lines and alignment as draw, then strokes them
        // all with one write_S at the end.
        boolean e =  Encoder.enabled;
        writer.setGraphicsMode();
        // Line width is 5% of the font size, 0.6 at size 12. Butt caps end each segment exactly at
        // its endpoints.
        writer.setLineWidth( .05f * fontSize );
        writer.setLineCap( LineCap.BUTT );
        writer.setColor( color, Apply.STROKE );
        switch( align.getType() )
          {
            case 0:
              drawUnderlineLeft( writer, x, y, start, count, justify );
              if( ! e )
                {
                  break;
                }
            case 1:
              drawUnderlineCenter( writer, x, y, start, count, justify );
              if( ! e )
                {
                  break;
                }
            case 2:
              drawUnderlineRight( writer, x, y, start, count, justify );
              if( ! e )
                {
                  break;
                }
            case 3:
              drawUnderlineJustified( writer, x, y, start, count, justify, false );
              if( ! e )
                {
                  break;
                }
            case 4:
              drawUnderlineJustified( writer, x, y, start, count, justify, true );
          }
        writer.write_S();
        
      }
    
    private void drawUnderlineLeft(
        PageWriter writer,
        float x, float y, 
        int start, int count, boolean justify )
      {
        
        // Underlines sit 10% of the font size past the baseline, in the direction y advances per
        // line: 1.2 at size 12. They span each line's measured width from its left edge.
        y = y + baseLine + fontSize * .1f;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            // Matches drawIndentedLines: a paragraph's first line is offset by paragraphIndent
            // only when justify is false.
            if( lines[ i ].getNewParagraph() && ! justify )
              {
                writer.write_m_( x + paragraphIndent, y );
                writer.write_l_( 
                    x + paragraphIndent + lines[ i ].getWidth( fontSize ), y );
                if( e )
                  {
                    writer.write_m_( x, y );
                    writer.write_l_(
                        x + lines[ i ].getWidth( fontSize ), y );
                  }
              }
            else
              {
                writer.write_m_( x, y );
                writer.write_l_(
                    x + lines[ i ].getWidth( fontSize ), y );
              }
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        
      }
    
    private void drawUnderlineCenter(
        PageWriter writer,
        float x, float y, 
        int start, int count, boolean justify )
      {
        
        // Uses the same centring offsets as drawCenteredLines, so each segment covers exactly the
        // centred text.
        y = y + baseLine + fontSize * .1f;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            underline:
              {
                if( lines[ i ].getNewParagraph() )
                  {
                    if( justify  )
                      {
                        writer.write_m_(
                            x + ( -paragraphIndent + width -  
                                lines[ i ].getWidth( fontSize ) ) / 2f, 
                            y );
                        writer.write_l_(
                            x + ( -paragraphIndent + width -  
                                lines[ i ].getWidth( fontSize ) ) / 2f + 
                                    lines[ i ].getWidth( fontSize ), 
                            y );
                        if( ! e )
                          {
                            break underline;
                          }
                      }
                    writer.write_m_(
                        x + ( paragraphIndent + width - 
                            lines[ i ].getWidth( fontSize ) ) / 2f, 
                        y );
                    writer.write_l_(
                        x + ( paragraphIndent + width - 
                            lines[ i ].getWidth( fontSize ) ) / 2f + 
                                lines[ i ].getWidth( fontSize ), 
                        y );
                    if( ! e )
                      {
                        break underline;
                      }
                  }
                writer.write_m_(
                    x + ( width - lines[ i ].getWidth( fontSize ) ) / 2f, y );
                writer.write_l_(
                    x + ( width - lines[ i ].getWidth( fontSize ) ) / 2f + 
                        lines[ i ].getWidth( fontSize ), y );
              }
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        
      }
    
    private void drawUnderlineRight(
        PageWriter writer,
        float x, float y, 
        int start, int length, boolean justify )
      {
        
        // Segments end at x + width, like drawRightLines; length here is a line count, not a
        // character count.
        y = y + baseLine + fontSize * .1f;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + length; 
             i++ )
          {
            
            if( justify && lines[ i ].getNewParagraph() )
              {
                writer.write_m_(
                    x - paragraphIndent + 
                        width - lines[ i ].getWidth( fontSize ), y );
                writer.write_l_( x - paragraphIndent + width, y );
                if( e )
                  {
                    writer.write_m_(
                        x + width - lines[ i ].getWidth( fontSize ), y );
                    writer.write_l_( x + width, y );
                  }
              }
            else
              {
                writer.write_m_(
                    x + width - lines[ i ].getWidth( fontSize ), y );
                writer.write_l_( x + width, y );
              }
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        
      }
    
    private void drawUnderlineJustified(
        PageWriter writer,
        float x, float y, 
        int start, int count, 
        boolean justify, boolean lastLine )
      {
        
        // Lines with a hard return, or at index count - 1 when lastLine is false, are underlined
        // over their own text width only. Other lines are underlined to x + width.
        y = y + baseLine + fontSize * .1f;
        boolean e = Encoder.enabled;
        for( int i = start; 
             e && i == start || i < start + count; 
             i++ )
          {
            
            underline:
              {
                // With justify, the unstretched lines are flush right, so their segments end at
                // the right edge. For a paragraph's first line that edge is moved in by
                // paragraphIndent, and a stretched first line is underlined from x to that edge.
                if( justify )
                  {
                    if( lines[ i ].getNewParagraph() )
                      {
                        if( lines[ i ].getHardReturn() || 
                            ! lastLine && i == count - 1 )
                          {
                            writer.write_m_(
                                x - paragraphIndent + width - 
                                    lines[ i ].getWidth( fontSize ), y );
                            writer.write_l_( x - paragraphIndent + width, y );
                            if( ! e )
                              {
                                break underline;
                              }
                          }
                        writer.write_m_( x, y );
                        writer.write_l_( x - paragraphIndent + width, y );
                        if( ! e )
                          {
                            break underline;
                          }
                      }
                    if( lines[ i ].getHardReturn() || 
                        ! lastLine && i == count - 1 )
                      {
                        writer.write_m_(
                            x + width - lines[ i ].getWidth( fontSize ), y );
                        writer.write_l_( x + width, y );
                        if( ! e )
                          {
                            break underline;
                          }
                      }
                    writer.write_m_( x, y );
                    writer.write_l_( x + width, y );
                    if( ! e )
                      {
                        break underline;
                      }
                  }
                // Without justify, a paragraph's first line starts at x + paragraphIndent, as in
                // drawJustifiedLines.
                if( lines[ i ].getNewParagraph() )
                  {
                    writer.write_m_( x + paragraphIndent, y );
                    if( lines[ i ].getHardReturn() || 
                        ! lastLine && i == count - 1 )
                      {
                        writer.write_l_( 
                            x + paragraphIndent + lines[ i ].getWidth( fontSize ), y );
                        if( ! e )
                          {
                            break underline;
                          }
                      }
                    writer.write_l_( x + width, y );
                    if( ! e )
                      {
                        break underline;
                      }
                  }
                writer.write_m_( x, y );
                if( lines[ i ].getHardReturn() || 
                    ! lastLine && i == count - 1 )
                  {
                    writer.write_l_( x + lines[ i ].getWidth( fontSize ), y );
                    if( e )
                      {
                        writer.write_l_( x + width, y );
                      }
                  }
                else
                  {
                    writer.write_l_( x + width, y );
                  }
              }
            y += leading;
            if( lines[ i ].getHardReturn() )
              {
                y += paragraphSpacing;
              }
            
          }
        
      }
    
  }
