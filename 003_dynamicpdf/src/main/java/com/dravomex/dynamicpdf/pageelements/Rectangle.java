package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.io.PageWriter;

/// <summary>
/// Used to draw a rectangle with rounded corners in a PDF document.
/// </summary>
public class Rectangle extends RotatingPageElement implements IArea, ICoordinate
{
    private static final float defaultBorderWidth = 1.0f;
    private static final Apply defaultApply = Apply.STROKE;
    private static Color defaultFillColor = Color.getWhite();
    private static Color defaultBorderColor = Color.getBlack();
    private static LineStyle defaultBorderStyle = LineStyle.getSolid();

    private float width;
    private float borderWidth;
    private float cornerRadius = 0;
    private Color fillColor;
    private Color borderColor;
    private LineStyle borderStyle;
    private Apply apply = Apply.STROKE;
    private long stamp = 1979032355532309791L;

    private static String errorMessage
            = decryptString(toXorChars(""));
    String caption;
    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    public Rectangle(float x, float y, float width, float height)
    {
        this(x, y, width, height, defaultBorderColor, defaultFillColor, defaultApply, defaultBorderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderColor">The border color of the rectangle.</param>
    public Rectangle(float x, float y, float width, float height, Color borderColor)
    {
        this(x, y, width, height, borderColor, defaultFillColor, defaultApply, defaultBorderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderWidth">The border width of the rectangle.</param>
    public Rectangle(float x, float y, float width, float height, float borderWidth)
    {
        this(x, y, width, height, defaultBorderColor, defaultFillColor, defaultApply, borderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderColor">The border color of the rectangle.</param>
    /// <param name="borderWidth">The border width of the rectangle.</param>
    public Rectangle(float x, float y, float width, float height, Color borderColor, float borderWidth)
    {
        this(x, y, width, height, borderColor, defaultFillColor, defaultApply, borderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderWidth">The border width of the rectangle.</param>
    /// <param name="borderStyle">One of the LineStyle values.</param>
    public Rectangle(float x, float y, float width, float height, float borderWidth, LineStyle borderStyle)
    {
        this(x, y, width, height, defaultBorderColor, defaultFillColor, defaultApply, borderWidth, borderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="fillColor">The fill color of the rectangle.</param>
    /// <param name="apply">One of the Apply values.</param>
    public Rectangle(float x, float y, float width, float height, Color fillColor, Apply apply)
    {
        this(x, y, width, height, defaultBorderColor, fillColor, apply, defaultBorderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderColor">The border color of the rectangle.</param>
    /// <param name="borderWidth">The border width of the rectangle.</param>
    /// <param name="borderStyle">One of the LineStyle values.</param>
    public Rectangle(float x, float y, float width, float height, Color borderColor, float borderWidth, LineStyle borderStyle)
    {
        this(x, y, width, height, borderColor, defaultFillColor, defaultApply, borderWidth, borderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderColor">The border color of the rectangle.</param>
    /// <param name="fillColor">The fill color of the rectangle.</param>
    /// <param name="apply">One of the Apply values.</param>
    public Rectangle(float x, float y, float width, float height, Color borderColor, Color fillColor, Apply apply)
    {
        this(x, y, width, height, borderColor, fillColor, apply, defaultBorderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderColor">The border color of the rectangle.</param>
    /// <param name="fillColor">The fill color of the rectangle.</param>
    /// <param name="apply">One of the Apply values.</param>
    /// <param name="borderWidth">The border width of the rectangle.</param>
    public Rectangle(float x, float y, float width, float height, Color borderColor, Color fillColor, Apply apply, float borderWidth)
    {
        this(x, y, width, height, borderColor, fillColor, apply, borderWidth, defaultBorderStyle);
    }

    /// <summary>
    /// Initializes a Rectangle object.
    /// </summary>
    /// <param name="x">The x-coordinate of the rectangle.</param>
    /// <param name="y">The y-coordinate of the rectangle.</param>
    /// <param name="width">The width of the rectangle.</param>
    /// <param name="height">The height of the rectangle.</param>
    /// <param name="borderColor">The border color of the rectangle.</param>
    /// <param name="fillColor">The fill color of the rectangle.</param>
    /// <param name="apply">One of the Apply values.</param>
    /// <param name="borderWidth">The border width of the rectangle.</param>
    /// <param name="borderStyle">One of the LineStyle values.</param>
    public Rectangle(float x, float y, float width, float height, Color borderColor, Color fillColor, Apply apply, float borderWidth, LineStyle borderStyle)
    {
        super(x, y, height);

        this.width = width;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.apply = apply;

        if(borderWidth <= 0)
        {
            throw new GeneratorException(Rectangle.errorMessage);
        }
        else
        {
            this.borderWidth = borderWidth;
        }

        this.borderStyle = borderStyle;
        super.unlock(this.stamp);
    }

    /// <summary>
    /// Gets or sets the border style of the rectangle.
    /// </summary>
    public void setBorderStyle(LineStyle borderStyle)
    {
        this.borderStyle = borderStyle;
    }
    public LineStyle getBorderStyle()
    {
        return this.borderStyle;
    }

    /// <summary>
    /// Gets or sets the corner radius of the rectangle.
    /// </summary>
    public void setCornerRadius(float cornerRadius)
    {
        this.cornerRadius = cornerRadius;
    }
    public float getCornerRadius()
    {
        return this.cornerRadius;
    }

    /// <summary>
    /// Gets or sets the border width of the rectangle.
    /// </summary>
    public void setBorderWidth(float borderWidth)
    {
        if(borderWidth <= 0)
        {
            throw new GeneratorException(Rectangle.errorMessage);
        }
        else
        {
            this.borderWidth = borderWidth;
        }
    }
    public float getBorderWidth()
    {
        return this.borderWidth;
    }

    /// <summary>
    /// Gets or sets the border color of the rectangle.
    /// </summary>
    public void setBorderColor(Color borderColor)
    {
        this.borderColor = borderColor;
    }
    public Color getBorderColor()
    {
        return this.borderColor;
    }

    /// <summary>
    /// Gets or sets the fill color of the rectangle.
    /// </summary>
    public void setFillColor(Color fillColor)
    {
        this.fillColor = fillColor;
    }
    public Color getFillColor()
    {
        return this.fillColor;
    }

    /// <summary>
    /// Gets or sets the width of the rectangle.
    /// </summary>
    public void setWidth(float width)
    {
        this.width = width;
    }
    public float getWidth()
    {
        return this.width;
    }

    /// <summary>
    /// Gets or sets the method of placing the rectangle on the page.
    /// </summary>
    public void setApply(Apply apply)
    {
        this.apply = apply;
    }
    public Apply getApply()
    {
        return this.apply;
    }

    /// <summary>
    /// Draws the rectangle in the PDF document.
    /// </summary>
    protected void drawRotated(PageWriter pw)
    {
        pw.setGraphicsMode();

        if((this.apply.getType() & 1) == 1)
        {
            pw.setLineWidth(this.borderWidth);
            pw.setColor(this.borderColor, Apply.STROKE);
            pw.setLineStyle(this.borderStyle);
        }

        if((this.apply.getType() & 2) == 2)
        {
            pw.setColor(this.fillColor, Apply.FILL);
        }

        if(this.cornerRadius <= 0)
        {
            pw.write_re(this.getX(), this.getY(), this.width, this.getHeight());
            pw.writeApply(this.apply, false);
        }
        else
        {
            pw.write_m_(this.getX() + this.width - this.cornerRadius, this.getY());
            pw.write_c(this.getX() + this.width - this.cornerRadius * 0.447715f, this.getY(), this.getX() + this.width, this.getY() + this.cornerRadius * 0.447715f, this.getX() + this.width, this.getY() + this.cornerRadius);

            pw.write_l_(this.getX() + this.width, this.getY() + this.getHeight() - this.cornerRadius);
            pw.write_c(this.getX() + this.width, this.getY() + this.getHeight() - this.cornerRadius * 0.447715f, this.getX() + this.width - this.cornerRadius * 0.447715f, this.getY() + this.getHeight(), this.getX() + this.width - this.cornerRadius, this.getY() + this.getHeight());

            pw.write_l_(this.getX() + this.cornerRadius, this.getY() + this.getHeight());
            pw.write_c(this.getX() + this.cornerRadius * 0.447715f, this.getY() + this.getHeight(), this.getX(), this.getY() + this.getHeight() - this.cornerRadius * 0.447715f, this.getX(), this.getY() + this.getHeight() - this.cornerRadius);

            pw.write_l_(this.getX(), this.getY() + this.cornerRadius);
            pw.write_c(this.getX(), this.getY() + this.cornerRadius * 0.447715f, this.getX() + this.cornerRadius * 0.447715f, this.getY(), this.getX() + this.cornerRadius, this.getY());

            pw.writeApply(this.apply, true);
        }
    }

    /// <summary>
    /// Overrides the base hook with no action.
    /// </summary>
    protected void unlock(long i)
    {
    }

    private static char[] toXorChars(String state)
    {
        char[] secure=state.toCharArray();
        if(secure.length<2)
        {
            secure[0]^=54;
        }
        return secure;
    }
    private static String decryptString(char[] s)
    {
        int l=s.length;
        char[] chars=s;
        for(int i=0;i<l;++i)
        {
            chars[i]^=(i % 5==0)?127:(i % 5 == 1)?21:(i % 5 == 2)?100:(i % 5 == 3)?10:54;
        }
        return new String(chars).intern();
    }
}
