/*
 * Closed set of two orientations, shared instances wrapping codes 0 and 1, with a private
 * constructor so no other instance can exist.
 */
package com.dravomex.dynamicpdf;

public class PageOrientation {
    public static final int VAR_PORTRAIT = 0;
    public static final int VAR_LANDSCAPE = 1;

    public static final PageOrientation PORTRAIT = new PageOrientation(VAR_PORTRAIT);
    public static final PageOrientation LANDSCAPE = new PageOrientation(VAR_LANDSCAPE);
    private int type;

    private PageOrientation(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
