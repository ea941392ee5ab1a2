/*
 * Reads a font's horizontal header bytes, converting ascent, descent and line gap from font units
 * to a 1000-unit em and keeping the horizontal-metrics count; draw copies the bytes out unchanged.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class HorizontalHeaderTable extends TrueTypeTable
{
	public HorizontalHeaderTable( int unitsPerEm, RandomAccessFile srcFile, byte entryData[], int internalOffset )
	{
		super( srcFile, entryData, internalOffset );
		
		// Font units are scaled to a 1000-unit em, rounded
		ascent = (short)( ( ( readInt16( 4 ) * 1000F ) + ( unitsPerEm / 2 ) ) / unitsPerEm );
		// Half a unit is subtracted here so a negative value truncates to the nearest integer:
		// with 2048 units per em, -434 gives -435024/2048 = -212.4, cast to -212.
		descent = (short)( ( ( readInt16( 6 ) * 1000F ) - ( unitsPerEm / 2 ) ) / unitsPerEm );
		lineGap = (short)( ( ( readInt16( 8 ) * 1000F ) - ( unitsPerEm / 2 ) ) / unitsPerEm );

		numberOfHMetrics = readUInt16( 34 );
	}
	
	public void draw( TableStream stream )
	{
		stream.pad();
		stream.writeEntry( 1, super.getData().length );
		stream.writeBytes( super.getData() );		
	}
	
	public short getAscent()
	{
		return ascent;
	}
	
	public short getDescent()
	{
		return descent;
	}

	public short getLineGap()
	{
		return lineGap;
	}
	
	public int getNumberOfHMetrics()
	{
		return numberOfHMetrics;
	}	
	
	private short ascent;
	private short descent;
	private short lineGap;
	private int numberOfHMetrics;	
}
