package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.LineCap;
import com.dravomex.dynamicpdf.LineJoin;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.io.PageWriter;

/// <summary>
/// Used to draw a path in a PDF document.
/// </summary>
public class Path extends PageElement implements ICoordinate
{
    private SubPathList subPaths;
    private float x;
    private float y;
    private float lineWidth;
    private Color lineColor;
    private Color fillColor;
    private LineStyle lineStyle;
    private LineCap lineCap;
    private LineJoin lineJoin;
    private float miterLimit;
    private Apply apply;
    private boolean closePath;
    private static final float defaultLineWidth = 1.0f;
    private static Color defaultLineColor = Color.getBlack();
    private static Color defaultFillColor = Color.getWhite();
    private static final Apply defaultApply = Apply.STROKE;
    private static LineStyle defaultLineStyle = LineStyle.getSolid();
    private static final boolean defaultClosePath = false;

    private static String errorMessage
            = decryptString(toXorChars(""));

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    public Path(float x, float y)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        this.lineWidth = Path.defaultLineWidth;
        this.lineColor = Path.defaultLineColor;
        this.fillColor = Path.defaultFillColor;
        this.lineStyle = Path.defaultLineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.apply = Apply.STROKE;
        this.closePath = Path.defaultClosePath;
    }

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    /// <param name="lineColor">The outline color of the path.</param>
    public Path(float x, float y, Color lineColor)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        this.lineWidth = Path.defaultLineWidth;
        this.lineColor = lineColor;
        this.fillColor = Path.defaultFillColor;
        this.lineStyle = Path.defaultLineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.apply = Apply.STROKE;
        this.closePath = Path.defaultClosePath;
    }

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    /// <param name="fillColor">The path fill color.</param>
    /// <param name="apply">One of the Apply values.</param>
    public Path(float x, float y, Color fillColor, Apply apply)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        this.lineWidth = Path.defaultLineWidth;
        this.lineColor = Path.defaultLineColor;
        this.fillColor = fillColor;

        this.lineStyle = Path.defaultLineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.apply = apply;
        this.closePath = Path.defaultClosePath;
    }

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    /// <param name="lineColor">The outline color of the path.</param>
    /// <param name="fillColor">The path fill color.</param>
    /// <param name="apply">One of the Apply values.</param>
    public Path(float x, float y, Color lineColor, Color fillColor, Apply apply)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        this.lineWidth = Path.defaultLineWidth;
        this.lineColor = lineColor;
        this.fillColor = fillColor;

        this.lineStyle = Path.defaultLineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.apply = apply;
        this.closePath = Path.defaultClosePath;
    }

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    /// <param name="lineColor">The outline color of the path.</param>
    /// <param name="lineWidth">The outline width of the path.</param>
    /// <param name="lineStyle">One of the LineStyle values.</param>
    public Path(float x, float y, Color lineColor, float lineWidth, LineStyle lineStyle)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        if(lineWidth <= 0)
        {
            throw new GeneratorException(Path.errorMessage);
        }
        else
        {
            this.lineWidth = lineWidth;
        }
        this.lineColor = lineColor;
        this.fillColor = Path.defaultFillColor;

        this.lineStyle = lineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.apply = Apply.STROKE;
        this.closePath = Path.defaultClosePath;
    }

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    /// <param name="lineColor">The outline color of the path.</param>
    /// <param name="lineWidth">The outline width of the path.</param>
    /// <param name="lineStyle">One of the LineStyle values.</param>
    /// <param name="closePath">Indicates if the path should be closed when drawn.</param>
    public Path(float x, float y, Color lineColor, float lineWidth, LineStyle lineStyle, boolean closePath)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        if(lineWidth <= 0)
        {
            throw new GeneratorException(Path.errorMessage);
        }
        else
        {
            this.lineWidth = lineWidth;
        }
        this.lineColor = lineColor;
        this.fillColor = Path.defaultFillColor;

        this.lineStyle = lineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.apply = Apply.STROKE;
        this.closePath = closePath;
    }

    /// <summary>
    /// Initializes a Path object.
    /// </summary>
    /// <param name="x">The path x-coordinate.</param>
    /// <param name="y">The path y-coordinate.</param>
    /// <param name="lineColor">The outline color of the path.</param>
    /// <param name="fillColor">The fill color of the path.</param>
    /// <param name="apply">One of the Apply values.</param>
    /// <param name="lineWidth">The outline width of the path.</param>
    /// <param name="lineStyle">One of the LineStyle values.</param>
    /// <param name="closePath">Indicates if the path should be closed when drawn.</param>
    public Path(float x, float y, Color lineColor, Color fillColor, Apply apply, float lineWidth, LineStyle lineStyle, boolean closePath)
    {
        this.subPaths = new SubPathList();
        this.x = x;
        this.y = y;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.apply = apply;

        if(lineWidth <= 0)
        {
            throw new GeneratorException(Path.errorMessage);
        }
        else
        {
            this.lineWidth = lineWidth;
        }

        this.lineStyle = lineStyle;
        this.lineCap = LineCap.BUTT;
        this.lineJoin = LineJoin.MITER;
        this.miterLimit = 10.0f;
        this.closePath = closePath;
    }

    /// <summary>
    /// Gets or sets the outline style of the path.
    /// </summary>
    public void setLineStyle(LineStyle lineStyle)
    {
        this.lineStyle = lineStyle;
    }
    public LineStyle getLineStyle()
    {
        return this.lineStyle;
    }

    /// <summary>
    /// Gets or sets the line cap style of the path.
    /// </summary>
    public void setLineCap(LineCap lineCap)
    {
        this.lineCap = lineCap;
    }
    public LineCap getLineCap()
    {
        return this.lineCap;
    }

    /// <summary>
    /// Gets or sets the line join style of the path.
    /// </summary>
    public void setLineJoin(LineJoin lineJoin)
    {
        this.lineJoin = lineJoin;
    }
    public LineJoin getLineJoin()
    {
        return this.lineJoin;
    }

    /// <summary>
    /// Gets or sets value used before converting a beveled join to a miter join.
    /// </summary>
    public void setMiterLimit(float miterLimit)
    {
        this.miterLimit = miterLimit;
    }
    public float getMiterLimit()
    {
        return this.miterLimit;
    }

    /// <summary>
    /// Gets the list of subpaths that lie within the path.
    /// </summary>
    public SubPathList getSubPaths()
    {
        return this.subPaths;
    }

    /// <summary>
    /// Gets or sets the outlind width of the path.
    /// </summary>
    public void setLineWidth(float lineWidth)
    {
        if(lineWidth <= 0)
        {
            throw new GeneratorException(Path.errorMessage);
        }
        else
        {
            this.lineWidth = lineWidth;
        }
    }
    public float getLineWidth()
    {
        return this.lineWidth;
    }

    /// <summary>
    /// Gets or sets the outline color of the path.
    /// </summary>
    public void setLineColor(Color lineColor)
    {
        this.lineColor = lineColor;
    }
    public Color getLineColor()
    {
        return this.lineColor;
    }

    /// <summary>
    /// Gets or sets the fill color of the path.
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
    /// Gets or sets the x-coordinate of the path.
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
    /// Gets or sets the y-coordinate of the path.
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
    /// Gets or sets the method of placing the path on the page.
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
    /// Gets or sets whether the path should be closed when drawn.
    /// </summary>
    public void setClosePath(boolean closePath)
    {
        this.closePath = closePath;
    }
    public boolean getClosePath()
    {
        return this.closePath;
    }

    /// <summary>
    /// Draws the path in the PDF document.
    /// </summary>
    public void draw(PageWriter pw)
    {
        pw.setGraphicsMode();
        pw.setLineWidth(this.lineWidth);
        pw.setColor(this.lineColor, Apply.STROKE);
        pw.setColor(this.fillColor, Apply.FILL);
        pw.setLineStyle(this.lineStyle);
        pw.setLineCap(this.lineCap);
        pw.setLineJoin(this.lineJoin);
        pw.setMiterLimit(this.miterLimit);
        pw.write_m_(this.x, this.y);
        this.subPaths.drawAll(pw);
        pw.writeApply(this.apply, this.closePath);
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
            secure[0]^=48;
        }
        return secure;
    }
    private static String decryptString(char[] s)
    {
        int l=s.length;
        char[] chars=s;
        for(int i=0;i<l;++i)
        {
            chars[i]^=(i % 5==0)?99:(i % 5 == 1)?49:(i % 5 == 2)?59:(i % 5 == 3)?33:48;
        }
        return new String(chars).intern();
    }
}
