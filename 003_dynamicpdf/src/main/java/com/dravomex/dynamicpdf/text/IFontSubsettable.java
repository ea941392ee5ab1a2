package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.FontSubsetter;

/**
 * Implemented by fonts that embed only the glyphs a document uses.
 */
public interface IFontSubsettable
{
    /**
     * Gets a new tracker of the glyphs used.
     */
    FontSubsetter getFontSubsetter();
}
