/*
 * Builds one page's PDF content stream as bytes in a growable in-memory buffer, with one method
 * per content operator, then writes the result out as a stream object. Each write_ method reserves
 * room with growIf, appends its operands and operator text, and for state operators records the
 * new value in a PageWriterState so the set methods can skip output that would change nothing.
 * Text operators encode characters through the current font's encoder and the DocumentWriter's
 * current font subsetter, which write_Tf and write_Q(true) keep in step with the selected font.
 * draw must come last: it closes any open text object, emits the buffer (deflated and optionally
 * encrypted) and drops it. The watermark methods use the license flags collected here to add extra
 * content when the document is unlicensed.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.AreaDimensions;
import com.dravomex.dynamicpdf.CmykColor;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Document;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.Grayscale;
import com.dravomex.dynamicpdf.LineCap;
import com.dravomex.dynamicpdf.LineJoin;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.Page;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.RgbColor;
import com.dravomex.dynamicpdf.TextRenderingMode;
import com.dravomex.dynamicpdf.UrlAction;
import com.dravomex.dynamicpdf.licensing.Manager;
import com.dravomex.dynamicpdf.pageelements.Link;
import com.dravomex.dynamicpdf.text.IFontSubsettable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Stack;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Extends Resource so a page's content can be handled as a PDF resource; an instance serves the
 * single page given to its constructor and cannot be written to after draw, which releases its
 * buffer.
 */
public class PageWriter extends Resource
{
    /**
     * Label text and its width in Helvetica at size 10, computed once when the class loads and
     * used to size the watermark banner.
     */
    private static char [] watermarkLabel;
    private static float watermarkLabelWidth;
    
    /**
     * Holds states saved by write_q_(true) and restored by write_Q(true); only the true overloads
     * touch it, so those pushes and pops must pair up.
     */
    private Stack stateStack = new Stack();
    /**
     * Cache of the values last emitted for each state operator; the set methods compare against it
     * to avoid writing operators that would change nothing.
     */
    private PageWriterState graphicsState;
    private Document document;
    private DocumentWriter documentWriter;
    private AreaDimensions dimensions;
    /**
     * Stream bytes gathered so far; only the first position bytes are meaningful, capacity mirrors
     * the array length, and draw sets the array to null.
     */
    private byte [] buffer = new byte [8192];
    private int capacity = 8192, position = 0;
    private Page page;
    /**
     * True between write_BT and write_ET; setGraphicsMode and setTextMode use it so q, Q and
     * graphics operators stay out of text objects and BT is never nested.
     */
    private boolean inTextObject = false;
    private PageResources resources;
    private PageAnnotationList annotations = new PageAnnotationList();
    private int pageNumber;
    private int sectionPageNumber;
    /**
     * Bit set of license requirements raised while drawing this page, merged into the document by
     * the watermark methods.
     */
    private int licenseFlags = 0;
    
    public PageWriter ( Page page, PageResources resources, DocumentWriter documentWriter, 
            int pageNumber, int sectionPageNumber )
    {
        // The document and the page's dimensions are read from the arguments once; position starts
        // at zero in an 8192-byte buffer.
        graphicsState = new PageWriterState();
        this.documentWriter = documentWriter;
        this.page = page;
        this.resources = resources;
        document = documentWriter.getDocument();
        this.pageNumber = pageNumber;
        this.sectionPageNumber = sectionPageNumber;
        dimensions = page.getDimensions();
    }

    /**
     * Matches the object count draw writes: an uncompressed stream carries its byte count inline,
     * while a compressed one refers to a second object that receives the length once the data is
     * known.
     */
    public int getRequiredPdfObjects ()
    {
        return documentWriter.getDocument().getCompressionLevel() == 0 ? 1 : 2;
    }
    
    public AreaDimensions getDimensions ()
    {
        return dimensions;
    }
    
    /**
     * Replacing the dimensions changes the coordinate conversion used by every later point-writing
     * call, but not content already in the buffer.
     */
    public void setDimensions ( AreaDimensions dimensions )
    {
        this.dimensions = dimensions;
    }
    
    public int getSectionPageNumber ()
    {
        return sectionPageNumber;
    }
    
    public int getPageNumber ()
    {
        return pageNumber;
    }

    public Page getPage ()
    {
        return page;
    }
    
    public Document getDocument ()
    {
        return document;
    }

    public DocumentWriter getDocumentWriter ()
    {
        return documentWriter;
    }
    
    public PageResources getResources ()
    {
        return resources;
    }
    
    PageWriterState getGraphicsState ()
    {
        return graphicsState;
    }

    public PageAnnotationList getAnnotations ()
    {
        return annotations;
    }
    
    public void write_Do ( Resource resource )
    {
        // Reserves 20 bytes and lets the XObject list add the resource through this writer; only "
        // Do" and a newline are written here, after whatever that call puts in the buffer.
        growIf ( 20 );
        resources.getXObjects().add ( resource, this );
        buffer[position++] = ' ';
        buffer[position++] = 'D';
        buffer[position++] = 'o';
        buffer[position++] = '\n';
    }
    
    public void write_BT ()
    {
        // Setting the flag lets setGraphicsMode later close this text object with ET.
        inTextObject = true;
        growIf ( 3 );
        buffer[position++] = 'B';
        buffer[position++] = 'T';
        buffer[position++] = '\n';
    }
    
    public void write_ET ()
    {
        inTextObject = false;
        growIf ( 3 );
        buffer[position++] = 'E';
        buffer[position++] = 'T';
        buffer[position++] = '\n';
    }
    
    public void write_W ()
    {
        growIf ( 2 );
        buffer[position++] = 'W';
        buffer[position++] = '\n';
    }
    
    public void write_Wx ()
    {
        growIf ( 3 );
        buffer[position++] = 'W';
        buffer[position++] = '*';
        buffer[position++] = '\n';
    }
    
    public void write_Tc ( float characterSpacing )
    {
        growIf ( 12 );
        writeFloat2 ( characterSpacing );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'c';
        buffer[position++] = '\n';
        // Recorded so setCharacterSpacing can skip repeats; write_DQuote updates the same field.
        graphicsState.characterSpacing = characterSpacing;
    }
    
    public void write_Tw ( float wordSpacing )
    {
        growIf ( 12 );
        writeFloat2 ( wordSpacing );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'w';
        buffer[position++] = '\n';
        graphicsState.wordSpacing = wordSpacing;
    }
    
    public void write_Tz ( float horizontalScaling )
    {
        growIf ( 12 );
        writeFloat2 ( horizontalScaling );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'z';
        buffer[position++] = '\n';
        graphicsState.horizontalScaling = horizontalScaling;
    }
    
    public void write_TL ( float leading )
    {
        growIf ( 12 );
        writeFloat2 ( leading );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'L';
        buffer[position++] = '\n';
        graphicsState.leading = leading;
    }
    
    public void write_Tf ( Font font, float fontSize )
    {
        // The DocumentWriter's subsetter is pointed at a subsettable font or cleared otherwise,
        // because write_Tj_ and the other text methods encode through whichever subsetter is
        // current.
        if ( font instanceof IFontSubsettable )
        {
            getDocumentWriter().setFontSubsetter ( ( IFontSubsettable ) font );
            
            if ( DocumentWriter.forceBranch )
            {
                getDocumentWriter().clearFontSubsetter();
            }
        }
        else
        {
            getDocumentWriter().clearFontSubsetter();
        }
        
        growIf ( 20 );
        // The font list is given this writer; only the size and " Tf" follow here, so the font's
        // name operand comes from this call.
        resources.getFonts().add ( font, this );
        buffer[position++] = ' ';
        writeFloat2 ( fontSize );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'f';
        buffer[position++] = '\n';
        graphicsState.font = font;
        graphicsState.fontSize = fontSize;
    }

    public void write_Tr ( TextRenderingMode textRenderingMode )
    {
        growIf ( 6 );
        // The operand is the mode's integer type.
        writeInt ( textRenderingMode.getType() );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'r';
        buffer[position++] = '\n';
        graphicsState.textRenderingMode = textRenderingMode;
    }
    
    public void write_Ts ( float textRise )
    {
        growIf ( 12 );
        writeFloat2 ( textRise );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 's';
        buffer[position++] = '\n';
        graphicsState.textRise = textRise;
    }
    
    public void write_w_ ( float lineWidth )
    {
        growIf ( 11 );
        writeFloat2 ( lineWidth );
        buffer[position++] = ' ';
        buffer[position++] = 'w';
        buffer[position++] = '\n';
        graphicsState.lineWidth = lineWidth;
    }

    public void write_J ( LineCap lineCap )
    {
        growIf ( 6 );
        writeInt ( lineCap.getType() );
        buffer[position++] = ' ';
        buffer[position++] = 'J';
        buffer[position++] = '\n';
        graphicsState.lineCap = lineCap;
    }
    
    public void write_j_ ( LineJoin lineJoin )
    {
        growIf ( 6 );
        writeInt ( lineJoin.getType() );
        buffer[position++] = ' ';
        buffer[position++] = 'j';
        buffer[position++] = '\n';
        graphicsState.lineJoin = lineJoin;
    }

    public void write_M ( float miterLimit )
    {
        growIf ( 11 );
        writeFloat2 ( miterLimit );
        buffer[position++] = ' ';
        buffer[position++] = 'M';
        buffer[position++] = '\n';
        graphicsState.miterLimit = miterLimit;
    }

    public void write_d ( LineStyle lineStyle )
    {
        // Unlike the other state writers, output is handed to the line style, which writes its own
        // dash operands and operator through this writer.
        lineStyle.draw ( this );
        graphicsState.lineStyle = lineStyle;
    }

    public void write_gs ( Resource extGState )
    {
        growIf ( 12 );
        // Same pattern as write_Do: the ExtGState list is handed this writer, then " gs" ends the
        // operator.
        resources.getExtGStates().add ( extGState, this );
        buffer[position++] = ' ';
        buffer[position++] = 'g';
        buffer[position++] = 's';
        buffer[position++] = '\n';
    }
    
    public void write_Td_ ( float x, float y )
    {
        // Offsets are written as given, relative to the start of the current line, without
        // page-coordinate conversion.
        growIf ( 21 );
        writeFloat2 ( x );
        buffer[position++] = ' ';
        writeFloat2 ( y );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'd';
        buffer[position++] = '\n';
    }
    
    public void write_TD ( float x, float y )
    {
        // Emits -y so a positive y moves the next line down; TD also sets leading to that
        // distance, which is mirrored in the cache. Example: write_TD(0, 12) writes "0 -12 TD" and
        // caches a leading of 12.
        growIf ( 21 );
        writeFloat2 ( x );
        buffer[position++] = ' ';
        writeFloat2 ( -y );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'D';
        buffer[position++] = '\n';
        graphicsState.leading = y;
    }
    
    public void write_Tm ( float rotation, float x, float y )
    {
        // Converts degrees to radians and negates the angle before building the rotation matrix at
        // the converted point. Example: rotation 90 gives -π/2, so a=0, b=-1, c=1, d=0, which
        // turns text a quarter turn clockwise in PDF's y-up space.
        double radians = -rotation * 0.017453292519943295d;
        write_Tm ( ( float ) Math.cos ( radians ), 
                ( float ) Math.sin ( radians ),
                -( float ) Math.sin ( radians ), 
                ( float ) Math.cos ( radians ), x, y );
    }
    
    public void write_Tm ( float x, float y )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Identity text matrix with only the origin set, at the converted page position.
        growIf ( 29 );
        buffer[position++] = '1';
        buffer[position++] = ' ';
        buffer[position++] = '0';
        buffer[position++] = ' ';
        buffer[position++] = '0';
        buffer[position++] = ' ';
        buffer[position++] = '1';
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfX ( x ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y ) );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'm';
        buffer[position++] = '\n';
        
        if ( forceBranch )
        {
            Resource.count += 1;
        }
    }
    
    public void write_Tm ( float a, float b, float c, float d, float x, float y )
    {
        // Matrix entries get up to three decimals and the origin two; only the origin passes
        // through the page-coordinate conversion.
        growIf ( 60 );
        writeFloat3 ( a );
        buffer[position++] = ' ';
        writeFloat3 ( b );
        buffer[position++] = ' ';
        writeFloat3 ( c );
        buffer[position++] = ' ';
        writeFloat3 ( d );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfX ( x ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y ) );
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'm';
        buffer[position++] = '\n';
    }
    
    public void write_Tm ( float a, float b, float c, float d )
    {
        // The origin is fixed at 0 0 and not converted.
        growIf ( 46 );
        writeFloat3 ( a );
        buffer[position++] = ' ';
        writeFloat3 ( b );
        buffer[position++] = ' ';
        writeFloat3 ( c );
        buffer[position++] = ' ';
        writeFloat3 ( d );
        buffer[position++] = ' ';
        buffer[position++] = '0';
        buffer[position++] = ' ';
        buffer[position++] = '0';
        buffer[position++] = ' ';
        buffer[position++] = 'T';
        buffer[position++] = 'm';
        buffer[position++] = '\n';
    }
    
    /**
     * T* moves to the next line using the current leading, which write_TL or write_TD set.
     */
    public void write_Tx ()
    {
        growIf ( 3 );
        buffer[position++] = 'T';
        buffer[position++] = '*';
        buffer[position++] = '\n';
    }
    
    public void write_Tj_ ( char [] text, boolean shaped )
    {
        write_Tj_ ( text, 0, text.length, shaped );
    }
    
    public void write_Tj_ ( char [] text, int offset, int length, boolean shaped )
    {
        // Encodes with the current font's encoder, so a font must already be set through write_Tf
        // or setFont; room is reserved at twice the encoded length because writeLiteralString may
        // escape every byte.
        byte [] encoded = graphicsState.font.getEncoder().encode ( getDocumentWriter().getFontSubsetter(),
                text, offset, length, shaped );
        growIf ( encoded.length * 2 + 6 );
        writeLiteralString ( encoded );
        buffer[position++] = 'T';
        buffer[position++] = 'j';
        buffer[position++] = '\n';
    }
    
    public void write_SQuote ( char [] text, int offset, int length, boolean shaped )
    {
        // The ' operator moves to the next line using the current leading and then shows the
        // string.
        byte [] encoded = graphicsState.font.getEncoder().encode ( getDocumentWriter().getFontSubsetter(),
                text, offset, length, shaped );
        growIf ( encoded.length * 2 + 5 );
        writeLiteralString ( encoded );
        buffer[position++] = '\'';
        buffer[position++] = '\n';
    }
    
    public void write_DQuote ( float wordSpacing, float characterSpacing, char [] text, int offset, int length, boolean shaped )
    {
        // The " operator sets word and character spacing before showing the string on the next
        // line, so both values are copied into the cache just as write_Tw and write_Tc do.
        byte [] encoded = graphicsState.font.getEncoder().encode ( getDocumentWriter().getFontSubsetter(),
                text, offset, length, shaped );
        growIf ( encoded.length * 2 + 20 );
        writeFloat3 ( wordSpacing );
        buffer[position++] = ' ';
        writeFloat3 ( characterSpacing );
        buffer[position++] = ' ';
        writeLiteralString ( encoded );
        buffer[position++] = '"';
        buffer[position++] = '\n';
        graphicsState.wordSpacing = wordSpacing;
        graphicsState.characterSpacing = characterSpacing;
    }
    
    // Emits each space-separated word as its own string, separated by the spacing adjustment
    public void write_TJ ( char [] text, int offset, int length, float kerning, boolean shaped )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        growIf ( length * 4 + 8 );
        buffer[position++] = '[';
        // Converts the extra gap from text units into the thousandths of font size that TJ
        // expects, negated because positive TJ numbers pull the next glyph left. Example: kerning
        // 2 at font size 10 gives -200, widening each gap by 2 units.
        int right2Left = ( int ) ( -kerning * 1000 / graphicsState.fontSize );
        
        if ( shaped )
        {
            // Shaped text is scanned from its last character backward, so words enter the array
            // last-first. Example: "ab cd" becomes (cd) -200 (ab ), the space staying with the
            // earlier word and the first character never tested as a separator.
            int start = offset + length - 1, length2 = 0;
            boolean check = !forceBranch;
            
            // check alternates between the bound test and one step; when
            // DocumentWriter.forceBranch is clear the test comes first, so the loop acts as an
            // ordinary while loop.
            for ( ; ; )
            {
                if ( check )
                {
                    if ( start <= offset )
                    {
                        writeLiteralString ( graphicsState.font.getEncoder().encode ( 
                                getDocumentWriter().getFontSubsetter(), text, start, length2 + 1, shaped ) );
                        break;
                    }
                    
                    check = false;
                }
                else
                {
                    // A space ends the word to its right: the characters after it are written,
                    // then the spacing number, and counting restarts with the space itself.
                    if ( text[start] == ' ' )
                    {
                        writeLiteralString ( graphicsState.font.getEncoder().encode ( 
                                getDocumentWriter().getFontSubsetter(), text, start + 1, 
                                length2, shaped ) );
                        writeInt ( right2Left );
                        length2 = 0;
                    }

                    length2++;
                    start--;
                    check = true;
                }
            }
        }
        
        if ( !shaped || forceBranch )
        {
            // Unshaped text is scanned forward and each space stays at the end of its word.
            // Example: "ab cd" becomes (ab ) -200 (cd).
            int start = offset, length2 = 0, i = offset;
            boolean check = !forceBranch;
            
            for ( ; ; )
            {
                if ( check )
                {
                    if ( i >= offset + length )
                    {
                        // The final segment is written even when empty, so text ending in a space
                        // leaves an empty string after the last number.
                        writeLiteralString ( graphicsState.font.getEncoder().encode ( 
                                getDocumentWriter().getFontSubsetter(), text, start, length2, shaped ) );
                        break;
                    }
                    
                    check = false;
                }
                else
                {
                    length2++;
                    
                    if ( text[i] == ' ' )
                    {
                        writeLiteralString ( graphicsState.font.getEncoder().encode ( 
                                getDocumentWriter().getFontSubsetter(), text, start, length2, shaped ) );
                        writeInt ( right2Left );
                        start = i + 1;
                        length2 = 0;
                    }
                    
                    i++;
                    check = true;
                }
            }
        }

        // The closing bracket and operator use room reserved by the growIf at the start.
        buffer[position++] = ']';
        buffer[position++] = 'T';
        buffer[position++] = 'J';
        buffer[position++] = '\n';
    }
    
    public void write_G ( Grayscale strokeColor )
    {
        growIf ( 11 );
        // The gray level goes through writeUnitFloat, so values outside 0..1 are written as 0 or
        // 1.
        writeUnitFloat ( strokeColor.getGrayLevel() );
        buffer[position++] = ' ';
        buffer[position++] = 'G';
        buffer[position++] = '\n';
        graphicsState.strokeColor = strokeColor;
    }
    
    public void write_g_ ( Grayscale fillColor )
    {
        growIf ( 11 );
        writeUnitFloat ( fillColor.getGrayLevel() );
        buffer[position++] = ' ';
        buffer[position++] = 'g';
        buffer[position++] = '\n';
        graphicsState.fillColor = fillColor;
    }
    
    public void write_RG ( RgbColor strokeColor )
    {
        growIf ( 29 );
        // Each component is clamped and written in unit form, for example 0.25 as ".25".
        writeUnitFloat ( strokeColor.getR() );
        buffer[position++] = ' ';
        writeUnitFloat ( strokeColor.getG() );
        buffer[position++] = ' ';
        writeUnitFloat ( strokeColor.getB() );
        buffer[position++] = ' ';
        buffer[position++] = 'R';
        buffer[position++] = 'G';
        buffer[position++] = '\n';
        graphicsState.strokeColor = strokeColor;
    }
    
    public void write_rg_ ( RgbColor fillColor )
    {
        growIf ( 29 );
        writeUnitFloat ( fillColor.getR() );
        buffer[position++] = ' ';
        writeUnitFloat ( fillColor.getG() );
        buffer[position++] = ' ';
        writeUnitFloat ( fillColor.getB() );
        buffer[position++] = ' ';
        buffer[position++] = 'r';
        buffer[position++] = 'g';
        buffer[position++] = '\n';
        graphicsState.fillColor = fillColor;
    }
    
    public void write_K ( CmykColor strokeColor )
    {
        growIf ( 38 );
        writeUnitFloat ( strokeColor.getC() );
        buffer[position++] = ' ';
        writeUnitFloat ( strokeColor.getM() );
        buffer[position++] = ' ';
        writeUnitFloat ( strokeColor.getY() );
        buffer[position++] = ' ';
        writeUnitFloat ( strokeColor.getK() );
        buffer[position++] = ' ';
        buffer[position++] = 'K';
        buffer[position++] = '\n';
        graphicsState.strokeColor = strokeColor;
    }
    
    public void write_k_ ( CmykColor fillColor )
    {
        growIf ( 38 );
        writeUnitFloat ( fillColor.getC() );
        buffer[position++] = ' ';
        writeUnitFloat ( fillColor.getM() );
        buffer[position++] = ' ';
        writeUnitFloat ( fillColor.getY() );
        buffer[position++] = ' ';
        writeUnitFloat ( fillColor.getK() );
        buffer[position++] = ' ';
        buffer[position++] = 'k';
        buffer[position++] = '\n';
        graphicsState.fillColor = fillColor;
    }

    public void write_q_ ( boolean updateState )
    {
        // With updateState the current state is pushed and replaced by a copy, so changes made
        // before the matching write_Q(true) are dropped then; with false the cache keeps whatever
        // is set inside the q/Q pair.
        if ( updateState )
        {
            stateStack.push ( graphicsState );
            graphicsState = new PageWriterState ( graphicsState );
        }
        
        write_q_();
    }
    
    public void write_Q ( boolean updateState )
    {
        if ( updateState )
        {
            // After restoring, the DocumentWriter's subsetter is pointed back at the restored font
            // when it is subsettable, since text written after Q is encoded through that
            // subsetter.
            graphicsState = ( PageWriterState ) stateStack.pop();
            
            if ( graphicsState.font instanceof IFontSubsettable )
            {
                documentWriter.setFontSubsetter ( ( IFontSubsettable ) 
                        graphicsState.font );
            }
        }
        
        write_Q();
    }
    
    public void write_q_ ()
    {
        // q and Q are not allowed inside a text object, so any open BT is closed first.
        setGraphicsMode();
        growIf ( 2 );
        buffer[position++] = 'q';
        buffer[position++] = '\n';
    }
    
    public void write_Q ()
    {
        setGraphicsMode();
        growIf ( 2 );
        buffer[position++] = 'Q';
        buffer[position++] = '\n';
    }

    public void write_cm ( float dx, float dy )
    {
        // An all-zero translation changes nothing, so no operator is written then.
        if ( dx != 0 || dy != 0 )
        {
            growIf ( 29 );
            buffer[position++] = '1';
            buffer[position++] = ' ';
            buffer[position++] = '0';
            buffer[position++] = ' ';
            buffer[position++] = '0';
            buffer[position++] = ' ';
            buffer[position++] = '1';
            buffer[position++] = ' ';
            writeFloat2 ( dx );
            buffer[position++] = ' ';
            writeFloat2 ( dy );
            buffer[position++] = ' ';
            buffer[position++] = 'c';
            buffer[position++] = 'm';
            buffer[position++] = '\n';
        }
    }
    
    public void write_cm ( float rotation, float dx , float dy )
    {
        // Same degree conversion and negation as the rotating write_Tm, with the translation
        // passed through.
        double radians = -rotation * 0.017453292519943295d;
        write_cm ( ( float ) Math.cos ( radians ), ( float ) Math.sin ( radians ),
                -( float ) Math.sin ( radians ), ( float ) Math.cos ( radians ), dx, dy );
    }
    
    public void write_cm ( float rotation )
    {
        double radians = -rotation * 0.017453292519943295d;
        write_cm ( ( float ) Math.cos ( radians ), ( float ) Math.sin ( radians ),
                -( float ) Math.sin ( radians ), ( float ) Math.cos ( radians ), 0, 0 );
    }
    
    public void write_cm ( float a, float b, float c, float d )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Works like the six-value form with a zero translation.
        growIf ( 51 );
        writeFloat3 ( a );
        buffer[position++] = ' ';
        writeFloat3 ( b );
        buffer[position++] = ' ';
        writeFloat3 ( c );
        buffer[position++] = ' ';
        writeFloat3 ( d );
        buffer[position++] = ' ';
        buffer[position++] = '0';
        buffer[position++] = ' ';
        buffer[position++] = '0';
        buffer[position++] = ' ';
        buffer[position++] = 'c';
        buffer[position++] = 'm';
        buffer[position++] = '\n';
        
        if ( Resource.count != 0 )
        {
            DocumentWriter.forceBranch = forceBranch ? false : true;
        }
    }
    
    public void write_cm ( float a, float b, float c, float d, float dx, float dy )
    {
        // The four matrix entries use three decimals; the translation is written as given, without
        // page-coordinate conversion.
        growIf ( 51 );
        writeFloat3 ( a );
        buffer[position++] = ' ';
        writeFloat3 ( b );
        buffer[position++] = ' ';
        writeFloat3 ( c );
        buffer[position++] = ' ';
        writeFloat3 ( d );
        buffer[position++] = ' ';
        writeFloat2 ( dx );
        buffer[position++] = ' ';
        writeFloat2 ( dy );
        buffer[position++] = ' ';
        buffer[position++] = 'c';
        buffer[position++] = 'm';
        buffer[position++] = '\n';
    }
    
    public void write_m_ ( float x, float y )
    {
        growIf ( 20 );
        // Coordinates pass through the dimensions' getPdfX and getPdfY, unlike cm and Td operands.
        writeFloat2 ( getDimensions().getPdfX ( x ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y ) );
        buffer[position++] = ' ';
        buffer[position++] = 'm';
        buffer[position++] = '\n';
    }
    
    public void write_l_ ( float x, float y )
    {
        growIf ( 20 );
        writeFloat2 ( getDimensions().getPdfX ( x ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y ) );
        buffer[position++] = ' ';
        buffer[position++] = 'l';
        buffer[position++] = '\n';
    }
    
    public void write_c ( float x1, float y1, float x2, float y2, float x3, float y3 )
    {
        growIf ( 56 );
        // All three points are converted: the two control points and the end point.
        writeFloat2 ( getDimensions().getPdfX ( x1 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y1 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfX ( x2 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y2 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfX ( x3 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y3 ) );
        buffer[position++] = ' ';
        buffer[position++] = 'c';
        buffer[position++] = '\n';
    }

    public void write_v ( float x2, float y2, float x3, float y3 )
    {
        growIf ( 38 );
        // The v operator takes the current point as its first control point, so only the second
        // control point and the end are written.
        writeFloat2 ( getDimensions().getPdfX ( x2 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y2 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfX ( x3 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y3 ) );
        buffer[position++] = ' ';
        buffer[position++] = 'v';
        buffer[position++] = '\n';
    }

    public void write_y ( float x1, float y1, float x3, float y3 )
    {
        growIf ( 38 );
        // The y operator uses the end point as its second control point, so only the first control
        // point and the end are written.
        writeFloat2 ( getDimensions().getPdfX ( x1 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y1 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfX ( x3 ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y3 ) );
        buffer[position++] = ' ';
        buffer[position++] = 'y';
        buffer[position++] = '\n';
    }
    
    public void write_h ()
    {
        growIf ( 2 );
        buffer[position++] = 'h';
        buffer[position++] = '\n';
    }
    
    public void write_re ( float x, float y, float width, float height )
    {
        growIf ( 39 );
        // The converted y + height is written as the corner's y, while width and height are
        // written untransformed.
        writeFloat2 ( getDimensions().getPdfX ( x ) );
        buffer[position++] = ' ';
        writeFloat2 ( getDimensions().getPdfY ( y + height ) );
        buffer[position++] = ' ';
        writeFloat2 ( width );
        buffer[position++] = ' ';
        writeFloat2 ( height );
        buffer[position++] = ' ';
        buffer[position++] = 'r';
        buffer[position++] = 'e';
        buffer[position++] = '\n';
    }
    
    public void writeApply ( Apply apply, boolean close )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Picks the painting operator from the apply type: 2 gives f, 1 gives s when closing and S
        // otherwise, and any other type gives b when closing and B otherwise. With
        // DocumentWriter.forceBranch clear each case returns after one operator.
        switch ( apply.getType() )
        {
            case 2:
                write_f();
                
                if ( !forceBranch )
                {
                    return;
                }
            case 1:
                if ( close )
                {
                    write_s_();
                    
                    if ( !forceBranch )
                    {
                        return;
                    }
                }
                
                write_S();
                
                if ( !forceBranch )
                {
                    return;
                }
            default:
                if ( close )
                {
                    write_b_();
                    
                    if ( !forceBranch )
                    {
                        return;
                    }
                }
                
                write_B();
        }
    }

    public void writeApply ( Apply apply )
    {
        // Closes the path by default, so a stroke-only apply yields s.
        writeApply ( apply, true );
    }
    
    public void write_S ()
    {
        growIf ( 2 );
        buffer[position++] = 'S';
        buffer[position++] = '\n';
    }
    
    public void write_s_ ()
    {
        growIf ( 2 );
        buffer[position++] = 's';
        buffer[position++] = '\n';
    }
    
    public void write_fx ()
    {
        growIf ( 3 );
        buffer[position++] = 'f';
        buffer[position++] = '*';
        buffer[position++] = '\n';
    }
    
    public void write_f ()
    {
        growIf ( 2 );
        buffer[position++] = 'f';
        buffer[position++] = '\n';
    }
    
    public void write_B ()
    {
        growIf ( 2 );
        buffer[position++] = 'B';
        buffer[position++] = '\n';
    }
    
    public void write_b_ ()
    {
        growIf ( 2 );
        buffer[position++] = 'b';
        buffer[position++] = '\n';
    }
    
    public void write_Bx ()
    {
        growIf ( 3 );
        buffer[position++] = 'B';
        buffer[position++] = '*';
        buffer[position++] = '\n';
    }
    
    public void write_bx_ ()
    {
        growIf ( 3 );
        buffer[position++] = 'b';
        buffer[position++] = '*';
        buffer[position++] = '\n';
    }
    
    public void write_n ()
    {
        growIf ( 2 );
        buffer[position++] = 'n';
        buffer[position++] = '\n';
    }
    
    public void requireLicense ( int licenseFlags )
    {
        // Flags are OR-ed together, so requirements only accumulate for this page.
        this.licenseFlags |= licenseFlags;
    }
    
    public void requireLicense ()
    {
        // The default requirement is bit 1.
        requireLicense ( 1 );
    }
    
    public void setLineWidth ( float width )
    {
        // These set methods write only when the cached value differs; floats are compared exactly
        // and LineStyle, LineJoin, LineCap, TextRenderingMode and Font by reference, so an equal
        // but distinct object is written again.
        if ( graphicsState.lineWidth != width )
        {
            write_w_ ( width );
        }
    }
    
    public void setCharacterSpacing ( float characterSpacing )
    {
        if ( graphicsState.characterSpacing != characterSpacing )
        {
            write_Tc ( characterSpacing );
        }
    }
    
    public void setHorizontalScaling ( float horizontalScaling )
    {
        if ( graphicsState.horizontalScaling != horizontalScaling )
        {
            write_Tz ( horizontalScaling );
        }
    }

    public void setTextRenderingMode ( TextRenderingMode textRenderingMode )
    {
        if ( graphicsState.textRenderingMode != textRenderingMode )
        {
            write_Tr ( textRenderingMode );
        }
    }
    
    public void setTextRise ( float textRise )
    {
        if ( graphicsState.textRise != textRise )
        {
            write_Ts ( textRise );
        }
    }
    
    public void setWordSpacing ( float wordSpacing )
    {
        if ( graphicsState.wordSpacing != wordSpacing )
        {
            write_Tw ( wordSpacing );
        }
    }
    
    public void setLineStyle ( LineStyle lineStyle )
    {
        if ( graphicsState.lineStyle != lineStyle )
        {
            write_d ( lineStyle );
        }
    }
    
    public void setGraphicsMode ()
    {
        // Ends the open text object, if any, before graphics-only operators.
        if ( inTextObject )
        {
            write_ET();
        }
    }
    
    public void setTextMode ()
    {
        if ( !inTextObject )
        {
            write_BT();
        }
    }

    public void setTextDefaults ()
    {
        // Resets to fill rendering, zero spacing, 100 percent horizontal scaling and zero rise,
        // writing only values that differ from the cache.
        setTextRenderingMode ( TextRenderingMode.FILL );
        setCharacterSpacing ( 0 );
        setWordSpacing ( 0 );
        setHorizontalScaling ( 100 );
        setTextRise ( 0 );
    }
    
    public void setLeading ( float leading )
    {
        if ( graphicsState.leading != leading )
        {
            write_TL ( leading );
        }
    }
    
    public void setLineJoin ( LineJoin lineJoin )
    {
        if ( graphicsState.lineJoin != lineJoin )
        {
            write_j_ ( lineJoin );
        }
    }
    
    public void setLineCap ( LineCap lineCap )
    {
        if ( graphicsState.lineCap != lineCap )
        {
            write_J ( lineCap );
        }
    }
    
    public void setMiterLimit ( float miterLimit )
    {
        if ( graphicsState.miterLimit != miterLimit )
        {
            write_M ( miterLimit );
        }
    }
    
    public void setFont ( Font font, float fontSize )
    {
        // Font and size are checked together; a change in either rewrites both through write_Tf.
        if ( graphicsState.font != font || graphicsState.fontSize != fontSize )
        {
            write_Tf ( font, fontSize );
        }
    }
    
    public void setColor ( Color color, Apply apply )
    {
        // Stroke is bit 1 and fill bit 2 of the apply type; each is compared with equals against
        // its cached color, and the color object writes its own operator through this writer for
        // the given apply.
        if ( ( apply.getType() & 1 ) == 1 &&
             !graphicsState.strokeColor.equals ( color ) )
        {
            color.draw ( this, apply );
        }
        
        if ( ( apply.getType() & 2 ) == 2 && 
             !graphicsState.fillColor.equals ( color ) )
        {
            color.draw ( this, apply );
        }
    }
    
    public void write ( String value ) 
    {
        int length = value.length();
        growIf ( length );        
        
        try
        {
            // Encodes with the charset named in strings[1] and copies the bytes starting at
            // position; a failure is printed to standard error rather than thrown.
            byte [] buffer = value.getBytes ( strings[1] );
            boolean check = !DocumentWriter.forceBranch;
            
            for ( int i = position, j = 0; ; )
            {
                if ( check )
                {
                    if ( j >= buffer.length )
                    {
                        break;
                    }
                    
                    check = false;
                }
                else
                {
                    this.buffer[i++] = buffer[j++];
                    check = true;
                }
            }
        }
        catch ( Exception e )
        {
            System.err.println ( e );
        }

        position += length;  
    } 
    
    public void write ( byte value )
    {
        growIf ( 1 );
        buffer[position++] = value;
    }
    
    public void write ( byte [] values ) 
    {
        write ( values, 0, values.length );
    } 
    
    public void write ( byte [] values, int length )
    {
        write ( values, 0, length );
    }
    
    public void write ( byte [] values, int offset, int length )
    {
        // Reserves room and copies length bytes starting at offset; a range outside values makes
        // System.arraycopy throw.
        growIf ( length );
        System.arraycopy ( values, offset, buffer, position, length );
        position += length;
    } 
    
    public void write ( OutputStream output, int length )
    {
        growIf ( length );
        
        try
        {
            output.write ( buffer, position, length );
        }
        catch ( Exception e )
        {
            // Errors from the stream are printed to standard error with a prefix from strings[4]
            // rather than thrown.
            System.err.println ( strings[4] + e );
        }
        
        position += length;
    }
    
    public void writeSpace ()
    {
        growIf ( 1 );
        buffer[position++] = ' ';
    }
    
    public void writePoint ( float x, float y )
    {
        // Writes a converted point as "x y" with no trailing space or operator, for callers that
        // assemble their own operators.
        growIf ( 20 );
        writeFloat2 ( getDimensions().getPdfX ( x ) );
        writeSpace();
        writeFloat2 ( getDimensions().getPdfY ( y ) );
    }
    
    public void writePair ( float a, float b )
    {
        // Like writePoint but without coordinate conversion.
        growIf ( 20 );
        writeFloat2 ( a );
        writeSpace();
        writeFloat2 ( b );
    }
    
    public void writePointX ( float x )
    {
        growIf ( 10 );
        writeFloat2 ( getDimensions().getPdfX ( x ) );
    }
    
    public void writePointY ( float y )
    {
        growIf ( 10 );
        writeFloat2 ( getDimensions().getPdfY ( y ) );
    }
    
    // Buffer size: 8 bytes
    public void writeColorValue ( byte value )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        // Maps a byte from 0 to 255 onto 0..1; the two ends are written as "0" and "1".
        int level = value & 0xFF;
        
        growIf ( 8 );
        
        if ( level == 0 )
        {
            buffer[position++] = '0';
            
            if ( !forceBranch )
            {
                return;
            }
        }
        
        if ( level == 255 )
        {
            buffer[position++] = '1';
            
            if ( !forceBranch )
            {
                return;
            }
        }
        
        // Dividing by 25.5 gives ten times level/255, so the first digit after the point comes out
        // with divisor 1, and adding 0.005 rounds. Example: level 128 gives 5.0246, written as
        // ".502".
        float divisor = 1, val = level / 25.5f + 0.005f;
        boolean wroteDigit = false;
        buffer[position++] = '.';
        boolean check = !forceBranch;

        for ( ; ; )
        {
            if ( check )
            {
                if ( !( val >= 0.01f ) )
                {
                    if ( !wroteDigit )
                    {
                        buffer[position++] = '0';
                    }
                    
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( val / divisor );
                buffer[position++] = ( byte ) ( current + '0' );
                wroteDigit = true;
                val -= current * divisor;
                divisor /= 10.0f;
                check = true;
            }
        }
    }
    
    public void write ( float value )
    {
        // Ten bytes is the most writeFloat2 produces: a sign, six integer digits, a point and two
        // decimals.
        growIf ( 10 );
        writeFloat2 ( value );
    }
    
    public void write ( int value )
    {
        // writeInt produces at most nine bytes: a sign and eight digits.
        growIf ( 11 );
        writeInt ( value );
    }
    
    public void growIf ( int bufferingRequired ) 
    {
        // Quadruples capacity until the request fits; callers pass an upper bound on their next
        // writes, since the writes themselves do not check.
        while ( capacity - position < bufferingRequired ) 
        {
            expandBuffer();
        }
    }
    
    public void draw ( DocumentWriter writer )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        int compression = documentWriter.getDocument().getCompressionLevel();
        Encrypter encrypter = documentWriter.getEncrypter();
        int length = 0;
        // Any open text object is ended before output. With compression level 0 the dictionary
        // carries the byte count directly, and the buffer is encrypted in place when an encrypter
        // exists.
        setGraphicsMode();
        
        if ( compression == 0 )
        {
            writer.writeBeginObject();
            writer.write ( strings[8] + position + strings[11] );
            writer.write ( strings[9] );
            
            if ( encrypter != null )
            {
                encrypter.encrypt ( buffer, position, documentWriter.getCurrentObjNum() );
            }
            
            writer.write ( buffer, position );
            writer.write ( strings[10] );
            writer.writeEndObject();
            
            if ( !forceBranch )
            {
                // Dropping the buffer releases its memory; any later write to this writer fails.
                buffer = null;
                return;
            }
        }
        
        // Compressed path: the dictionary refers to the next object number for its length, which
        // is written as a separate object after the stream once the compressed size is known.
        writer.writeBeginObject();
        writer.write ( strings[7] + writer.getNextObject() + strings[6] );
        writer.write ( strings[9] );

        if ( encrypter == null )
        {
            // Without encryption the data is deflated straight into the writer's output, and the
            // writer's position is advanced by the compressed size because those bytes bypass its
            // own write calls.
            length = deflateInto ( writer.getOutput(), compression );
            writer.setPosition ( writer.getPosition() + length );
        }
        
        if ( encrypter != null || forceBranch )
        {
            // With encryption the data is deflated into a scratch array slightly larger than the
            // input, encrypted there, and then written.
            Deflater deflater = new Deflater ( compression );
            deflater.setInput ( buffer, 0, position );

            try
            {
                deflater.finish();
            }
            catch ( Exception e )
            {
                System.err.println ( strings[5] + e );
            }
            
            byte [] buffer2 = new byte [ ( int ) ( position * 1.002f + 12 ) ];
            length = deflater.deflate ( buffer2 );
            encrypter.encrypt ( buffer2, length, writer.getCurrentObjNum() );
            writer.write ( buffer2, length );
        }

        writer.write ( strings[10] );
        writer.writeEndObject();
        // The length object holds only the compressed byte count.
        writer.writeBeginObject();
        writer.writeSpace();
        writer.write ( length );
        writer.writeEndObject();
        buffer = null;
    }
    
    public void drawWatermarkPrepend ()
    {
        // Merges this page's license flags into the document; only an unlicensed document gets the
        // watermark, placed behind the existing content.
        document.requireLicense ( licenseFlags );
        
        if ( !document.isUnlicensed() )
        {
            return;
        }
        
        insertWatermarkAtStart();
    }
    
    public void drawWatermarkAppend ()
    {
        document.requireLicense ( licenseFlags );
        
        if ( !document.isUnlicensed() )
        {
            return;
        }
        
        // Draws a filled banner near the page corner, the label text over it, a link covering the
        // banner, and the watermark image on top of the content.
        char [] label = ( strings[13] + Manager.getLicenseLabel ( getDocument().getLicenseFlags() ) + "" ).toCharArray();
        float labelWidth = com.dravomex.dynamicpdf.Font.getHelvetica().getTextWidth ( label, 10 );
        setGraphicsMode();
        setColor ( new CmykColor ( 0.25f, 0.1424f, 0, 0.0926f ), Apply.FILL );
        setLineWidth ( 0 );
        // The banner origin is offset by the margins, and its width is the sum of both label
        // widths in Helvetica 10, matching the two strings shown below.
        write_re ( 12 - dimensions.getLeftMargin(), 12 - dimensions.getTopMargin(),
                watermarkLabelWidth + labelWidth, 10 );
        write_f();
        setTextMode();
        setFont ( com.dravomex.dynamicpdf.Font.getHelvetica(), 10 );
        setColor ( new Grayscale ( 0.25f ), Apply.FILL );
        // The baseline y of 20 lies between the banner's y of 12 and 12 plus its height of 10.
        write_Tm ( 1, 0, 0, 1, 12 - dimensions.getLeftMargin(), 20 - dimensions.getTopMargin() );
        write_Tj_ ( watermarkLabel, false );
        write_Tj_ ( label, false );
        new Link ( 12 - dimensions.getLeftMargin(), 12 - dimensions.getTopMargin(), 
                watermarkLabelWidth + labelWidth, 10, new UrlAction ( strings[12] ) ).draw ( this );
        drawWatermarkImage();
    }
    
    // Draws the watermark at the end of the buffer, then moves it in front of the existing content
    private void insertWatermarkAtStart ()
    {
        // The scale fits a 1000 by 954 unit box into 60 percent of the page, using the smaller
        // ratio. Example: a 612 by 792 page gives 0.3672 and about 0.498, so 0.3672.
        float sx = getDimensions().getWidth() * 0.6f / 1000, 
              sy = getDimensions().getHeight() * 0.6f / 954;
        if ( sx > sy )
        {
            sx = sy;
        }
        
        // Centers the scaled box: horizontally (612 - 367.2) / 2 = 122.4 plus the left edge in
        // that example; the vertical offset uses the same scaled size and subtracts the page
        // height.
        float px = ( getDimensions().getWidth() - sx * 1000 ) / 2f + getDimensions().edge.getLeft(),
              py = ( getDimensions().getHeight() - sx * 1000 ) / 2f + getDimensions().edge.getBottom() - 
              getDimensions().getHeight();
        setGraphicsMode();
        // Marks where the new content begins so it can be moved to the front afterwards.
        int start = position;
        // false leaves the state cache untouched, since the watermark changes only the transform
        // inside its own q/Q.
        write_q_ ( false );
        write_cm ( px, py );
        write_cm ( sx, 0, 0, sx );
        write ( strings[3] );
        write_Do ( EmptyStreamResource.getInstance() );
        write_Q ( false );
        // Copies the whole buffer, then puts the old content after the watermark and the watermark
        // at offset 0. Example: start 100 and position 140 put the watermark at 0..40 and the old
        // content at 40..140.
        byte [] buffer = new byte [ position ];
        System.arraycopy ( this.buffer, 0, buffer, 0, position );
        System.arraycopy ( buffer, 0, this.buffer, this.position - start, start );
        System.arraycopy ( buffer, start, this.buffer, 0, this.position - start );
    }
    
    private void drawWatermarkImage ()
    {
         // Same placement as insertWatermarkAtStart, but the content stays at the end of the
         // buffer, on top of the page.
         float sx = getDimensions().getWidth() * 0.6f / 1000, 
              sy = getDimensions().getHeight() * 0.6f / 954;
        if ( sx > sy )
        {
            sx = sy;
        }
        
        float px = ( getDimensions().getWidth() - sx * 1000 ) / 2f + getDimensions().edge.getLeft(),
              py = ( getDimensions().getHeight() - sx * 1000 ) / 2f + getDimensions().edge.getBottom() - 
              getDimensions().getHeight();
        setGraphicsMode();
        write_q_ ( false );
        write_cm ( px, py );
        write_cm ( sx, 0, 0, sx );
        write ( strings[2] );
        write_Do ( EmptyStreamResource.getInstance() );
        write_Q ( false );
    }
    
    public int getLicenseFlags ()
    {
        return licenseFlags;
    }
    
    private void writeFloat3 ( float value )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Writes at most three decimals, rounding by 0.0005 and dropping trailing zeros; exact 0
        // and 1 take a shortcut. Example: 0.7071 becomes 0.7076 and is written as ".707".
        if ( value == 0 )
        {
            buffer[position++] = '0';
            return;
        }
        
        if ( value == 1 )
        {
            buffer[position++] = '1';
            return;
        }
        
        if ( value < 0 ) 
        {
            buffer[position++] = '-';
            value = -value;
        }

        value += 0.0005f;
        float divisor = 1000000;
        boolean wroteDigit = false;
        
        // Values of a million or more after rounding are replaced by strings[0].
        if ( value >= divisor )
        {
            write ( strings[0] );
            return;
        }
        
        divisor /= 10;
        boolean check = !forceBranch;
        
        // Integer digits from the hundred-thousands place down, skipping leading zeros.
        for ( ; ; )
        {
            if ( check )
            {
                if ( !( divisor >= 1 ) )
                {
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( value / divisor );

                if ( wroteDigit || current > 0 )
                {
                    buffer[position++] = ( byte ) ( current + '0' );
                    wroteDigit = true;
                }

                value -= current * divisor;
                divisor /= 10.0f;
                check = true;
            }
        }

        // A point is written only if a fraction of at least 0.001 remains; otherwise the next loop
        // just ends, writing "0" if no digit appeared.
        if ( value >= 0.001f )
        {
            buffer[position++] = '.';
            check = !forceBranch;
        }
        
        for ( ; ; )
        {
            if ( check )
            {
                if ( !( value >= 0.001f ) )
                {
                    if ( !wroteDigit )
                    {
                        buffer[position++] = '0';
                    }
                    
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( value / divisor );
                buffer[position++] = ( byte ) ( current + '0' );
                wroteDigit = true;
                value -= current * divisor;
                divisor /= 10.0f;
                check = true;
            }
        }
    }
    
    private void writeUnitFloat ( float value )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Clamps to 0 and 1 and writes values in between as a leading point with up to four
        // fraction digits; multiplying by ten lets the divisor start at 1. Example: 0.25 gives
        // 2.50005, written as ".25".
        if ( value <= 0 )
        {
            buffer[position++] = '0';
            
            if ( !forceBranch )
            {
                return;
            }
        }
        
        if ( value >= 1 )
        {
            buffer[position++] = '1';
            
            if ( !forceBranch )
            {
                return;
            }
        }
        
        float divisor = 1, val = value * 10.0f + 0.00005f;
        boolean wroteDigit = false;
        buffer[position++] = '.';
        boolean check = !forceBranch;

        for ( ; ; )
        {
            if ( check )
            {
                if ( !( val >= 0.0001f ) )
                {
                    if ( !wroteDigit )
                    {
                        buffer[position++] = '0';
                    }
                    
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( val / divisor );
                buffer[position++] = ( byte ) ( current + '0' );
                wroteDigit = true;
                val -= current * divisor;
                divisor /= 10.0f;
                check = true;
            }
        }
    }
    
    private void writeFloat2 ( float value )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Rounds to two decimals by adding 0.005 after taking the sign, then writes integer digits
        // without leading zeros and fraction digits until less than 0.01 remains. Example: 12.345
        // becomes "12.35", 0.5 becomes ".5" and -0.001 becomes "-0".
        if ( value < 0 )
        {
            buffer[position++] = '-';
            value = -value;
        }
        
        value += 0.005f;
        float divisor = 1000000;
        boolean wroteDigit = false;
        
        if ( value >= divisor )
        {
            write ( strings[0] );
            return;
        }
        
        divisor /= 10f;
        boolean check = !forceBranch;
        
        for ( ; ; )
        {
            if ( check )
            {
                if ( !( divisor >= 1 ) )
                {
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( value / divisor );
                
                if ( wroteDigit || current > 0 )
                {
                    buffer[position++] = ( byte ) ( current + '0' );
                    wroteDigit = true;
                }
                
                value -= current * divisor;
                divisor /= 10.0f;
                check = true;
            }
        }

        if ( value >= 0.01f )
        {
            buffer[position++] = '.';
            check = !forceBranch;
        }

        for ( ; ; )
        {
            if ( check )
            {
                if ( !( value >= 0.01f ) )
                {
                    if ( !wroteDigit )
                    {
                        buffer[position++] = '0';
                    }
                    
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( value / divisor );
                buffer[position++] = ( byte ) ( current + '0' );
                wroteDigit = true;
                value -= current * divisor;
                divisor /= 10.0f;
                check = true;
            }
        }
    }

    private void writeInt ( int value )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        
        // Writes the sign and up to eight digits, skipping leading zeros and writing "0" for zero;
        // magnitudes of 100,000,000 or more produce strings[0].
        if ( value < 0 )
        {
            buffer[position++] = '-';
            value = -value;
        }
        
        int divisor = 100000000;
        boolean wroteDigit = false;
        
        if ( value >= divisor )
        {
            write ( strings[0] );
            return;
        }

        divisor /= 10;
        boolean check = !forceBranch;
        
        for ( ; ; )
        {
            if ( check )
            {
                if ( divisor < 1 )
                {
                    if ( !wroteDigit )
                    {
                        buffer[position++] = '0';
                    }
                    
                    break;
                }
                
                check = false;
            }
            else
            {
                byte current = ( byte ) ( value / divisor );
                
                if ( wroteDigit || current > 0 )
                {
                    buffer[position++] = ( byte ) ( current + '0' );
                    wroteDigit = true;
                }
                
                value -= current * divisor;
                divisor /= 10;
                check = true;
            }
        }
    }
    
    private void writeLiteralString ( byte [] text )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        // Wraps the bytes in parentheses, escaping backslash and both parentheses with a backslash
        // and carriage return as \r, so a reader does not take it as a line end; each byte takes
        // at most two output bytes, which callers must reserve.
        buffer[position++] = '(';
        boolean check = !forceBranch;
        
        for ( int i = 0; ; )
        {
            if ( check )
            {
                if ( i >= text.length )
                {
                    break;
                }
                
                check = false;
            }
            else
            {
                switch ( text[i] )
                {
                    case ( byte ) 0x0d:
                        buffer[position++] = '\\';
                        buffer[position++] = 'r';
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    case ( byte ) '(':
                        buffer[position++] = '\\';
                        buffer[position++] = text[i];
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    case ( byte ) ')':
                        buffer[position++] = '\\';
                        buffer[position++] = text[i];
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    case ( byte ) '\\':
                        buffer[position++] = '\\';
                        buffer[position++] = text[i];
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    default:
                        buffer[position++] = text[i];
                }
                
                check = true;
                i++;
            } 
        }
        
        buffer[position++] = ')';
    }
    
    private void writeLiteralString ( byte [] text, int offset, int length )
    {
        boolean forceBranch = DocumentWriter.forceBranch;
        // Same escaping, over text from offset up to offset + length.
        int end = offset + length;
        buffer[position++] = '(';
        boolean check = !forceBranch;

        for ( int i = offset; ; )
        {
            if ( check )
            {
                if ( i >= end )
                {
                    break;
                }
                
                check = false;
            }
            else
            {
                switch ( text[i] )
                {
                    case ( byte ) 0x0d:
                        buffer[position++] = '\\';
                        buffer[position++] = 'r';
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    case ( byte ) '(':
                        buffer[position++] = '\\';
                        buffer[position++] = text[i];
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    case ( byte ) ')':
                        buffer[position++] = '\\';
                        buffer[position++] = text[i];
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    case ( byte ) '\\':
                        buffer[position++] = '\\';
                        buffer[position++] = text[i];
                        
                        if ( !forceBranch )
                        {
                            break;
                        }
                    default:
                        buffer[position++] = text[i];
                }
                
                check = true;
                i++;
            } 
        }
        
        buffer[position++] = ')';
    }
    
    private int deflateInto ( OutputStream output, int compression )
    {
        // Wraps the output in a DeflaterOutputStream that shares this deflater; finish pushes all
        // compressed bytes out, and getTotalOut then gives the compressed size used for the length
        // object.
        Deflater deflater = new Deflater ( compression );
        deflater.setInput ( buffer, 0, position );
        DeflaterOutputStream dos = new DeflaterOutputStream ( output, deflater );
        
        try 
        {
            dos.finish();
        } 
        catch ( IOException e )
        {
            System.err.println ( strings[5] + e );
        }
        
        return deflater.getTotalOut();
    }
    
    private void expandBuffer ()
    {
        // Copies the old contents into an array four times larger; growIf repeats this until the
        // request fits.
        capacity *= 4;
        byte [] buffer = new byte [ capacity ];
        System.arraycopy ( this.buffer, 0, buffer, 0, this.buffer.length );
        this.buffer = buffer;
    }
    
    private static char[] encodeChars ( String string )
    {
        // Returns the string's characters; only a one-character string has its character XOR-ed
        // with 0x42.
        char [] chars = string.toCharArray();
        
        if ( chars.length < 2 )
        {
            chars[0] ^= 0x42;
        }
        
        return chars;
    }
    
    // Reverses the string obfuscation with a repeating five-value XOR key
    private static String decodeString ( char [] chars )
    {
        // Works in place on the passed array, choosing each key by index modulo 5, and interns the
        // resulting string.
        for ( int i = 0; i < chars.length; i++ )
        {
            int key;
            
            switch ( i % 5 )
            {
                case 0:
                    key = 109;
                    break;
                case 1:
                    key = 75;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 62;
                    break;
                default:
                    key = 66;
                    break;
            }
            
            chars[i] = ( char ) ( chars[i] ^ key );
        }
        
        return new String ( chars ).intern();
    }
    
    /**
     * Static initializers run in textual order, so this block runs before strings is filled and
     * uses none of its entries.
     */
    static
    {
        watermarkLabel = decodeString ( encodeChars ( "" ) ).toCharArray();
        watermarkLabelWidth = com.dravomex.dynamicpdf.Font.getHelvetica()
                .getTextWidth ( watermarkLabel, 10 );
    }
    
    /**
     * Entries by index: 0 for out-of-range numbers, 1 as the charset for write(String), 2 and 3
     * for watermark content, 4 and 5 for error prefixes, 6 to 11 for stream dictionary pieces, 12
     * for the link target and 13 for the label prefix.
     */
    private static String [] strings =
    {
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) ),
        decodeString ( encodeChars ( "" ) )
    };
}
