/*
 * Builds a per-glyph advance-width array in a 1000-unit em from the table's 4-byte metric records;
 * glyphs beyond the record count reuse the last record's width. draw copies the raw bytes out.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class HorizontalMetricsTable extends TrueTypeTable
{
	public HorizontalMetricsTable( int numberOfGlyphs, int unitsPerEm, int numberOfHorizontalMetrics, RandomAccessFile srcFile, byte entryData[], int internalOffset )
	{
		super( srcFile, entryData, internalOffset );
		
		this.unitsPerEm = unitsPerEm;
		// Must be set before defaultWidth is read, since readWidth compares the index against it.
		this.entryCount = numberOfHorizontalMetrics;
		// glyphs past the last metric take its width
		this.defaultWidth = readWidth( numberOfHorizontalMetrics - 1 );

		glyphWidths = new int[numberOfGlyphs];

		for( int i = 0; i < numberOfGlyphs; i++ )
		{
			glyphWidths[i] = readWidth( i );
		}		
	}
	
	public void draw( TableStream stream )
	{
		stream.pad();
		stream.writeEntry( 2, super.getData().length );
		stream.writeBytes( super.getData() );		
	}

	private int readWidth( int glyphIndex )
	{
		if( glyphIndex >= entryCount )
		{
			return defaultWidth;	
		}
		else
		{
			// The advance width is the first uint16 of each record; with 2048 units per em, 1229
			// gives (1229000+1024)/2048 = 600.
			return ( ( ( readUInt16( glyphIndex * 4 ) * 1000 ) + ( unitsPerEm / 2 ) ) / unitsPerEm );
		}
	}
	
	public int[] getGlyphWidths()
	{
		return glyphWidths;
	}

	private int defaultWidth;
	private int[] glyphWidths;
	private int unitsPerEm;
	private int entryCount;
}
