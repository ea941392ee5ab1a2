/*
 * Keeps font families in a hash table keyed by their lower-cased names, so lookups ignore case.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.FontFamily;

import java.util.Hashtable;

/**
 * A list of font families indexed by name.
 */
public class FontFamilyList
{
    private Hashtable families = new Hashtable();

    public FontFamilyList()
    {
    }

    /**
     * Adds a font family under its name.
     */
    public void add(FontFamily fontFamily)
    {
        // A family whose name differs only in case from one already stored replaces it.
        families.put(fontFamily.getName().toLowerCase(), fontFamily);
    }

    /**
     * Gets the font family with the given name, or null if the list has none.
     */
    public FontFamily getFontFamily(String name)
    {
        // The name is lower-cased the same way as in add, so "Arial" finds a family added as
        // "ARIAL". A null name throws NullPointerException.
        return (FontFamily) families.get(name.toLowerCase());
    }
}
