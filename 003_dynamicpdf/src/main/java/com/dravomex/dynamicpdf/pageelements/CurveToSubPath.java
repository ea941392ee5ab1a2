package com.dravomex.dynamicpdf.pageelements;

/**
 * A curved path segment that stores only the control point next to its end point. draw writes it
 * with write_v, as the PDF v operator does, where the first control point is the current point, so
 * the curve leaves the previous point heading toward the stored control point.
 */
public class CurveToSubPath extends com.dravomex.dynamicpdf.pageelements.SubPath {
    private float x;

    private float y;

    private float destinationControlPointX;

    private float destinationControlPointY;

    public CurveToSubPath(float x, float y, float destinationControlPointX, float destinationControlPointY) {
        this.x = x;
        this.y = y;
        this.destinationControlPointX = destinationControlPointX;
        this.destinationControlPointY = destinationControlPointY;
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

    public void setDestinationControlPointX(float value) {
        destinationControlPointX = value;
    }

    public float getDestinationControlPointX() {
        return destinationControlPointX;
    }

    public void setDestinationControlPointY(float value) {
        destinationControlPointY = value;
    }

    public float getDestinationControlPointY() {
        return destinationControlPointY;
    }

    /**
     * The control point's coordinates go before the end point's.
     */
    public void draw(com.dravomex.dynamicpdf.io.PageWriter writer) {
        writer.write_v(destinationControlPointX, destinationControlPointY, x, y);
    }

    protected void touch(long key) {
        // do nothing
    }
}
