/*
 * Closed set of five zoom modes, each a shared PageZoom instance wrapping codes 0 to 4; the
 * private constructor keeps these the only instances, so they compare by reference or by
 * getType().
 */
package com.dravomex.dynamicpdf;

public class PageZoom {
    public static final int VAR_RETAIN = 0;
    public static final int VAR_FIT_PAGE = 1;
    public static final int VAR_FIT_WIDTH = 2;
    public static final int VAR_FIT_HEIGHT = 3;
    public static final int VAR_FIT_BOX = 4;

    public static final PageZoom RETAIN = new PageZoom(VAR_RETAIN);
    public static final PageZoom FIT_PAGE = new PageZoom(VAR_FIT_PAGE);
    public static final PageZoom FIT_WIDTH = new PageZoom(VAR_FIT_WIDTH);
    public static final PageZoom FIT_HEIGHT = new PageZoom(VAR_FIT_HEIGHT);
    public static final PageZoom FIT_BOX = new PageZoom(VAR_FIT_BOX);

    private int type;

    private PageZoom(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
