package com.dravomex.dynamicpdf.pageelements;

/**
 * Bundles a font family, size and colour in public fields and compares two styles by value: the
 * same family object, an identical size and equal colours.
 */
public class FontStyle {
    public com.dravomex.dynamicpdf.FontFamily face;

    public float size;

    public com.dravomex.dynamicpdf.Color color;

    public FontStyle(com.dravomex.dynamicpdf.FontFamily f, float s, com.dravomex.dynamicpdf.Color c) {
        face = f;
        size = s;
        color = c;
    }

    public boolean equals(java.lang.Object o) {
        // face is compared by reference, color by its equals method, and size as an exact float
        // match.
        if ((((o instanceof com.dravomex.dynamicpdf.pageelements.FontStyle) && (this.face == ((com.dravomex.dynamicpdf.pageelements.FontStyle) (o)).face)) && (this.size == ((com.dravomex.dynamicpdf.pageelements.FontStyle) (o)).size)) && this.color.equals(((com.dravomex.dynamicpdf.pageelements.FontStyle) (o)).color)) {
            return true;
        }
        return false;
    }

    public int getHashCode() {
        // Combines by XOR the hash codes of the family, the size boxed as a Float, and the colour.
        return (face.hashCode() ^ new java.lang.Float(size).hashCode()) ^ color.hashCode();
    }

    protected void touch(long key) {
        // do nothing
    }
}
