/*
 * Holds an RGB color as three floats from 0 to 1 and writes it into PDF output. Float inputs are
 * range-checked, while byte and int inputs are read as unsigned 0..255 and divided by 255.
 * draw(PageWriter, Apply) chooses write_RG, write_rg_ or both from the low two bits of the Apply
 * type, and draw(DocumentWriter) writes only the three component values.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.PageWriter;

public class RgbColor extends Color {
    private float red;
    private float green;
    private float blue;
    /**
     * Built once at class load through the two keyed-char helpers and shared by both float range
     * checks.
     */
    private static String rangeErrorMessage = fromKeyedChars(toKeyedChars(""));

    /**
     * Both bounds are inclusive, so 0 and 1 pass; the fields are assigned only after every
     * component passes.
     */
    public RgbColor(float redValue, float greenValue, float blueValue) {
        if (redValue < 0 || redValue > 1 || greenValue < 0 || greenValue > 1 || blueValue < 0 || blueValue > 1)
            throw new IllegalArgumentException(rangeErrorMessage);

        red = redValue;
        green = greenValue;
        blue = blueValue;
    }

    /**
     * A Java byte is signed, so a negative value is shifted up by 256 to get its unsigned meaning:
     * byte -1 becomes 255, and 255 / 255 gives 1.0.
     */
    public RgbColor(byte redByte, byte greenByte, byte blueByte) {
        float redInt = redByte;
        float greenInt = greenByte;
        float blueInt = blueByte;

        if (redByte < 0)
            redInt = redByte + 256;

        if (greenByte < 0)
            greenInt = greenByte + 256;

        if (blueByte < 0)
            blueInt = blueByte + 256;

        red = redInt / 255;
        green = greenInt / 255;
        blue = blueInt / 255;
    }

    /**
     * Each int is narrowed to its low 8 bits before the byte constructor runs, so 255 gives 1.0
     * and 256 wraps to 0, giving 0.0; no range error is raised.
     */
    public RgbColor(int redByte, int greenByte, int blueByte) {
        this((byte) redByte, (byte) greenByte, (byte) blueByte);
    }

    /**
     * Uses float ==, so two colors are equal only when all three stored components match exactly.
     */
    public boolean equals(Object rgbColor) {
        return (rgbColor instanceof RgbColor)
                && ((RgbColor) rgbColor).getR() == getR()
                && ((RgbColor) rgbColor).getG() == getG()
                && ((RgbColor) rgbColor).getB() == getB();
    }

    /**
     * XOR of the three Float hashes, so colors whose components are only reordered, such as
     * (1,0,0) and (0,1,0), get the same hash.
     */
    public int hashCode() {
        Float r = new Float(red);
        Float g = new Float(green);
        Float b = new Float(blue);
        return (r.hashCode() ^ g.hashCode() ^ b.hashCode());
    }

    /**
     * Bits 0 and 1 are tested independently: type 1 calls only write_RG, type 2 only write_rg_,
     * type 3 both in that order, and type 0 neither.
     */
    public void draw(PageWriter page, Apply apply) {
        if ((apply.getType() & 1) == 1) {
            page.write_RG(this);
        }

        if ((apply.getType() & 2) == 2) {
            page.write_rg_(this);
        }
    }

    public float getR() {
        return red;
    }

    public float getG() {
        return green;
    }

    public float getB() {
        return blue;
    }

    /**
     * Same inclusive 0..1 check as the float constructor; when it throws, the previous color is
     * left unchanged.
     */
    protected void setColor(float redValue, float greenValue, float blueValue) {
        if (redValue < 0 || redValue > 1 || greenValue < 0 || greenValue > 1 || blueValue < 0 || blueValue > 1)
            throw new IllegalArgumentException(rangeErrorMessage);

        red = redValue;
        green = greenValue;
        blue = blueValue;
    }

    /**
     * Same unsigned conversion as the byte constructor; for example byte -128 becomes 128 and is
     * stored as about 0.502.
     */
    protected void setColor(byte redByte, byte greenByte, byte blueByte) {
        float redInt = redByte;
        float greenInt = greenByte;
        float blueInt = blueByte;

        if (redByte < 0)
            redInt = redByte + 256;

        if (greenByte < 0)
            greenInt = greenByte + 256;

        if (blueByte < 0)
            blueInt = blueByte + 256;

        float floatredInt = redInt;
        float floatgreenInt = greenInt;
        float floatblueInt = blueInt;

        red = floatredInt / 255;
        green = floatgreenInt / 255;
        blue = floatblueInt / 255;
    }


    /**
     * Writes red, green and blue in that order with single spaces between them and no trailing
     * space or operator.
     */
    public void draw(DocumentWriter pdf) {
        pdf.writeColorValue(red);
        pdf.writeSpace();
        pdf.writeColorValue(green);
        pdf.writeSpace();
        pdf.writeColorValue(blue);
    }

    /**
     * Returns the argument's characters; when there are fewer than two, the first is XORed with
     * the key fromKeyedChars applies where i % 5 is 4.
     */
    private static char[] toKeyedChars(String original) {
        char[] keyedChars = original.toCharArray();

        if (keyedChars.length < 2) {
            keyedChars[0] ^= 't';
        }

        return keyedChars;
    }

    /**
     * XORs each character in place with a key picked by its position modulo 5, then returns the
     * interned string, so equal labels share one instance.
     */
    private static String fromKeyedChars(char[] keyedChars) {
        char[] original = keyedChars;

        for (int i = 0, l = original.length; i < l; i++) {
            char key = 0;

            switch (i % 5) {
                case 0:
                    key = '|';
                    break;
                case 1:
                    key = '(';
                    break;
                case 2:
                    key = '\n';
                    break;
                case 3:
                    key = 'T';
                    break;
                default:
                    key = 't';
            }

            original[i] ^= key;
        }

        return new String(original).intern();
    }
}
