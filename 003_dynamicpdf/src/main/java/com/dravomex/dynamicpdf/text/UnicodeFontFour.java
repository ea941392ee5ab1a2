package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.DocumentWriter;

public class UnicodeFontFour extends Font
{
	/**
	 * Initializes a new font instance using the Unicode encoder.
	 */
	public UnicodeFontFour()
	{
		super( Encoder.getUnicode() );
	}
	/**
	 * Draws the font into the PDF document.
	 * @param stream The stream on which to write the PDF objects.
	 */
	public void draw( DocumentWriter stream )
	{
		stream.writeBeginObject();
		stream.write( strings[16] );
		stream.write( strings[19] );
		stream.write( strings[1] );
		stream.write( strings[2] );
		stream.write( strings[15] );
		stream.write( strings[14] + stream.getNextObject() + strings[17] );
		stream.write( strings[8] );
		stream.writeEndObject();
		stream.writeBeginObject();
		stream.write( strings[16] );
		stream.write( strings[19] );
		stream.write( strings[18] );
		stream.write( strings[2] );
		stream.write( strings[11] );
		stream.writeText( strings[10] );
		stream.write( strings[12] );
		stream.writeText( strings[7] );
		stream.write( strings[13] );
		stream.write( strings[6] + stream.getNextObject() + strings[3] );
		stream.write( strings[9] );
		stream.write( strings[5] );
		stream.write( strings[8] );
		stream.writeEndObject();
		stream.writeBeginObject();
		stream.write( strings[16] );
		stream.write( strings[0] );
		stream.write( strings[4] );
		stream.write( strings[8] );
		stream.writeEndObject();
	}

	/**
	 * Returns the width of the glyph for the given character.
	 * @param c The character to retrieve the width for.
	 * @return The width of the character's glyph.
	 */
	public int getGlyphWidth( char c )
	{	
		if( c <= '_' )
		{
			return 500;
		}
		else if( c < '\u3550' )
		{
			return 1000;
		}
		else if( c <= '\u35ae' )
		{
			return 500;
		}
		else
		{
			return 1000;
		}
	}

	/**
	 * Returns the descender value.
	 */
	public short getDescender()
	{
		return (short)-120;
	}

	/**
	 * Returns the ascender value.
	 */
	public short getAscender()
	{
		return (short)880;
	}

	/**
	 * Returns the number of PDF objects required to draw the font.
	 * @return The number of PDF objects required to draw the font.
	 */
	public int getRequiredPdfObjects()
	{
		return 3;
	}
	/**
	 * Gets the font name.
	 * @return The font name.
	 */
	public String getName()
	{
		return fontName; 
	}

	private String fontName = strings[20];	
	
	/**
	 * Gets the line breaker.
	 * @return The line breaker
	 */
	public LineBreaker getLineBreaker()
	{
		return LineBreaker.getUniversal();
	}	
	

	private static String decodeString( char chars[] )
	{	
		char cypherChars[] = chars;
		for( int i = 0, len = cypherChars.length; i < len; i++ )
		{
			switch( i % 5 )
			{
				case 0:
					cypherChars[i] = (char)( cypherChars[i] ^ 53 );
					break;
				case 1:
					cypherChars[i] = (char)( cypherChars[i] ^ 61 );
					break;
				case 2:
					cypherChars[i] = (char)( cypherChars[i] ^ 59 );
					break;
				case 3:
					cypherChars[i] = (char)( cypherChars[i] ^ 101 );
					break;
				default:
					cypherChars[i] = (char)( cypherChars[i] ^ 113 );
					break;
			}			
		}
		return ( new String( cypherChars ) ).intern();
	}
	
	private static char[] stringToKeyChars( String string )
	{
		char[] chars = string.toCharArray();
		if( chars.length < 2 )
		{
			chars[0] = (char)( chars[0] ^ (char)0x71 );
		}
		return chars;
	} 

	private static String[] strings = 
	{
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) ),
		decodeString( stringToKeyChars( "" ) )
	};	
}
