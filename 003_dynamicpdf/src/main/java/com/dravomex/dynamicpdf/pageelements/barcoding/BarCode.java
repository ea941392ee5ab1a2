/*
 * Base class for the barcode page elements. It stores the encoded value, the width of the
 * narrowest bar (the X dimension) and the bar color, and converts the X dimension to and from
 * other units by fixed factors. Subclasses provide getRequiredWidth and drawBarCode. The rotating
 * base calls drawRotated, which passes straight to drawBarCode, so each subclass draws in
 * unrotated coordinates.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.ICoordinate;
import com.dravomex.dynamicpdf.pageelements.RotatingPageElement;

/**
 * Abstract base class for the barcode page elements. It holds the value,
 * the X dimension (width of the narrowest bar) and the bar color.
 */

public abstract class BarCode extends RotatingPageElement implements
        ICoordinate {

    private float xDimension;
    private String value;
    /**
     * Bars are black until setColor is called.
     */
    private Color color = Color.getBlack();
    public static int flag;

    protected BarCode(String value, float x, float y, float height,
            float xDimension) {
        super(x, y, height);
        this.value = value;
        this.xDimension = xDimension;

        // This can only follow super(x, y, height), because the superclass constructor must run
        // first. Every barcode subclass inherits license level 3 through this constructor.
        super.setRequiredLicenseLevel(3);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {

        this.value = value;
    }

    public float getXDimension() {
        return xDimension;
    }

    public void setXDimension(float xDimension) {

        this.xDimension = xDimension;

    }

    public float getXDimensionsPerInch() {
        // The setter below divides by the same 72, so a value set here reads back unchanged. For
        // example, an X dimension of 0.5 reads as 36.
        return xDimension * (float) 72;
    }

    public void setXDimensionsPerInch(float XDimensionsPerInch) {
        xDimension = XDimensionsPerInch / (float) 72;
    }

    // 28.346457 points per centimeter
    public float getXDimensionsPerCentiMeter() {
        // The setter divides by the same factor. For example, an X dimension of 2 reads as about
        // 56.69, and setting 56.69 stores about 2.
        return xDimension * 28.346457F;
    }

    public void setXDimensionsPerCentiMeter(float XDimensionsPerCentiMeter)
    {
        xDimension = XDimensionsPerCentiMeter / 28.346457F;
    }

    // 1 point = 13.888889 mils
    public float getXDimensionMils() {
        // For example, an X dimension of 1.5 reads as about 20.83 mils, and
        // setXDimensionMils(20.83) stores about 1.5.
        return getXDimension() * 13.888889F;
    }

    public void setXDimensionMils(float mils) {
        setXDimension(mils / 13.888889F);
    }

    // 1 point = 0.35277778 millimeters
    public float getXDimensionMilliMeters() {
        // For example, an X dimension of 1 reads as about 0.353 mm, and
        // setXDimensionMilliMeters(0.5) stores about 1.417.
        return getXDimension() * 0.35277778F;
    }

    public void setXDimensionMilliMeters(float milliMeters)
    {
        setXDimension(milliMeters / 0.35277778F);

    }

    public Color getColor()
    {
        return color;
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    public abstract float getRequiredWidth();

    protected abstract void drawBarCode(PageWriter writer);

    protected void drawRotated(PageWriter writer) {
        // Rotation is handled outside this method, so subclasses only draw the unrotated bars.
        drawBarCode(writer);
    }

    protected void unlock(long key)
    {
    }

}
