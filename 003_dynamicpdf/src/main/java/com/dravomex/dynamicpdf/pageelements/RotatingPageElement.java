package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.AreaDimensions;
import com.dravomex.dynamicpdf.Dimensions;
import com.dravomex.dynamicpdf.PageDimensions;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.io.PageWriter;

/// <summary>
/// Used as a base class for rotatable page elements.
/// </summary>
public abstract class RotatingPageElement extends PageElement implements ICoordinate
{
    private float x;
    private float y;
    private float height;
    private float angle;
    private static final float defaultAngle = 0.0f;
    public static int skipFlag;

    /// <summary>
    /// Initializes a RotatingPageElement object.
    /// </summary>
    /// <param name="x">The element x-coordinate.</param>
    /// <param name="y">The element y-coordinate.</param>
    /// <param name="height">The element height.</param>
    protected RotatingPageElement(float x, float y, float height)
    {
        this(x, y, height, RotatingPageElement.defaultAngle);
    }

    /// <summary>
    /// Initializes a RotatingPageElement object.
    /// </summary>
    /// <param name="x">The element x-coordinate.</param>
    /// <param name="y">The element y-coordinate.</param>
    /// <param name="height">The element height.</param>
    /// <param name="angle">The element angle.</param>
    protected RotatingPageElement(float x, float y, float height, float angle)
    {
        this.x = x;
        this.y = y;
        this.height = height;
        this.angle = angle;
    }

    /// <summary>
    /// Gets or sets the angle of the element.
    /// </summary>
    public void setAngle(float angle)
    {
        this.angle = angle;
    }
    public float getAngle()
    {
        return this.angle;
    }

    /// <summary>
    /// Gets or sets the x-coordinate of the element.
    /// </summary>
    public void setX(float x)
    {
        this.x = x;
    }
    public float getX()
    {
        return this.x;
    }

    /// <summary>
    /// Gets or sets the y-coordinate of the element.
    /// </summary>
    public void setY(float y)
    {
        this.y = y;
    }
    public float getY()
    {
        return this.y;
    }

    /// <summary>
    /// Gets or sets the height of the element.
    /// </summary>
    public void setHeight(float height)
    {
        this.height = height;
    }
    public float getHeight()
    {
        return this.height;
    }

    /// <summary>
    /// Draws the element in the PDF document.
    /// </summary>
    protected abstract void drawRotated(PageWriter pw);

    /// <summary>
    /// Draws the element in the PDF document.
    /// </summary>
    public void draw(PageWriter pw)
    {
        if(this.angle == 0)
        {
            this.drawRotated(pw);
        }
        else
        {
            pw.write_q_(true);
            AreaDimensions origDims = pw.getDimensions();
            pw.write_cm(pw.getDimensions().getPdfX(this.getX()), pw.getDimensions().getPdfY(this.getY()));
            pw.write_cm(this.angle);
            pw.setDimensions(new PageDimensions(new Dimensions(-this.getX(), 0, 0, this.getY()), 0));
            this.drawRotated(pw);
            pw.setDimensions(origDims);
            pw.write_Q(true);
        }
    }
}
