/*
 * Represents a straight stroked segment between a start point and an end point, and writes it to a
 * page writer as PDF path operators. Every constructor funnels into the seven-argument one, which
 * fills in a width of 1, black and the solid style when they are omitted, and rejects a width of
 * zero or less. setWidth applies the same check. draw sets all graphics state before it builds the
 * path and strokes it, so the stroke uses the line's own width, color, style and cap.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.LineCap;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Line extends PageElement {
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private float width;
    private Color color;
    private LineStyle style;
    /**
     * Cap is not a constructor argument, so every new line starts with butt caps until setCap is
     * called.
     */
    private LineCap cap = LineCap.BUTT;
    private static final float defaultWidth = 1f;
    private static Color defaultColor = Color.getBlack();
    private static LineStyle defaultStyle = LineStyle.getSolid();
    /**
     * Handed to the superclass unlock as the last step of construction; PageNumberingLabel holds
     * the same value.
     */
    private long creationId = 1979032355532309791L;
    /**
     * Message for the GeneratorException raised on a non-positive width. It is built once at class
     * load by passing the literal through decodeChars and then decodeString.
     */
    private static String invalidWidthMessage = decodeString(
            decodeChars(""));

    public Line(float startX, float startY, float endX, float endY) {
        this(startX, startY, endX, endY, Line.defaultWidth, Line.defaultColor,
             Line.defaultStyle);
    }

    public Line(float startX, float startY, float endX, float endY, float width) {
        this(startX, startY, endX, endY, width, Line.defaultColor,
             Line.defaultStyle);
    }

    public Line(float startX, float startY, float endX, float endY, Color color) {
        this(startX, startY, endX, endY, Line.defaultWidth, color,
             Line.defaultStyle);
    }

    public Line(float startX, float startY, float endX, float endY, float width,
                Color color) {
        this(startX, startY, endX, endY, width, color, Line.defaultStyle);
    }

    /**
     * Every other constructor ends here. The coordinates are stored before the width check, but a
     * throw discards the object, so no line with a bad width is ever returned.
     */
    public Line(float startX, float startY, float endX, float endY, float width,
                Color color, LineStyle style) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        // Zero and negative widths are refused: 0 or -0.5 throws, while any positive value,
        // however small, is accepted.
        if (width <= 0) {
            throw new GeneratorException(Line.invalidWidthMessage);
        }
        this.width = width;
        this.color = color;
        this.style = style;
        super.unlock(creationId);
    }

    public void setStyle(LineStyle style) {
        this.style = style;
    }

    public LineStyle getStyle() {
        return this.style;
    }

    public void setCap(LineCap cap) {
        this.cap = cap;
    }

    public LineCap getCap() {
        return this.cap;
    }

    /**
     * Same guard as the constructor, so no setter call can store a width of zero or less.
     */
    public void setWidth(float width) {
        if (width <= 0) {
            throw new GeneratorException(Line.invalidWidthMessage);
        }
        this.width = width;
    }

    public float getWidth() {
        return this.width;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }

    /**
     * X1/Y1 address the start point and X2/Y2 the end point. The setters accept any value, and
     * nothing checks that the two points differ.
     */
    public void setX1(float startX) {
        this.startX = startX;
    }

    public float getX1() {
        return this.startX;
    }

    public void setY1(float startY) {
        this.startY = startY;
    }

    public float getY1() {
        return this.startY;
    }

    public void setX2(float endX) {
        this.endX = endX;
    }

    public float getX2() {
        return this.endX;
    }

    public void setY2(float endY) {
        this.endY = endY;
    }

    public float getY2() {
        return this.endY;
    }

    /**
     * Order matters: width, stroke color, style and cap are set before write_m_ and write_l_ build
     * the path, so write_S strokes it with this line's state rather than whatever an earlier
     * element left behind.
     */
    public void draw(PageWriter writer) {
        writer.setGraphicsMode();
        writer.setLineWidth(width);
        writer.setColor(color, Apply.STROKE);
        writer.setLineStyle(style);
        writer.setLineCap(cap);
        writer.write_m_(startX, startY);
        writer.write_l_(endX, endY);
        writer.write_S();
    }

    /**
     * Empty override; the constructor reaches the superclass version directly through
     * super.unlock.
     */
    protected void unlock(long creationId) {
    }

    /**
     * Converts the string to a char array. Only arrays shorter than two chars have their first
     * char XORed with 5; longer inputs come back unchanged.
     */
    private static char[] decodeChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 5;
        }
        return chars;
    }

    /**
     * XORs each char with a constant picked by its index modulo 5, so index 7 takes the case 2
     * constant, then interns the result. The input array is overwritten in place because output
     * and chars are the same array.
     */
    private static String decodeString(char[] chars) {
        char[] output = chars;
        for (int i = 0; i < chars.length; i++) {
            int constant = 0;
            switch (i % 5) {
            case 0:
                constant = 72;
                break;
            case 1:
                constant = 56;
                break;
            case 2:
                constant = 29;
                break;
            case 3:
                constant = 59;
                break;
            default:
                constant = 5;
                break;
            }
            output[i] = (char)(chars[i] ^ constant);
        }
        return new String(output).intern();
    }
}
