package com.dravomex.dynamicpdf.pageelements;

/**
 * Holds one table column's declared width, its current width, its position and a visibility flag,
 * plus the Table it belongs to. The current width starts equal to the declared width and can
 * change afterwards, while the declared width stays fixed.
 */
public class Column {
    private float width;

    /**
     * Stays -1 until setIndex assigns a position.
     */
    private int index = -1;

    private float currentWidth;

    private boolean visible = true;

    private com.dravomex.dynamicpdf.pageelements.Table table;

    Column() {
    }

    Column(com.dravomex.dynamicpdf.pageelements.Table table, float width) {
        this.width = width;
        currentWidth = width;
        this.table = table;
    }

    int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    float getCurrentWidth() {
        return currentWidth;
    }

    void setCurrentWidth(float currentWidth) {
        this.currentWidth = currentWidth;
    }

    public float getWidth() {
        return width;
    }

    boolean isVisible() {
        return visible;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    protected void touch(long key) {
        // do nothing
    }
}
