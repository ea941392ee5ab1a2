package com.dravomex.dynamicpdf.pageelements;

/**
 * One curved segment of a path, ending at (x, y) and storing a single control point on the source
 * side. draw writes it with write_y, which takes one control point and the end point, as the PDF y
 * operator does, where the second control point coincides with the end point.
 */
public class CurveFromSubPath extends com.dravomex.dynamicpdf.pageelements.SubPath {
    private float x;

    private float y;

    private float sourceControlPointX;

    private float sourceControlPointY;

    public CurveFromSubPath(float x, float y, float sourceControlPointX, float sourceControlPointY) {
        this.x = x;
        this.y = y;
        this.sourceControlPointX = sourceControlPointX;
        this.sourceControlPointY = sourceControlPointY;
    }

    public void setX(float value) {
        x = value;
    }

    public float getX() {
        return x;
    }

    public void setY(float value) {
        y = value;
    }

    public float getY() {
        return y;
    }

    public void setSourceControlPointX(float value) {
        sourceControlPointX = value;
    }

    public float getSourceControlPointX() {
        return sourceControlPointX;
    }

    public void setSourceControlPointY(float value) {
        sourceControlPointY = value;
    }

    public float getSourceControlPointY() {
        return sourceControlPointY;
    }

    /**
     * The control point goes first and the end point last; the current point left by the previous
     * segment is the curve's start.
     */
    public void draw(com.dravomex.dynamicpdf.io.PageWriter writer) {
        writer.write_y(sourceControlPointX, sourceControlPointY, x, y);
    }

    protected void touch(long key) {
        // do nothing
    }
}
