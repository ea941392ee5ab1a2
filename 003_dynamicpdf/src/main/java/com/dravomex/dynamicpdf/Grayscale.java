/*
 * Grayscale holds a gray level from 0 to 1, made from a byte read as unsigned, an int cut to its
 * low byte, or a float that is range-checked. draw writes the color through one or both PageWriter
 * calls, chosen by bits of the Apply type, and equals and hashCode both go by the float level.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * Represents a gray level color.
 */
public class Grayscale extends Color {
    private float grayLevel;
    private static String invalidRangeMessage = unscramble(toScrambledChars(""));

    /**
     * This method initializes a new instance of the Grayscale class.
     */
    public Grayscale(byte gray) {
        float value = gray;
        // Java bytes are signed, so negative values are shifted into 128 to 255; for example -1
        // becomes 255, giving level 1.0.
        if (gray < 0) {
            value = (float) (256 + gray);
        }

        grayLevel = value / 255.0f;
    }

    /**
     * This method initializes a new instance of the Grayscale class.
     */
    public Grayscale(int gray) {
        // The cast keeps only the low 8 bits, so 256 becomes 0 and 300 becomes 44.
        this((byte) gray);
    }

    /**
     * This method initializes a new instance of the Grayscale class.
     */
    public Grayscale(float grayLevel) {
        // The ends 0 and 1.0 are accepted.
        if (grayLevel < 0 || grayLevel > 1.0f) {
            throw new IllegalArgumentException(invalidRangeMessage);
        }

        this.grayLevel = grayLevel;
    }

    /**
     * Gets the gray level.
     */
    public float getGrayLevel() {
        return grayLevel;
    }
    public boolean equals(Object object) {
        // Levels are compared as floats, so new Grayscale(255) equals new Grayscale(1.0f).
        return object instanceof Grayscale 
            && (this.getGrayLevel() == ((Grayscale) object).getGrayLevel());
    }
    public int hashCode() {
        return new Float(grayLevel).hashCode();
    }
    public void draw(PageWriter pageWriter, Apply apply) {
        // Bit 1 selects write_G and bit 2 selects write_g_, so a type of 3 calls both.
        if ((apply.getType() & 1) == 1) {
            pageWriter.write_G(this);
        }

        if ((apply.getType() & 2) == 2) {
            pageWriter.write_g_(this);
        }
    }

    // simple string obfuscation
    private static char[] toScrambledChars(String s) {
        char[] results = s.toCharArray();

        if (results.length < 2) {
            results[0] ^= '\t';
        }

        return results;
    }

    private static String unscramble(char[] chars) {
        for (int i = 0, length = chars.length; i < length; i++) {
            int key;

            switch (i % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 22;
                    break;
                default:
                    key = 9;
                    break;
            }
            chars[i] ^= key;
        }

        return new String(chars).intern();
    }

}
