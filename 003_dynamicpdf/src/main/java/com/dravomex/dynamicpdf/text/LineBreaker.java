/*
 * Lays character runs out into lines. Subclasses implement the full getLines, and the overloads
 * fill in the whole array and an unlimited height before delegating to it. The static getters all
 * hand out one shared breaker.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Font;

/**
 * Base class for the line breakers that lay text out into lines.
 */
public abstract class LineBreaker
{
    /**
     * Created once when the class loads; getLatin, getUniversal and getDefault all return this
     * same instance.
     */
    private static LineBreaker universal = new UniversalLineBreaker();

    /**
     * Lays length characters from start out into lines of the given width.
     */
    public abstract TextLineList getLines(char[] text, int start, int length, float width,
        float height, Font font, float fontSize);

    /**
     * Covers the whole array, reading text.length characters from index 0.
     */
    public TextLineList getLines(char[] text, float width, float height, Font font, float fontSize)
    {
        return getLines(text, 0, text.length, width, height, font, fontSize);
    }

    /**
     * Lays the text out into lines of the given width without a height limit.
     */
    public TextLineList getLines(char[] text, float width, Font font, float fontSize)
    {
        // Float.MAX_VALUE as the height stands for no height limit.
        return getLines(text, 0, text.length, width, Float.MAX_VALUE, font, fontSize);
    }

    /**
     * Gets the line breaker for Latin text. The universal layout breaks Latin
     * text at white space, so it serves Latin text too.
     */
    public static LineBreaker getLatin()
    {
        return universal;
    }

    /**
     * Gets the line breaker for text that mixes Latin and CJK characters.
     */
    public static LineBreaker getUniversal()
    {
        return universal;
    }

    /**
     * Gets the default line breaker.
     */
    public static LineBreaker getDefault()
    {
        return getLatin();
    }
}
