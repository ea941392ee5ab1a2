/*
 * Records which glyph indices of a font are used, so the font can be subset. The array is sized to
 * the font's glyph count.
 */
package com.dravomex.dynamicpdf.io;

/**
 * Tracks which glyphs of a font a document uses, so that only those are
 * embedded.
 */
public class FontSubsetter
{
	private boolean[] glyphsUsed;

	public FontSubsetter(int numberOfGlyphs) {
		glyphsUsed = new boolean[numberOfGlyphs];
	}

	public void glyphUsed(int glyphIndex) {
		// Indices outside 0 to numberOfGlyphs-1 are ignored without error.
		if(glyphIndex >= 0 && glyphIndex < glyphsUsed.length) glyphsUsed[glyphIndex] = true;
	}

	public boolean[] getGlyphsUsed() {
		// Returns the live array, so callers see glyphs marked after the call.
		return glyphsUsed;
	}
}
