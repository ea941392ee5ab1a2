/*
 * Reads a font's metrics and its font program from two files, keeps the metrics in fields, and
 * writes the font into a PDF as three consecutive objects. The constructor picks a metrics loader
 * by the suffix of the first path, then loadFontFile reads the font program and header values, and
 * only after that the raw bytes are replaced by their deflated form. draw emits a font dictionary
 * with widths for codes 32 to 255, a descriptor built from the bounding box and metrics, and a
 * stream holding the compressed font bytes. Each object refers to the one after it, which is why
 * getRequiredPdfObjects reports three.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.io.DocumentWriter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.Deflater;

public class Type1Font extends Font
{
  private String name;
  /**
   * Bounding box corners and cap height, in the font's own units; the box comes from the font
   * header, cap height from the metrics loader.
   */
  private int bboxXMin, bboxXMax, bboxYMax, bboxYMin, capHeight;
  private int firstChar, lastChar, flags, stemWidth;
  private float italicAngle;
  /**
   * Glyph width per single-byte code 0 to 255; codes with no entry keep the default width 0.
   */
  private int[] glyphWidths = new int[256];
  /**
   * Values from the font header, written into the stream object; -1 until loadFontFile has run.
   */
  private int length1 = -1, length2 = -1;
  /**
   * lineGap is never assigned again in this class, so getLineGap returns 0.
   */
  private int ascender, descender, lineGap = 0;
  private byte[] fontFile;
  /**
   * Per-code table read for codes 32 to 255 by loadPfaFile and passed to EncodingReader by
   * loadPfbFile.
   */
  private static byte[] emptyBytes;
  /**
   * Strings used by position: file suffixes, error messages and the PDF keys written by draw.
   */
  private static String[] encodedStrings;

  /**
   * Initializes an instance of the Type1Font class with the specified font
   * metrics file path and font file path.
   * @param afmFilePath The font metrics file path.
   * @param fontFilePath The font file path.
   */
  public Type1Font(String afmFilePath, String fontFilePath)
  {
    super(Encoder.getLatin1());
    if (afmFilePath.toLowerCase().endsWith(encodedStrings[30]))
    {
      this.loadPfaFile(afmFilePath);
      // Must follow the metrics load and come before the deflate below, because it fills fontFile
      // with the raw bytes that deflate then replaces.
      this.loadFontFile(fontFilePath);
      this.fontFile = Type1Font.deflate(fontFile, 0, fontFile.length);
      return;
    }
    if (afmFilePath.toLowerCase().endsWith(encodedStrings[29]))
    {
      this.loadPfbFile(afmFilePath);
      this.loadFontFile(fontFilePath);
      this.fontFile = Type1Font.deflate(fontFile, 0, fontFile.length);
      return;
    }
    throw new GeneratorException(encodedStrings[31]);
  }


  /**
   * Deflates the input byte array using flate encoding.
   * @param bytes The byte array on which to perform flate encoding.
   * @param offset The offset of the byte array where the input data begins.
   * @param length The length of input data in the byte array.
   * @return The deflated byte array.
   */
  private static byte[] deflate(byte[] bytes, int offset, int length)
  {
    Deflater compresser = new Deflater();
    compresser.setInput(bytes, offset, length);
    compresser.finish();
    // The output buffer is sized slightly above the input, for example 1000 input bytes give a
    // 1014 byte buffer.
    byte[] output = new byte[(int) (length * 1.002F + 12.0F)];
    int compressedLength = compresser.deflate(output);
    // Trims the buffer to the bytes deflate actually produced, so the stream length written by
    // draw matches the data.
    byte[] compressedData = new byte[compressedLength];
    System.arraycopy(output, 0, compressedData, 0, compressedLength);
    return compressedData;
  }


  /**
   * Gets the number of PDF objects that this Type1Font requires when added to
   * a PdfDocument (3).
   * @return The number of PDF objects that this Type1Font requires when added to
   * a PdfDocument (3).
   */
  public int getRequiredPdfObjects()
  {
    // Matches the three writeBeginObject and writeEndObject pairs in draw.
    return 3;
  }


  private void loadPfaFile(String path)
  {
    RandomAccessFile raf = null;
    byte[] fontProgram = null;
    try
    {
      raf = new RandomAccessFile(path, "");
    }
    catch (FileNotFoundException fnfe)
    {
      throw new GeneratorException(encodedStrings[27]);
    }
    try
    {
      fontProgram = new byte[(int) raf.length()];
      raf.seek(0);
      raf.read(fontProgram, 0, (int) raf.length());
      raf.close();
    }
    catch (IOException ioe)
    {
      System.err.println(encodedStrings[26] + ioe);
    }
    // Metrics are read from fixed little-endian offsets of the binary metrics file.
    firstChar = this.toUnsigned(fontProgram[95]);
    lastChar = this.toUnsigned(fontProgram[96]);

    // Both values are read as little-endian 32-bit offsets into the same byte array: offset
    // locates the metric fields, widthOffset the width table.
    int offset = this.readUInt32(fontProgram, 119);
    int widthOffset = this.readUInt32(fontProgram, 123);

    int additionalOffset; 
    // For each code from 32 to 255, a nonzero table entry selects a two-byte width relative to
    // firstChar; with firstChar 32 and an entry of 65 the width is read at widthOffset + 66.
    for (int i = 32; i < 256; i++)
    {
      additionalOffset = this.toUnsigned(Type1Font.emptyBytes[i]);
      if (additionalOffset != 0)
      {
        glyphWidths[i] = this.readUInt16(fontProgram, widthOffset + ((additionalOffset - this.firstChar) * 2));
      }
    }
    capHeight = this.readUInt16(fontProgram, offset + 14);
    // Read from the fixed position 74, not relative to offset like the neighbouring fields.
    ascender = this.readUInt16(fontProgram, 4 * 18 + 2);
    descender = -this.readUInt16(fontProgram, offset + 20);
    // Treat the stored value as a signed 16-bit number.
    if (descender < -32768)
    {
      // For example a stored 0xFFCE (65486) is negated to -65486, which is below -32768, and
      // becomes 65486 - 65536 = -50; a stored 200 stays -200.
      descender = -descender - 65536;
    }
  }


  private void loadPfbFile(String path)
  {
    byte[] fontProgram = null;
    RandomAccessFile raf = null;
    try
    {
      raf = new RandomAccessFile(path, "");
    }
    catch (FileNotFoundException fnfe)
    {
      throw new GeneratorException(encodedStrings[27]);
    }
    try
    {
      fontProgram = new byte[(int) raf.length()];
      raf.seek(0);
      raf.read(fontProgram, 0, (int) raf.length());
      raf.close();
    }
    catch (IOException ioe)
    {
      System.err.println(encodedStrings[26] + ioe);
    }
    // The code range is fixed to 32 to 255 here rather than read from the file.
    firstChar = 32;
    lastChar = 255;
    EncodingReader reader = new EncodingReader(this, fontProgram, Type1Font.emptyBytes);
    ascender = reader.getOffset();
    descender = reader.getSize();
    capHeight = reader.getCount();
    // Replaces the whole width array with the one returned by the reader.
    glyphWidths = reader.getCodes();
  }


  /**
   * Gets the width of the specified latin-1 character.
   * @param character The latin-1 character to get the glyph width for.
   * @return The width of the specified glyph character.
   */
  public int getGlyphWidth(char character)
  {
    // The character is encoded to a Latin-1 byte and made unsigned, so codes 128 to 255 index the
    // array instead of going negative.
    return glyphWidths[this.toUnsigned(Encoder.getLatin1().encode(character))];
  }


  /**
   * Returns the default latin-1 LineBreaker for this Font.
   * @return The default latin-1 LineBreaker for this Font.
   */
  public LineBreaker getLineBreaker()
  {
    return LineBreaker.getLatin();
  }


  /**
   * Gets the descender for the Type1Font.
   */
  public short getDescender()
  {
    return (short) descender;
  }


  /**
   * Gets the ascender for this Type1Font.
   */
  public short getAscender()
  {
    return (short) ascender;
  }


  /**
   * Gets the line gap for this Type1Font.
   */
  public short getLineGap()
  {
    return (short) lineGap;
  }


  /**
   * Gets the name of this Type1Font.
   */
  public String getName()
  {
    return name;
  }


  /**
   * Draws the Type1Font using the specified DocumentWriter.
   * @param writer The DocumentWriter that plots the Type1Font.
   */
  public void draw(DocumentWriter writer)
  {
    int glyphIndex;
    writer.writeBeginObject();

    writer.write(encodedStrings[15]);
    writer.write(encodedStrings[10]);
    writer.write(encodedStrings[25] + this.name);
    writer.write(encodedStrings[20]);

    writer.write(encodedStrings[13]);
    writer.write(encodedStrings[1]);
    writer.write(encodedStrings[11]);
    // Turned off before the loop so the first width has no leading delimiter, then turned on after
    // each width so every later one is separated; 224 widths are written.
    writer.setDelimiterRequired(false);
    for (glyphIndex = 32; glyphIndex < 256; glyphIndex++)
    {
      writer.delimit();
      writer.write(glyphWidths[glyphIndex]);
      writer.setDelimiterRequired(true);
    }
    writer.write("");
    writer.write(encodedStrings[24]);
    // Current object number plus one, so the reference points at the descriptor object begun next.
    writer.write(writer.getCurrentObjNum() + 1);
    writer.write(encodedStrings[3]);

    writer.writeEndObject();
    writer.writeBeginObject();

    writer.write(encodedStrings[22]);
    writer.write(encodedStrings[2] + this.name);
    writer.write(encodedStrings[8]);
    writer.write(encodedStrings[7]);

    writer.write(this.bboxXMin);
    writer.writeSpace();
    writer.write(this.bboxYMin);
    writer.writeSpace();
    writer.write(this.bboxXMax);
    writer.writeSpace();
    writer.write(this.bboxYMax);
    writer.write("");

    writer.write(encodedStrings[18]);
    writer.write(encodedStrings[0]);
    writer.write(this.capHeight);
    writer.write(encodedStrings[5]);
    writer.write(ascender);
    writer.write(encodedStrings[6]);
    writer.write(descender);

    writer.write(encodedStrings[17]);
    writer.write(italicAngle);

    // Again the current number plus one, pointing at the stream object that follows the
    // descriptor.
    writer.write(encodedStrings[21] + (writer.getCurrentObjNum() + 1) + encodedStrings[16]);

    writer.write(encodedStrings[12]);
    writer.writeEndObject();
    writer.writeBeginObject();

    writer.write(encodedStrings[4]);
    // The deflated length, since the constructor has already replaced fontFile with its compressed
    // form.
    writer.write(this.fontFile.length);
    writer.write(encodedStrings[19]);
    writer.write(encodedStrings[14]);
    // length1 and length2 come from the header of the uncompressed program.
    writer.write(this.length1);
    writer.write(encodedStrings[23]);
    writer.write(this.length2);

    writer.write(encodedStrings[9]);
    writer.write(encodedStrings[12]);

    writer.writeStream(this.fontFile, this.fontFile.length, true);

    writer.writeEndObject();
  }


  private void loadFontFile(String path)
  {
    RandomAccessFile raf = null;
    try
    {
      raf = new RandomAccessFile(path, "");
    }
    catch (FileNotFoundException fnfe)
    {
      throw new GeneratorException(encodedStrings[27]);
    }
    try
    {
      // Holds the raw font program; the constructor compresses it after this method returns.
      fontFile = new byte[(int) raf.length()];
      raf.seek(0);
      raf.read(fontFile, 0, (int) raf.length());
      raf.close();
    }
    catch (IOException ioe)
    {
      System.err.println(encodedStrings[28] + ioe);
    }
    // The parser receives this instance, and unsignedOf gives it access to toUnsigned.
    FontHeaderParser header = new FontHeaderParser(this, fontFile);
    name = header.getName();
    bboxXMin = header.getXMin();
    bboxXMax = header.getXMax();
    bboxYMax = header.getYMax();
    bboxYMin = header.getYMin();
    // flags takes the header's ascent value and stemWidth its descent value.
    flags = header.getAscent();
    stemWidth = header.getDescent();
    italicAngle = header.getItalicAngle();
    // The eexec start position and length are kept as length1 and length2 for the stream
    // dictionary.
    length1 = header.getEexecStart();
    length2 = header.getEexecLength(); 
  }


  private int readUInt32(byte[] bytes, int offset)
  {
    // Assembles four bytes least significant first; bytes 0x01 0x02 0x00 0x00 give 0x0201, that is
    // 513.
    int value = 0;
    int shift = 0;
    for (int i = 0; i < 4; i++)
    {
      value |= (this.toUnsigned(bytes[offset++]) << shift);
      shift += 8;
    }
    return value;
  }


  private int readUInt16(byte[] bytes, int offset)
  {
    // Two bytes least significant first; bytes 0xE8 0x03 give 1000.
    int value = 0;
    int shift = 0;
    for (int i = 0; i < 2; i++)
    {
      value |= (this.toUnsigned(bytes[offset++]) << shift);
      shift += 8;
    }
    return value;
  }


  private int toUnsigned(byte b)
  {
    // Maps a signed byte to 0 to 255; for example -1 becomes 255 and -128 becomes 128.
    int i = b;
    if (i < 0)
    {
      i = 256 + i;
    }
    return i;
  }

  static
  {
    Type1Font.emptyBytes = new byte[] { };
  }
  /**
   * Package-level static access to toUnsigned for other classes that hold a Type1Font.
   */
  static int unsignedOf(Type1Font t, byte b)
  {
    return t.toUnsigned(b);
  }

  static 
  {
    // Each entry is decoded once when the class loads, and its position is the index used
    // throughout the class.
    String[] tmp = {
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars("")),
        charsToString(stringToChars(""))
    };
    Type1Font.encodedStrings = tmp;
  }

  private static char[] stringToChars(String source)
  {
    // A one-character source has its first character XORed with 4 before the array is returned.
    char[] chars = source.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 4;
    }
    return chars;
  }

  private static String charsToString(char[] source)
  {
    char[] chars = source;
    for (int i = 0, length = chars.length; i < length; i++)
    {
      // Each character is XORed with a key chosen by its position modulo 5, and the result is
      // interned so equal strings share one instance.
      switch (i % 5) {
        case 0: chars[i] ^= 3; break;
        case 1: chars[i] ^= 77; break;
        case 2: chars[i] ^= 16; break;
        case 3: chars[i] ^= 17; break;
        default: chars[i] ^= 4; break;
      }
    }
    return (new String(chars)).intern();
  }

}
