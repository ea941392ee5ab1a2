/*
 * A value object that holds the spacing, indents, alignment and two flags used to lay out a
 * paragraph, all in public mutable fields. equals compares every field, and hashCode combines the
 * fields' hash codes by XOR, so styles with the same values collapse together in hash-based
 * collections.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.TextAlign;

public class ParagraphStyle {
    public float spacingBefore;
    public float spacingAfter;
    public float indent;
    public float leftIndent;
    public float rightIndent;
    public TextAlign align;
    public boolean allowOrphanLines;
    public boolean preserveWhiteSpace;

    public ParagraphStyle(float spacingBefore, float spacingAfter, float indent,
                          float leftIndent, float rightIndent, TextAlign align,
                          boolean allowOrphanLines,
                          boolean preserveWhiteSpace) {
        this.spacingBefore = spacingBefore;
        this.spacingAfter = spacingAfter;
        this.indent = indent;
        this.leftIndent = leftIndent;
        this.rightIndent = rightIndent;
        this.align = align;
        this.allowOrphanLines = allowOrphanLines;
        this.preserveWhiteSpace = preserveWhiteSpace;
    }

    /**
     * Floats are compared with ==, so 0.0 equals -0.0. align is compared by reference.
     */
    public boolean equals(Object object) {
        if (object instanceof ParagraphStyle &&
            this.spacingBefore == ((ParagraphStyle)object).spacingBefore &&
            this.spacingBefore == ((ParagraphStyle)object).spacingBefore &&
            this.spacingAfter == ((ParagraphStyle)object).spacingAfter &&
            this.indent == ((ParagraphStyle)object).indent &&
            this.leftIndent == ((ParagraphStyle)object).leftIndent &&
            this.rightIndent == ((ParagraphStyle)object).rightIndent &&
            this.align == ((ParagraphStyle)object).align &&
            this.allowOrphanLines == ((ParagraphStyle)object).allowOrphanLines &&
            this.preserveWhiteSpace == ((ParagraphStyle)object).preserveWhiteSpace) {
            return true;
        }
        return false;
    }

    /**
     * Delegates so that hashCode and the public getHashCode always return the same value.
     */
    public int hashCode() {
        return getHashCode();
    }

    /**
     * XORs each field's boxed hash. Equal hashes cancel, so spacingBefore and spacingAfter both
     * set to 6 contribute nothing. A null align throws NullPointerException here.
     */
    public int getHashCode() {
        return new Float(this.spacingBefore).hashCode() ^
               new Float(this.spacingAfter).hashCode() ^
               new Float(this.indent).hashCode() ^
               new Float(this.leftIndent).hashCode() ^
               new Float(this.rightIndent).hashCode() ^
               this.align.hashCode() ^
               new Boolean(this.allowOrphanLines).hashCode() ^
               new Boolean(this.preserveWhiteSpace).hashCode();
    }
}
