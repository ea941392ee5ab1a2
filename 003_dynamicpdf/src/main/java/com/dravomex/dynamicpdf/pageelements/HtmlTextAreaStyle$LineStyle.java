/*
 * Holds the leading amount and leading type for the lines of an HtmlTextAreaStyle, and compares
 * and hashes by those two values alone.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.LineLeadingType;

/**
 * Full line styling data.
 */
public class HtmlTextAreaStyle$LineStyle {
    public float leading;
    public LineLeadingType leadingType;
    private final HtmlTextAreaStyle parent;
    
    public HtmlTextAreaStyle$LineStyle(HtmlTextAreaStyle parent, float leading, LineLeadingType leadingType) {
        this.parent = parent;
        this.leading = leading;
        this.leadingType = leadingType;
    }
    
    /**
     * Two line styles are equal only when both leading and leadingType match; the parent reference
     * plays no part.
     */
    public boolean equals(Object o) {
        if (o instanceof HtmlTextAreaStyle$LineStyle) {
            if ((this.leading == ((HtmlTextAreaStyle$LineStyle)o).leading) && 
                (this.leadingType == ((HtmlTextAreaStyle$LineStyle)o).leadingType)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * XORs the float hash of leading with the hash of leadingType.
     */
    public int getHashCode() {
        return (new Float(this.leading).hashCode() ^ 
            this.leadingType.hashCode());
    }
}
