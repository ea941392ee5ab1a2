/*
 * Reads one 32-bit offset per glyph, but when drawing writes an offset array built from the
 * stream's own glyph locations rather than the ones read here.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class LongGlyphLocationTable extends GlyphLocationTable
{
	public LongGlyphLocationTable( int numberOfGlyphs, RandomAccessFile srcFile, byte entryData[], int internalOffset )
	{
		super( numberOfGlyphs, srcFile, entryData, internalOffset );
		
		for( int i = 0; i < numberOfGlyphs; i++ )
		{
			this.getGlyphLocations()[i] = readUInt32At( i * 4 );
		}
	}
	
	public void draw( TableStream stream )
	{
		stream.pad();
		// One slot per glyph plus a final slot for the end offset, reserved by skip and then
		// filled backwards.
		int length = ( ( stream.getGlyphLocations().length + 1 ) * 4 );
		stream.writeEntry( 8, length );
		stream.skip( length );
		int mark = stream.getMark(); 
		int pos = stream.getPosition() - 4;
		stream.writeInt( pos, mark );
		pos -= 4;
		// Offsets are written from the last glyph backwards; negative entries reuse the following offset
		for( int i = stream.getGlyphLocations().length - 1; i >= 0; i-- )
		{
			// Example: locations {0,-1,40} with mark 100 write 0,40,40,100, so glyph 1 gets zero
			// length.
			if( mark != stream.getGlyphLocations()[i] )
			{
				if( stream.getGlyphLocations()[i] >= 0 )
				{
					mark = stream.getGlyphLocations()[i]; 
				}
			}
			stream.writeInt( pos, mark );
			pos -= 4;
		}
	}
}
