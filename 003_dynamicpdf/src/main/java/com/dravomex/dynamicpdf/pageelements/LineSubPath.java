/*
 * One straight step inside a larger path: draw only appends a line-to the stored point, so it
 * depends on earlier drawing having already set a current point.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.io.PageWriter;

public class LineSubPath extends SubPath {
    private float x;
    private float y;

    public LineSubPath(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return this.x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getY() {
        return this.y;
    }

    public void draw(PageWriter writer) {
        writer.write_l_(this.x, this.y);
    }

    protected void initialize(long creationId) {
    }
}
