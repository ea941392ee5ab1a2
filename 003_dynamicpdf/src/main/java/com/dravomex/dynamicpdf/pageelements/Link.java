/*
 * A clickable rectangle that carries an action. draw converts the stored top-left position into
 * PDF coordinates, builds an Annotation from it and queues that annotation on the page writer.
 * Later, drawAnnotation writes two fixed entries to the document writer and then lets the action
 * write itself.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Action;
import com.dravomex.dynamicpdf.Annotation;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Link extends PageElement
        implements IAnnotation, IArea, ICoordinate {
    /**
     * May be null, in which case drawAnnotation writes only the fixed entries.
     */
    private Action action = null;
    /**
     * Kept between draws and rebuilt only when it is missing or when the converted top edge
     * differs.
     */
    private Annotation annotation = null;
    private float x;
    private float y;
    private float width;
    private float height;
    /**
     * Two fixed strings built at class load; drawAnnotation writes index 1 before index 0.
     */
    private static String[] labels = new String[] {
            decodeString(decodeChars("")),
            decodeString(decodeChars("")) };

    public Link(float x, float y, float width, float height, Action action) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.action = action;
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Action getAction() {
        return this.action;
    }

    public void draw(PageWriter writer) {
        float pdfY = writer.getPage().getDimensions().getPdfY(this.y);
        // Only the PDF top is compared, so a change to x, width or height alone keeps the cached
        // annotation.
        if (this.annotation == null
            || pdfY != this.annotation.getTop()) {
            float pdfX = writer.getPage().getDimensions().getPdfX(this.x);
            float right = pdfX + this.width;
            // The bottom is the top minus the height, so a top of 700 and a height of 20 give 680.
            // The values are passed as left, top, right, bottom.
            float bottom = pdfY - this.height;
            this.annotation = new Annotation(pdfX, pdfY, right, bottom, this);
        }
        writer.getAnnotations().add(this.annotation);
    }

    public void drawAnnotation(DocumentWriter writer) {
        writer.write(Link.labels[1]);
        writer.write(Link.labels[0]);
        if (this.action != null) {
            this.action.draw(writer);
        }
    }

    protected void unlock(long creationId) {
    }

    /**
     * Same scheme as the helpers in Line, with different constants.
     */
    private static char[] decodeChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 39;
        }
        return chars;
    }

    /**
     * XOR by a constant chosen by index modulo 5, overwriting the input array, then interning.
     */
    private static String decodeString(char[] chars) {
        char[] output = chars;
        for (int i = 0; i < chars.length; i++) {
            int constant = 0;
            switch (i % 5) {
            case 0:
                constant = 42;
                break;
            case 1:
                constant = 76;
                break;
            case 2:
                constant = 76;
                break;
            case 3:
                constant = 1;
                break;
            default:
                constant = 39;
                break;
            }
            output[i] = (char)(chars[i] ^ constant);
        }
        return new String(output).intern();
    }
}
