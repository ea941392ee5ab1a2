package com.dravomex.dynamicpdf.pageelements;

/**
 * Defines four grid kinds as shared constant instances, each wrapping an int code from 0 to 3 that
 * getType returns. The constructor is private, so these four constants are the only instances, and
 * they can be compared by reference or by code.
 */
public class GridType {
    public static final int VAR_DECIMAL = 0;

    public static final int VAR_STANDARD = 1;

    public static final int VAR_METRIC = 2;

    public static final int VAR_PRINT = 3;

    public static final com.dravomex.dynamicpdf.pageelements.GridType DECIMAL = new GridType(com.dravomex.dynamicpdf.pageelements.GridType.VAR_DECIMAL);

    public static final com.dravomex.dynamicpdf.pageelements.GridType STANDARD = new GridType(com.dravomex.dynamicpdf.pageelements.GridType.VAR_STANDARD);

    public static final com.dravomex.dynamicpdf.pageelements.GridType METRIC = new GridType(com.dravomex.dynamicpdf.pageelements.GridType.VAR_METRIC);

    public static final com.dravomex.dynamicpdf.pageelements.GridType PRINT = new GridType(com.dravomex.dynamicpdf.pageelements.GridType.VAR_PRINT);

    private int type;

    private GridType(int type) {
        this.type = type;
    }

    /**
     * Gets GridType
     */
    public int getType() {
        return type;
    }

    protected void touch(long key) {
        // do nothing
    }
}
