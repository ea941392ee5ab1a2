/*
 * Builds a single-byte font that hands its superclass, SingleByteFont, a fixed set of numeric
 * metrics, a font name held in a static field, and a numeric id tied to the encoder it is given.
 * The id comes from a static per-class cache, so every font built with the same encoder object
 * gets the same id. The static initializer must create the cache before any constructor runs,
 * because the id is computed inside the super call.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Resource;

import java.util.Hashtable;

public class EncodedFontBold extends SingleByteFont
{
    private static Hashtable uidCache;
    private static String fontName;
    
    public EncodedFontBold(final SingleByteEncoder singleByteEncoder) {
        // uidFor runs before the superclass constructor, so it can only use static state, never
        // instance fields.
        super(600, singleByteEncoder, uidFor(singleByteEncoder), EncodedFontBold.fontName, (short)833, (short)(-300), (short)17);
    }
    
    /**
     * Looks the encoder up in the cache; only on the first request for an encoder does it take a
     * new id from Resource.newUid and store it boxed as a Long.
     */
    private static long uidFor(final SingleByteEncoder singleByteEncoder) {
        if (uidCache.containsKey(singleByteEncoder)) {
            return (Long)uidCache.get(singleByteEncoder);
        }
        final long uid = Resource.newUid();
        uidCache.put(singleByteEncoder, new Long(uid));
        return uid;
    }
    
    /**
     * A one-character input has its single character XORed with 'Z' here, before decode applies
     * its own key.
     */
    private static char[] toXorChars(final String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 'Z';
        }
        return chars;
    }
    
    /**
     * Each character is XORed with one of five keys, picked by index modulo 5, so the keys repeat
     * every five characters; the result is interned.
     */
    private static String decode(final char[] chars) {
        for (int i = 0; i < chars.length; ++i) {
            final char c = chars[i];
            int key = 0;
            switch (i % 5) {
                case 0: {
                    key = 60;
                    break;
                }
                case 1: {
                    key = 108;
                    break;
                }
                case 2: {
                    key = 77;
                    break;
                }
                case 3: {
                    key = 102;
                    break;
                }
                default: {
                    key = 90;
                    break;
                }
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        EncodedFontBold.uidCache = new Hashtable();
        EncodedFontBold.fontName = decode(toXorChars(""));
    }
}
