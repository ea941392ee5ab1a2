/*
 * Reads one glyph record from a GlyphTable's data and, when the record is composite, collects the
 * indexes of its component glyphs. markUsed then marks those components, and in turn their own
 * components, in a shared used-glyph array. setOffsetDelta records how far the record moves when
 * it is placed at a new offset.
 */
package com.dravomex.dynamicpdf.text;

class CompositeGlyph
{
  CompositeGlyph(GlyphTable font, int glyphIndex, int offset)
  {
    componentCount = 0;

    int flags;

    this.font = font;
    this.glyphIndex = glyphIndex;
    this.dataOffset = offset;

    // The first uint16 is the contour count; 10 bytes are then skipped to reach the first
    // component entry.
    contourCount = font.readUInt16(offset);
    offset += 10;

    if (!isComposite())
    {
      return;
    }

    componentIndexes = new int[2];

    // Each entry is 4 bytes of flags and index, then 4 or 2 argument bytes depending on bit 0x01,
    // then 2, 4 or 8 bytes depending on bits 0x08, 0x40 and 0x80 in that order; bit 0x20 means
    // another entry follows.
    do
    {
      flags = font.readUInt16(offset);
      int componentIndex = font.readUInt16(offset + 2);
      addComponentIndex(componentIndex);

      offset += 4;

      if ((flags & 0x01) == 0x01)
      {
        offset += 4;
      }
      else
      {
        offset += 2;
      }

      if ((flags & 0x08) == 0x08)
      {
        offset += 2;
      }
      else if ((flags & 0x40) == 0x40)
      {
        offset += 4;
      }
      else if ((flags & 0x80) == 0x80)
      {
        offset += 8;
      }
    }
    while ((flags & 0x20) == 0x20);
  }

  private void addComponentIndex(int componentIndex)
  {
    if (componentCount >= componentIndexes.length)
    {
      int[] tempIndexes = new int[componentIndexes.length*2];
      System.arraycopy(componentIndexes, 0, tempIndexes, 0, componentIndexes.length);
      componentIndexes = tempIndexes;
    }
    componentIndexes[componentCount++] = componentIndex;
  }

  boolean isComposite()
  {
    // A uint16 above 32767 is a negative signed count. For non-composite glyphs componentIndexes
    // stays null and componentCount stays 0.
    return (contourCount > java.lang.Short.MAX_VALUE);
  }

  void markUsed(boolean[] usedGlyphs)
  {
    CompositeGlyph[] glyphs = font.getGlyphs();
    for (int i = 0; i < componentCount; i++)
    {
      int componentIndex = componentIndexes[i];
      // Already-marked glyphs are not revisited, which prevents repeated work and endless
      // recursion on cyclic references.
      if (componentIndex < 0 || componentIndex >= glyphs.length
          || componentIndex >= usedGlyphs.length)
      {
        continue;
      }
      if (usedGlyphs[componentIndex])
      {
        continue;
      }
      usedGlyphs[componentIndex] = true;
      CompositeGlyph currentComponent = glyphs[componentIndex];
      if (currentComponent != null)
      {
        currentComponent.markUsed(usedGlyphs);
      }
    }
  }

  int getGlyphIndex()
  {
    return glyphIndex;
  }

  int getDataOffset()
  {
    return dataOffset;
  }

  int getOffsetDelta()
  {
    return offsetDelta;
  }

  void setOffsetDelta(int offset)
  {
    // Stores the shift, not the offset: with dataOffset 1200, a new offset of 800 gives -400.
    offsetDelta = offset - dataOffset;
  }


  private int componentCount;
  private GlyphTable font;
  private int glyphIndex;
  private int dataOffset;
  private int[] componentIndexes;
  private int contourCount;
  private int offsetDelta;
}
