/*
 * Base for glyph-location tables: holds one int per glyph for subclasses to fill, and leaves
 * serialization to draw.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public abstract class GlyphLocationTable extends TrueTypeTable
{
	public GlyphLocationTable( int numberOfGlyphs, RandomAccessFile srcFile, byte entryData[], int internalOffset )
	{
		super( srcFile, entryData, internalOffset );
		glyphLocations = new int[numberOfGlyphs];
	}
	
	public abstract void draw( TableStream stream );

	public int[] getGlyphLocations()
	{
		// Returns the field itself, so writes by callers change the table's contents.
		return glyphLocations;
	}	
	
	private int[] glyphLocations;
}
