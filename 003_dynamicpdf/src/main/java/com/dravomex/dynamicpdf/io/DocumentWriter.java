/*
 * Serializes a Document into PDF bytes on a single OutputStream while tracking the byte offset of
 * everything written. draw() runs the whole pass in a fixed order: header, info dictionary, page
 * tree, pages, resources, outlines, catalog, encryption dictionary, cross-reference table and
 * trailer. Other drawing code calls back into the public write, writeText, writeStream and
 * number-formatting methods, and brackets each object with writeBeginObject() and
 * writeEndObject(). Object numbers come from nextObjectNum, one per writeBeginObject() call, and
 * that call also records the object's start offset for the xref table. When the document has
 * Security, every string and stream written inside an object is encrypted with the current object
 * number.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.Document;
import com.dravomex.dynamicpdf.EmptyDocumentException;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.PageList;
import com.dravomex.dynamicpdf.Section;
import com.dravomex.dynamicpdf.Security;
import com.dravomex.dynamicpdf.text.IFontSubsettable;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Properties;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * DocumentWriter is used to write the PDF file bytes from a Document.
 * The writeBeginObject() method should be called to start an object writing
 * logic and the writeEndObject() method should be called to end an object 
 * writing logic. The write() method writes the given bytes to the given 
 * output stream.
 */
public class DocumentWriter
{
   /**
    * Destination stream; every output path writes here and must add the same byte count to
    * position.
    */
   private OutputStream output;
   private Document document;
   /**
    * Running count of bytes sent to output; writeBeginObject() and writeXref() read it to record
    * object and xref offsets, so a path that writes without updating it would shift every later
    * offset.
    */
   private int position = 0;
   /**
    * Start offsets as Integer values in object-number order: entry 0 is object 1, entry 1 is
    * object 2, and so on, because each writeBeginObject() call appends one offset and takes the
    * next number.
    */
   private ArrayList objectOffsets = new ArrayList();
   /**
    * Number the next writeBeginObject() call will assign; starts at 1 and rises by one per call,
    * so its final value is also the xref and trailer size.
    */
   private int nextObjectNum = 1;
   private int xrefOffset = 0;
   private int outlinesObjectNum;
   private int catalogObjectNum;
   private int encryptObjectNum;
   
   /**
    * Object number of page 1; pages are numbered consecutively from here, which getPageObject()
    * relies on.
    */
   private int firstPageObject;
   private int formObjectNum = 0;
   private DocumentResourceList resources;

   private Security security;
   private Encrypter encrypter;

   /**
    * Section whose numbering applies to the page being drawn; null until advanceSection() is first
    * called, and nextSectionIndex is the list index of the section to switch to next.
    */
   private Section currentSection = null;
   private int nextSectionIndex = 1;

   /**
    * Lazily created cache from each IFontSubsettable target to its FontSubsetter, so repeated
    * setFontSubsetter() calls for one target reuse a single subsetter for the whole file.
    */
   private Hashtable fontSubsetters = null;
   private FontSubsetter currentFontSubsetter = null;
   
   /**
    * Set to true by writeBeginObject() and otherwise changed only through setDelimiterRequired();
    * delimit() writes a space only while it is true.
    */
   private boolean delimiterRequired = false;

   /**
    * Static, so these are shared by every DocumentWriter and are reassigned each time a writer is
    * built for a document without its own producer.
    */
   private static byte[] headerBytes;
   private static String producerName;

   /**
    * Seed for the file identifier: a fixed table entry followed by the current time in
    * milliseconds, so two runs normally get different IDs.
    */
   String fileIdSeed = new StringBuffer().append(encodedStrings[27]).append
      ( System.currentTimeMillis() ).toString();
   /**
    * The same ID bytes key the encrypter in draw() and are written twice as hex in the trailer, so
    * both must stay the same array.
    */
   private byte[] fileIdBytes = fileIdSeed.getBytes();

   /**
    * Constructor
    * @param outputParam the output stream
    * @param document the document
    */
   public DocumentWriter( OutputStream outputParam, Document document ) 
   {
      // Producer data is loaded only when the document has none of its own. It comes from a
      // properties resource: two trimmed property values joined by a separator string. Any failure
      // is printed to standard error and leaves producerName as it was.
      if( document.getProducer() == null )
      {
         try
         {
            Properties properties = new Properties();
            properties.load( getClass().getResourceAsStream
               ( encodedStrings[23] ) );
            if( properties != null )
            {
               producerName = new StringBuffer(
                  properties.getProperty( encodedStrings[21] ).trim() ).
                  append( encodedStrings[25] ).
                  append( properties.getProperty( encodedStrings[22] ).trim() ).
                  toString();
            }
         }
         catch( Exception e )
         {
            e.printStackTrace( System.err );
         }

         // Prebuilt bytes of the producer entry, written raw by writeInfoDictionary() when the
         // document is neither given a producer nor secured.
         try 
         {
            String header = new StringBuffer().append( 
               encodedStrings[26] ).append( producerName ).append( 
               "" ).toString();
            headerBytes = header.getBytes( encodedStrings[20] );
         }
         catch( UnsupportedEncodingException e2 )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[24] ).append( e2 ).toString() );
         }
      }
      // Security is read once here; a null value turns off every encryption branch in the class.
      this.output = outputParam;
      this.document = document;
      this.security = document.getSecurity();
   }

   /**
    * Writes a space if a delimiter is required.
    */
   public void delimit()
   {
      // Lets callers separate tokens without tracking whether the previous output needs a space
      // before the next token.
      if( delimiterRequired )
      {
         writeSpace();
      }
   }

   /**
    * Returns the page object number by page index.
    * @param page the page index.
    * @return the page object number.
    */
   public int getPageObject( int page )
   {
      // Page is 1-based. An out-of-range value throws GeneratorException when the document has
      // pages, and EmptyDocumentException when it has none, so catalog writing fails for an empty
      // document.
      if( page > getDocument().getPages().getSize() || page < 1 )
      {
         if( getDocument().getPages().getSize() > 0 )
         {
            throw new GeneratorException( encodedStrings[1] );
         }
         else
         {
            throw new EmptyDocumentException( encodedStrings[0] );
         }
      }

      // With firstPageObject 5, page 3 maps to object 7.
      return firstPageObject + ( page - 1 );
   }

   /**
    * Starts the writing pdf file bytes.
    */
   public void draw()
   {      
      // The license checks run before any byte is written, so a failed requirement leaves the
      // stream untouched; the encrypter is keyed with the same fileIdBytes that the trailer later
      // writes.
      if( security != null )
      {
         document.requireLicense( 3 );
         encrypter = security.getEncrypter( fileIdBytes );
      }

      if( getDocument().getForm() != null )
      {
         document.requireLicense( getDocument().getForm().getRequiredLicenseLevel() );
      }

      // Outlines need level 1, encryption level 3, and a form needs whatever level the form
      // reports.
      if( getDocument().getOutlines().getCount() > 0 )
      {
         document.requireLicense( 1 );
      }

      PageList pages = document.getPages();
      // Object 1 is the info dictionary, since writeInfoDictionary() makes the first
      // writeBeginObject() call. The page-tree nodes are expected next, so pages start after them:
      // with 3 nodes, page 1 is object 5. These precomputed numbers hold only if the tree and
      // pages begin their objects in exactly this order.
      firstPageObject = 2 + pages.getNodeCount();
      // Picks the header line for the PDF version; any version other than 13 to 16 gets the same
      // line as 14.
      switch( document.getPdfVersion().getVersion() ) 
      {
         case 16:
            write( encodedStrings[39] );
            break;

         case 15:
            write( encodedStrings[40] );
            break;

         case 14:
            write( encodedStrings[37] );
            break;

         case 13:
            write( encodedStrings[38] );
            break;
         
         default:
            write( encodedStrings[37] );
            break;
      }
      // An empty array writes nothing and leaves position unchanged.
      write( new byte[]{} );
      writeInfoDictionary();
      // The first number after the last page, e.g. 5 + 10 pages = 15; resources and page content
      // objects are numbered from here.
      int nextAvailableObject = firstPageObject + document.getPages().getSize();
      resources = new DocumentResourceList( nextAvailableObject );
      // Must follow creation of the resource list, since the form is registered in it to get an
      // object number for the catalog.
      registerForm();
      pages.drawPageTree( this, firstPageObject, nextAvailableObject );
      pages.draw( this, nextAvailableObject );
      resources.draw( this );
      // Outlines, catalog and encryption come after all content, and only then can writeXref()
      // list every recorded offset and writeTrailer() refer to the catalog and encryption objects
      // by number.
      writeOutlines();
      writeCatalog();
      writeEncryption();
      writeXref();
      writeTrailer();
   }

   /**
    * Writes string to the given output.
    * @param value the value to write.
    */
   public void write( String value )
   {
      // A null value writes nothing; other strings are converted with a fixed charset, and failed
      // stream writes are only printed to standard error, so callers never see an IOException.
      if( value != null )
      {
         byte[] stringBytes = null;
         try
         {
            stringBytes = value.getBytes( encodedStrings[20] );
         } 
         catch( UnsupportedEncodingException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[34] ).append( e ).toString() );
         }
         // An empty string adds nothing to position or output.
         if( stringBytes.length > 0 )
         {
            position += stringBytes.length;
            try
            {
               output.write( stringBytes, 0, stringBytes.length );
            }
            catch( IOException e )
            {
               System.err.println( new StringBuffer().append( 
                  encodedStrings[2] ).append( e ).toString() );
            }
         }
      }
   }

   /**
    * Writes the document information dictionary as the first numbered object.
    */
   private void writeInfoDictionary()
   {
      writeBeginObject();
      write( encodedStrings[5] );
      if( document.getAuthor() != null && 
         document.getAuthor().length() > 0 )
      {
         // Author, creator, keywords, subject and title are written only when non-empty, as
         // byte-order-marked Unicode strings.
         writeUnicodeText( encodedStrings[4], 
            document.getAuthor(), "" );
      }
      if( document.getCreator() != null &&
         document.getCreator().length() > 0 )
      {
         writeUnicodeText( encodedStrings[11], 
            document.getCreator(), "" );
      }
      if( document.getKeywords() != null &&
         document.getKeywords().length() > 0 )
      {
         writeUnicodeText( encodedStrings[12],
            document.getKeywords(), "" );
      }
      if( document.getSubject() != null &&
         document.getSubject().length() > 0 )
      {
         writeUnicodeText( encodedStrings[14], 
            document.getSubject(), "" );
      }
      if( document.getTitle() != null &&
         document.getTitle().length() > 0 )
      {
         writeUnicodeText( encodedStrings[13], 
            document.getTitle(), "" );
      }
      // An explicit producer is written as text. A secured document without one writes
      // producerName through writeText so that it is encrypted. Otherwise the raw headerBytes are
      // written, which bypass encryption.
      if( document.getProducer() != null )
      {
         writeText( encodedStrings[8], 
            document.getProducer(), "" );
      }
      else if( security != null )
      {
         writeText( encodedStrings[8], producerName, 
            "" );
      }
      else
      {
         write( headerBytes );
      }
      
      // The creation date is formatted from the current time; when secured it goes through
      // writeText and so is encrypted with this object's number, otherwise it is written as plain
      // bytes.
      if( security != null )
      {
         Date date1 = new GregorianCalendar().getTime();
         SimpleDateFormat dateFormat = new SimpleDateFormat( 
            encodedStrings[7] );
         String creationDate = new StringBuffer().append( 
            encodedStrings[16] ).append( dateFormat.format( date1 ) ).toString();
         writeText( encodedStrings[9], creationDate, 
            encodedStrings[6] );
      }
      else
      {
         Date date1 = new GregorianCalendar().getTime();
         SimpleDateFormat dateFormat = new SimpleDateFormat( 
            encodedStrings[7] );
         write( new StringBuffer().append( encodedStrings[15] ).append( 
            dateFormat.format( date1 ) ).toString() );
         write( encodedStrings[10] );
      }
      writeEndObject();
   }
   
   /**
    * Starts an pdf object and returns the object number.
    * @return the object number.
    */
   public int writeBeginObject()
   {
      // The offset is recorded before the object header is written, so the xref entry points at
      // the first byte of the object.
      this.objectOffsets.add( new Integer( position ) );
      write( new StringBuffer().append( nextObjectNum ).append( 
         encodedStrings[28] ).toString() );
      delimiterRequired = true;
      // Returns the number just used and advances the counter, so getCurrentObjNum() equals this
      // return value until the next object begins.
      return nextObjectNum++;
   }

   /**
    * Gets the next object number.
    * @return the object number.
    */
   public int getNextObject()
   {
      return nextObjectNum;
   }

   /**
    * Writes text to the given output.
    * @param beginToken the begin token.
    * @param value the text value.
    * @param endToken the end token.
    */
   public void writeText( String beginToken, String value, String endToken )
   {
      // Writes both tokens unescaped and unencrypted; only the value in between goes through
      // writeText(String).
      write( beginToken );
      writeText( value );
      write( endToken );
   }

   /**
    * Writes text bytes between the given tokens to the given output.
    * @param beginToken the begin token.
    * @param buffer the text bytes.
    * @param endToken the end token.
    */
   public void writeText(
      String beginToken, byte[] buffer, String endToken )
   {
      write( beginToken );
      writeText( buffer );
      write( endToken );
   }

   /**
    * Writes the end token for the object.
    */
   public void writeEndObject()
   {
      // Closes the object but leaves nextObjectNum alone, so getCurrentObjNum() still names the
      // object just closed.
      write( encodedStrings[3] );
   }

   /**
    * Writes an integer to the output stream.
    * 
    * @param valueParam the integer value.
    */
   public void writeInteger( int valueParam )
   {
      // Formats in place with no temporary string. -305 writes '-', then skips the leading zero
      // place values and writes '3', '0', '5'.
      int value = valueParam;
      if( value < 0 )
      {
         /* if negative value make positive and write out negative sign */
         value = -value;
         write( (byte)'-' );
      }

      /* include enough areas for 8 digits */
      int placeValue = 100000000;
      byte digit;
      boolean digitWritten = false;
      // Values of 100000000 or more write one fixed table string instead of digits, so at most
      // eight digits are ever produced.
      if( value >= placeValue ) 
      {          
         write( encodedStrings[19] );
         return;
      }

      placeValue = placeValue / 10;

      // Divides from 10000000 down to 1, taking one decimal digit per place; zeros are written
      // only after the first non-zero digit, so 2005 gives "2005" and not "00002005".
      while( placeValue >= 1 ) 
      {
         digit = (byte)( value / placeValue );      
         /* only print zeros if a digit has been printed */
         if( digitWritten || digit > 0 )
         {
            write( (byte)( digit + '0' ) );
            digitWritten = true;
         }
         /* subtract digit that was just printed from value */
         value = value - ( digit * placeValue );
         placeValue = placeValue / 10;
      }
      // Zero produces no digit in the loop, so a single '0' is written.
      if( ! digitWritten ) 
      {          
         write( (byte)'0' );
      }
   }

   /**
    * Writes a float to the output stream.
    * 
    * @param valueParam the float value.
    */
   public void write( float valueParam )
   {
      // Adds 0.005 before formatting to round to two decimals. 2.5 becomes 2.505 and writes "2";
      // the remainder 0.505 gives '.' and '5'; then 0.005 is below 0.01, so the output is "2.5"
      // with no trailing zero.
      float value = valueParam;
      
      /* if negative value make positive and write out negative sign */
      if( value < 0 )
      {
         value = -value;
         write( (byte)'-' );
      }

      /* for rounding */
      value += 0.005f; 

      /* include enough areas for 6 digits */
      float placeValue = 1000000; 
      byte digit;
      boolean digitWritten = false;
      // Magnitudes of 1000000 or more, after rounding, write the fixed table string, so at most
      // six integer digits appear.
      if( value >= placeValue ) 
      {          
         write( encodedStrings[19] );
         return;
      }

      placeValue = placeValue / 10;

      while( placeValue >= 1 ) 
      {
         digit = (byte)(value / placeValue);
         /* only print zeros if a digit has been printed */
         if( digitWritten || digit > 0 )
         {
            write( (byte)( digit + '0' ) );
            digitWritten = true;
         }
         /* subtract digit that was just printed from value */
         value = value - ( digit * placeValue );
         placeValue = placeValue / 10;
      }
      // When the loop ends, placeValue is 0.1. Fraction digits continue while the remainder is at
      // least 0.01, so values below 1 have no leading zero: 0.25 writes ".25".
      if( value >= 0.01f ) 
      {  
         write( (byte)'.' );
         while( value >= 0.01f ) 
         {  
            digit = (byte)(value / placeValue);
            write( (byte)( digit + '0' ) );
            digitWritten = true;
            value = value - ( digit * placeValue );
            placeValue = placeValue / 10;
         }
      }   
      // Only a value whose rounded form is below 0.01, such as 0.004, reaches this and writes '0'.
      if( ! digitWritten ) 
      {          
         write( (byte)'0' );
      }
   }

   /**
    * Writes a byte to the output stream.
    * 
    * @param value the byte value.
    */
   public void write( byte value )
   {
      // The counter is advanced before writing, so it counts the byte even when the write fails
      // and is only printed.
      position += 1;
      try
      {
         output.write( value );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[2] ).append( e ).toString() );
      }
   }

   /**
    * Writes a text to the output stream.
    * @param value the string to write.
    */
   public void writeText( String value )
   {
      // Encodes with a fixed charset and passes the bytes to writeText(byte[]), which escapes them
      // and may encrypt them. A null value still writes an empty literal, "()".
      if( value != null )
      {
         try 
         {
            writeText( value.getBytes( encodedStrings[17] ) );
         }
         catch( UnsupportedEncodingException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[18] ).append( e ).toString() );
         }
      }
      else
      {
         writeText( new byte[0] );
      }
   }

   /**
    * Like writeText with tokens, but the value is written as a byte-order-marked Unicode literal;
    * the tokens stay raw.
    */
   public void writeUnicodeText( String beginToken, String value, String endToken )
   {
      write( beginToken );
      writeUnicodeText( value );
      write( endToken );
   }

   /**
    * Encodes the value with a fixed charset, prefixes the FE FF byte-order mark, optionally
    * encrypts, then writes it as an escaped literal string.
    */
   public void writeUnicodeText( String value )
   {
      byte[] unicodeBytes = null;

      if( value != null )
      {
         try
         {
            unicodeBytes = value.getBytes( encodedStrings[58] );
         }
         catch( UnsupportedEncodingException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[59] ).append( e ).toString() );
         }
      }
      else
      {
         unicodeBytes = new byte[0];
      }

      
      // The two-byte mark is copied ahead of the text and is part of the encrypted and escaped
      // data, so "Hi" becomes 2 + the encoded length of the text.
      byte[] tempBytes = new byte[unicodeBytes.length + 2];
      tempBytes[0] = (byte)0xFE;
      tempBytes[1] = (byte)0xFF;
      System.arraycopy( unicodeBytes, 0, tempBytes, 2, 
         unicodeBytes.length );

      // Encryption uses nextObjectNum - 1, the object most recently begun, so this must be called
      // inside the object that will hold the string.
      if( security != null )
      {
         encrypter.encrypt( tempBytes, nextObjectNum - 1 );
      }

      // The holder starts at the raw length and comes back from escaping as the escaped length
      // including the parentheses; only that many bytes of the larger buffer are written.
      IntValueHolder length = new IntValueHolder( tempBytes.length );
      tempBytes = escapeLiteralText( tempBytes, length );

      position += length.value;
      try
      {
         output.write( tempBytes, 0, length.value );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[57] ).append( e ).toString() );
      }
   }

   /**
    * Writes the bytes as an escaped literal string, encrypting them first
    * when the document is secured.
    * @param buffer the text bytes.
    */
   public void writeText( byte[] buffer )
   {
      IntValueHolder length = new IntValueHolder( buffer.length );
      byte[] tempBuffer;

      // The encrypted result is read back from the same array, so the caller's buffer is changed
      // when the document is secured.
      if( security != null )
      {
         encrypter.encrypt( buffer, nextObjectNum - 1 );
      }

      // Escaping runs after encryption, so encrypted bytes that match parentheses, backslash or
      // control characters are escaped too.
      tempBuffer = escapeLiteralBytes( buffer, length );

      position += length.value;
      try
      {
         output.write( tempBuffer, 0, length.value );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[2] ).append( e ).toString() );
      }
   }

   /**
    * Writes given bytes to the given output.
    * @param buffer the bytes to write.
    */
   public void write( byte[] buffer )
   {
      write( buffer, 0, buffer.length );
   }

   public void write( byte[] buffer, int length )
   {
      write( buffer, 0, length );
   }

   public void write( byte[] buffer, int offset, int length )
   {
      // The caller supplies offset and length with no check here, and position grows by length
      // whether or not the write succeeds.
      position += length;
      try
      {
         output.write( buffer, offset, length );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[2] ).append( e ).toString() );
      }
   }

   /**
    * Writes opening and closing stream keywords around the data. When secured, copyBuffer=true
    * encrypts into a new array and leaves the caller's buffer intact, while false encrypts the
    * caller's range in place before writing it.
    */
   public void writeStream( byte[] buffer, int bufferLength, boolean copyBuffer )
   {
      writeStream( buffer, 0, bufferLength, copyBuffer );
   }

   public void writeStream( byte[] buffer, int offset, int bufferLength, 
      boolean copyBuffer )
   {
      write( encodedStrings[35] );
      if( security != null )
      {
         if( copyBuffer )
         {
            write( encrypter.encryptToByte( buffer, offset, bufferLength, 
               getCurrentObjNum() ) );
         }
         else
         {
            // Encrypts under getCurrentObjNum(), so the stream must be written inside the object
            // it belongs to.
            encrypter.encrypt( buffer, offset, bufferLength, 
               getCurrentObjNum() );
            write( buffer, offset, bufferLength );
         }
      }
      else
      {
         write( buffer, offset, bufferLength );
      }
      write( encodedStrings[36] );
   }
   
   /**
    * Returns the compressed byte count so the caller can write the stream length. Unsecured data
    * is deflated straight to the output; secured data is deflated into memory first so it can be
    * encrypted before writing.
    */
   public int writeStreamWithCompression( byte[] buffer, int bufferLength )
   {
      int length = 0;
      write( encodedStrings[35] );
      if( security == null )
      {   
         Deflater compressor = new Deflater();
         compressor.setInput( buffer, 0, bufferLength );
         // This local stream wraps this.output and uses the compressor that already holds the
         // input; finish() deflates all of it to the real output, bypassing the write methods.
         DeflaterOutputStream output = new DeflaterOutputStream( this.output, compressor );
         try
         {
            output.finish();
         }
         catch( IOException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[70] ).append( e ).toString() );
         }
         // Because the bytes skipped the write methods, position is advanced here by the
         // compressor's total output.
         length = compressor.getTotalOut();
         this.position += length;
      }
      else
      {
         Deflater compressor = new Deflater();
         compressor.setInput( buffer, 0, bufferLength );
         compressor.finish();
         // Sizes the array as input length × 1.002 + 12, e.g. 1000 bytes gives a 1014-byte array,
         // as headroom for data that does not shrink.
         byte[] compressedData = new byte[(int)(bufferLength * 1.002f + 12.0f)];
         // A single deflate call after finish(); the returned count is what gets encrypted and
         // written.
         length = compressor.deflate( compressedData );
         encrypter.encrypt( compressedData, length, 
            getCurrentObjNum() );
         write( compressedData, length );
      }
      write( encodedStrings[71] );
      return length;
   }

   /**
    * Writes a white space to the given output.
    */
   public void writeSpace()
   {
      // Writes one 0x20 byte and counts it in position.
      position += 1;
      try
      {
         output.write( (byte)0x0020 );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[2] ).append( e ).toString() );
      }
   }

   /**
    * Writes a new line to the given output.
    */
   public void writeNewLine()
   {
      position += 1;
      try
      {
         output.write( (byte)0x000A );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[2] ).append( e ).toString() );
      }
   }
   
   /**
    * Formats a colour component from 0 to 1 with up to four decimals. Values of 0 or less write
    * "0" and values of 1 or more write "1", with no sign and no integer part otherwise.
    */
   public void writeColorValue( float value )
   {
      if( value <= 0 )
      {
         position += 1;
         try
         {
            output.write( (byte)0x0030 );
         }
         catch( IOException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[2] ).append( e ).toString() );
         }
         return;
      }
      else if( value >= 1 )
      {
         position += 1;
         try
         {
            output.write( (byte)0x0031 );
         }
         catch( IOException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[2] ).append( e ).toString() );
         }
         return;
      }

      // Adding 0.00005 rounds at the fourth decimal. 0.5 becomes 0.50005, writes '.', then '5',
      // and stops because the remainder 0.00005 is below 0.0001, giving ".5".
      float finalValue = value + 0.00005f;
      byte digit;
      boolean digitWritten = false;
      float placeValue = 0.1f;
      // These writes go directly to output, so each one bumps position by hand.
      position++;
      try
      {
         output.write( '.' );
      }
      catch( IOException e )
      {
         System.err.println( new StringBuffer().append( 
            encodedStrings[2] ).append( e ).toString() );
      }
      while( finalValue >= 0.0001f )
      {
         digit = (byte)(finalValue/placeValue);
         position++;
         try
         {
            output.write( (byte)( digit + '0' ) );
         }
         catch( IOException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[2] ).append( e ).toString() );
         }
         digitWritten = true;
         finalValue = finalValue - ( digit * placeValue );
         placeValue = placeValue / 10;
      }
      // Reached only for tiny positive values such as 0.00001, where the loop never runs, giving
      // ".0".
      if( ! digitWritten ) 
      {          
         position++;
         try 
         {
            output.write( (byte)'0' );
         }
         catch( IOException e )
         {
            System.err.println( new StringBuffer().append( 
               encodedStrings[2] ).append( e ).toString() );
         }
      }
   }

   /**
    * Sets the "Delimiter Required" field.
    * @param value the value to set given boolean
    */
   public void setDelimiterRequired( boolean value )
   {
      delimiterRequired = value;
   }

   /**
    * Gets the Delimiter required value
    * @return Delimiter required value
    */
   public boolean getDelimiterRequired()
   {
      return delimiterRequired;
   }

   /**
    * Gets the DocumentResourceList value
    * @return the DocumentResourceList.
    */
   public DocumentResourceList getResources()
   {
      return resources;
   }
   
   /**
    * Gets the current object number
    * @return the object number.
    */
   public int getCurrentObjNum()
   {
      // Always one less than the next number, so right after writeBeginObject() it is the open
      // object's number; encryption of strings and streams depends on this.
      return nextObjectNum - 1;
   }

   /**
    * Sets the font subsetter
    * @param target the font subsetter target
    * @return font subsetter
    */
   public FontSubsetter setFontSubsetter( IFontSubsettable target )
   {
      // Looks up or creates the subsetter for the target, caches it, and makes it the current one
      // returned by getFontSubsetter().
      if( fontSubsetters == null )
      {
         fontSubsetters = new Hashtable();
      }
      currentFontSubsetter = (FontSubsetter)fontSubsetters.get( target );
      if( currentFontSubsetter == null )
      {
         currentFontSubsetter = target.getFontSubsetter();
         fontSubsetters.put( target, currentFontSubsetter );
      }
      return currentFontSubsetter;
   }

   /**
    * Sets the current font subsetter to null
    */
   public void clearFontSubsetter()
   {
      // Clears only the current selection; cached subsetters stay in the table for later lookups.
      currentFontSubsetter = null;
   }

   /**
    * Returns the current document
    * @return current document
    */
   public Document getDocument()
   {
      return document;
   }

   /**
    * Returns the current section
    * @return the current section
    */
   public Section getCurrentSection()
   {
      return currentSection;
   }

   /**
    * Sets the current offset position
    * @param offset the offset position
    */
   public void setPosition( int offset )
   {
      // Overrides the offset counter; every later object offset and the xref offset are computed
      // from the new value.
      position = offset;
   }

   /**
    * Returns the current offset position
    * @return the offset position
    */
   public int getPosition()
   {
      return position;
   }

   /**
    * Returns the current font subsetter
    * @return the current font subsetter
    */
   public FontSubsetter getFontSubsetter()
   {
      return currentFontSubsetter;
   }

   OutputStream getOutput() 
   {
      return output;
   }

   Encrypter getEncrypter()
   {
      return encrypter;
   }

   /**
    * Wraps the bytes in parentheses and escapes them. length comes in as the input length and
    * leaves as the output length. Example: "a(b" plus a newline (4 bytes) becomes "(a\(b\n)", 8
    * bytes; length goes 4 → 6 for the two escapes → 8 with the parentheses.
    */
   byte[] escapeLiteralBytes( byte[] textBytes, IntValueHolder length )
   {
      // Worst case: every byte doubles, plus two parentheses, so the array is always big enough
      // and its tail is unused.
      byte[] escapeBytes = new byte[( 2 * length.value ) + 2];
      int newLength = 0;
      escapeBytes[newLength++] = (byte)'(';
      for( int i = 0; i < textBytes.length; i++ )
      {
         switch( textBytes[i] )
         {
            // These two cases have no break: they add a backslash and fall into default, which
            // writes the parenthesis itself.
            case (byte)'(':
            case (byte)')':
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
            default:
               escapeBytes[newLength++] = textBytes[i];
               break;
            case (byte)0x000A:  // \n
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'n';
               break;
            case (byte)0x000D:  // \r
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'r';
               break;
            case (byte)0x0009:  // \t
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'t';
               break;
            case (byte)0x0008:  // \b
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'b';
               break;
            case (byte)0x000C:  // \f
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'f';
               break;
            case (byte)0x005C:  // \\
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'\\';
               break;
         }
      }
      // The parentheses are counted here, after the loop, so the loop only tracks added escape
      // bytes.
      escapeBytes[newLength++] = (byte)')';
      length.value += 2;
      return escapeBytes;
   }

   /**
    * Same escaping and length rules as escapeLiteralBytes, used for the byte-order-marked Unicode
    * strings.
    */
   byte[] escapeLiteralText( byte[] textBytes, IntValueHolder length )
   {
      byte[] escapeBytes = new byte[( 2 * length.value ) + 2];
      int newLength = 0;
      escapeBytes[newLength++] = (byte)'(';
      for( int i = 0; i < textBytes.length; i++ )
      {
         switch( textBytes[i] )
         {
            case (byte)'(':
            case (byte)')':
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
            default:
               escapeBytes[newLength++] = textBytes[i];
               break;
            case (byte)0x000A:  // \n
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'n';
               break;
            case (byte)0x000D:  // \r
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'r';
               break;
            case (byte)0x0009:  // \t
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'t';
               break;
            case (byte)0x0008:  // \b
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'b';
               break;
            case (byte)0x000C:  // \f
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'f';
               break;
            case (byte)0x005C:  // \\
               length.value++;
               escapeBytes[newLength++] = (byte)'\\';
               escapeBytes[newLength++] = (byte)'\\';
               break;
         }
      }
      escapeBytes[newLength++] = (byte)')';
      length.value += 2;

      return escapeBytes;
   }

   /**
    * Advances to the next section if it starts at or before the given page.
    * @param page the page index
    * @return true if the current section changed
    */
   public boolean advanceSection( int page )
   {
      // The first call always selects section 0 and reports a change, whatever the page.
      if( currentSection == null )
      {
         currentSection = document.getSections().getSection( 0 );
         return true;
      }
      else if( currentSection.getTotalPages() == -1 )
      {
         return false;
      }
      else if( document.getSections().getSection(
            nextSectionIndex ).getPageIndex() <= page )
      {
         currentSection = document.getSections().getSection(
            nextSectionIndex++ );
         return true;
      }
      return false;
   }

   /**
    * Returns the section page count.
    * @return the section page count
    */
   public int getSectionPageCount()
   {
      // Returns the last page number shown in the current section. With no section it is the
      // document page count.
      if( currentSection == null )
      {
         return document.getPages().getSize();
      }
      else if( currentSection.getTotalPages() == -1 )
      {
         // Open-ended section: a 10-page document with a section at page index 4 numbered from 1
         // gives 10 - 4 + 1 - 1 = 6.
         return document.getPages().getSize() -
            currentSection.getPageIndex() +
            currentSection.getStartingPageNumber() - 1;
      }
      else
      {
         // Fixed section: 3 pages numbered from 5 give 3 + 5 - 1 = 7.
         return currentSection.getTotalPages() +
            currentSection.getStartingPageNumber() - 1;
      }
   }

   private void writeXref()
   {
      // Saved before the table is written, because the trailer must point at the table's first
      // byte.
      xrefOffset = position;
      write( encodedStrings[31] );
      // The entry count is nextObjectNum, which covers object 0 plus every numbered object; one
      // line follows per recorded offset, each padded by a DecimalFormat pattern.
      write( new StringBuffer().append( encodedStrings[30] ).append( 
         nextObjectNum ).toString() );
      write( encodedStrings[33] );
      for( int i = 0; i < objectOffsets.size(); i++ )
      {
         Integer offset = (Integer)objectOffsets.get( i );
         DecimalFormat decimalFormat = new DecimalFormat( 
            encodedStrings[29] );
         write( new StringBuffer().append( 
            decimalFormat.format( offset, new StringBuffer(), 
            new FieldPosition( 0 ) ) ).append( encodedStrings[32] ).toString() );
      }
   }

   private void writeOutlines()
   {
      // The outline root is expected to be the next object begun, so its number is taken before
      // drawing; the catalog refers to it only when outlines exist.
      outlinesObjectNum = nextObjectNum;
      if( document.getOutlines().getCount() > 0 )
      {
         document.getOutlines().draw( this );
      }
   }

   private void registerForm()
   {
      if( document.getForm() != null )
      {
         // resources.add returns the form's object number; formObjectNum stays 0 without a form,
         // and writeCatalog checks for a value above 0.
         formObjectNum = resources.add( document.getForm() );
      }
   }

   private void writeCatalog()
   {
      // Equals the number writeBeginObject() assigns on the next line; the trailer refers to the
      // catalog by it.
      catalogObjectNum = nextObjectNum;
      writeBeginObject();
      write( encodedStrings[51] );
      switch( document.getInitialPageMode().getType() )
      {
         // Page mode 0 writes the same token as mode 2, but only when there are bookmarks; unknown
         // mode types write nothing.
         case 0:
            // Set the mode only if there are bookmarks
            if( document.getOutlines().getCount() > 0 )
            {
               write( encodedStrings[55] );
            }
            break;

         case 1:
            write( encodedStrings[56] );
            break;

         case 2:
            write( encodedStrings[55] );
            break;

         case 3:
            write( encodedStrings[45] );
            break; 

         case 4:
            write( encodedStrings[43] );
            break;
      }
      // Viewer preferences and section numbering are written by their own objects straight into
      // this catalog dictionary.
      document.getViewerPreferences().draw( this );
      document.getSections().draw( this );
      if( document.getOutlines().getCount() > 0 )
      {
         write( new StringBuffer().append( encodedStrings[41] ).append( 
            outlinesObjectNum ).append( encodedStrings[44] ).toString() );
      }
      if( formObjectNum > 0 )
      {
         write( new StringBuffer().append( encodedStrings[46] ).append( 
            formObjectNum ).append( encodedStrings[44] ).toString() );
      }
      write( encodedStrings[54] );

      switch( document.getInitialPageZoom().getType() )
      {
         // Zoom type 0 writes a destination on the initial page with its height plus 4 as a
         // coordinate. getInitialPage() is 1-based, so getPage() receives it minus 1; an
         // out-of-range page throws from getPageObject.
         case 0:
            //based upon the height of the initial page
            write( new StringBuffer().append( encodedStrings[42] ).append( 
               getPageObject( getDocument().getInitialPage() ) ).
               append( encodedStrings[53] ).append( 
                  document.getPages().getPage( 
                  getDocument().getInitialPage() - 1 ).getDimensions().getHeight()
                  + 4f ).append( encodedStrings[47] ).toString() );
            break;

         case 1:
            write( new StringBuffer().append( encodedStrings[42] ).append( 
               getPageObject( getDocument().getInitialPage() ) ).
               append( encodedStrings[52] ).toString() );
            break;

         case 2:
            write( new StringBuffer().append( encodedStrings[42] ).append( 
               getPageObject( getDocument().getInitialPage() ) ).
               append( encodedStrings[50] ).toString() );
            break;

         case 3:
            write( new StringBuffer().append( encodedStrings[42] ).append( 
               getPageObject( getDocument().getInitialPage() ) ).
               append( encodedStrings[48] ).toString() );
            break;

         case 4:
            write( new StringBuffer().append( encodedStrings[42] ).append( 
               getPageObject( getDocument().getInitialPage() ) ).
               append( encodedStrings[49] ).toString() );
            break;
      }
      
      write( encodedStrings[6] );
      writeEndObject();
   }

   private void writeEncryption()
   {
      if( security != null )
      {
         // Recorded so the trailer can refer to the encryption dictionary; skipped entirely for
         // unsecured documents.
         encryptObjectNum = nextObjectNum;
         writeBeginObject();
         security.draw( this, encrypter );
         writeEndObject();
      }
   }

   private void writeTrailer()
   {
      write( encodedStrings[64] );
      // Trailer size matches the xref count, nextObjectNum.
      write( new StringBuffer().append( encodedStrings[61] ).
         append( nextObjectNum ).toString() );
      write( new StringBuffer().append( encodedStrings[65] ).
         append( catalogObjectNum ).append( 
         encodedStrings[44] ).toString() );
      if( security != null )
      {
         write( new StringBuffer().append( encodedStrings[67] ).
            append( encryptObjectNum ).append( 
            encodedStrings[44] ).toString() );
      }
      // The file ID is written twice from the same bytes, as two hex strings.
      write( encodedStrings[62] );
      writeHexBytes( fileIdBytes );
      write( encodedStrings[66] );
      writeHexBytes( fileIdBytes );
      write( encodedStrings[60] );
      write( encodedStrings[63] );
      write( encodedStrings[6] );
      // Ends with the saved xrefOffset as decimal text.
      write( encodedStrings[68] );
      write( new StringBuffer().append( "" ).
         append( xrefOffset ).toString() );
      write( encodedStrings[69] );
   }
   
   private void writeHexBytes( byte[] value )
   {
      for( int i = 0; i < value.length; i++)
      {
         writeHexByte( value[i] );
      }
   }
   
   private void writeHexByte( byte value )
   {
      // Splits a byte into two hex digits: 0x4A (74) gives 4 and 10, written as "4a".
      byte byteValue = (byte)( value / 16 );
      writeHexDigit( byteValue );
      byteValue = (byte)( value % 16 );
      writeHexDigit( byteValue );
   }
   
   private void writeHexDigit( byte value )
   {
      // Digits 0–9 map to '0'–'9' and 10–15 to lowercase 'a'–'f'.
      if ( value < 10 )
      {
         write( (byte)( value + '0' ) );
      }
      else
      {
         write( (byte)( value + ( 'a' - 10 ) ) );
      }
   }

   // *************************************************************************
   // Strings are obfuscated.

   // Public flag; the writing logic runs as with its default value false
   public static boolean forceBranch = false;

   /**
    * A one-character string gets an extra XOR with 93 before decodeString runs.
    */
   private static char[] toXorChars( String s )
   {
      char[] result = s.toCharArray();
      if ( result.length < 2 )
      {
         result[0] = (char)( result[0] ^ 93 );
      }
      return result;
   }

   /**
    * XORs each char in place with one of five keys chosen by index mod 5, then returns the
    * interned string.
    */
   private static String decodeString( char[] encoded )
   {
      for ( int i = 0, len = encoded.length; i < len; i++ )
      {
         int key;
         switch ( i % 5 )
         {
            case 0  : key = 108; break;
            case 1  : key = 105; break;
            case 2  : key = 86; break;
            case 3  : key = 64; break;
            default : key = 93; break;
         }
         encoded[i] = (char)( encoded[i] ^ key );
      }
      return new String( encoded ).intern();
   }

   /**
    * Filled once at class load, before any instance field initializer reads it, and indexed by
    * position throughout the class, so the order of entries must not change.
    */
   private static String[] encodedStrings =
   {
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) ),
      decodeString( toXorChars( "" ) )
   };
}
