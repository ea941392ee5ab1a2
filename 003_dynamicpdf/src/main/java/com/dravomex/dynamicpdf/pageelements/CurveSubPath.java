package com.dravomex.dynamicpdf.pageelements;

/**
 * A full cubic Bezier segment of a path. It stores the end point (x, y) and both control points
 * and writes them all in one call to write_c. The source control point shapes the curve as it
 * leaves the previous point, and the destination control point shapes it as it arrives at (x, y).
 * The setters can change any coordinate before the path is drawn.
 */
public class CurveSubPath extends com.dravomex.dynamicpdf.pageelements.SubPath {
    private float x;

    private float y;

    private float sourceControlPointX;

    private float sourceControlPointY;

    private float destinationControlPointX;

    private float destinationControlPointY;

    /**
     * The parameter order differs from the drawing order: the end point comes first here, but
     * write_c receives the two control points before the end point.
     */
    public CurveSubPath(float x, float y, float sourceControlPointX, float sourceControlPointY, float destinationControlPointX, float destinationControlPointY) {
        this.x = x;
        this.y = y;
        this.sourceControlPointX = sourceControlPointX;
        this.sourceControlPointY = sourceControlPointY;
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
     * The order is source control point, destination control point, end point, matching the PDF c
     * operator; swapping the two control pairs changes the curve's shape.
     */
    public void draw(com.dravomex.dynamicpdf.io.PageWriter writer) {
        writer.write_c(sourceControlPointX, sourceControlPointY, destinationControlPointX, destinationControlPointY, x, y);
    }

    protected void touch(long key) {
        // do nothing
    }
}
