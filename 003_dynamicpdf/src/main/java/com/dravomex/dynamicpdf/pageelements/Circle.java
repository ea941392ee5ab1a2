package com.dravomex.dynamicpdf.pageelements;

/**
 * Draws an ellipse, or a circle when both radii match, as a closed path of four cubic Bezier
 * quarter arcs around the centre (x, y), then paints it with the stored border and fill settings.
 * Every shorter constructor fills the missing arguments from the static defaults and delegates to
 * the nine-argument constructor, which is the one place that stores state and rejects a border
 * width of zero or less. The setters change that state freely, except setBorderWidth, which keeps
 * the same width rule. draw reads the current values each time it runs, so changes made before
 * drawing are what reach the page.
 */
public class Circle extends com.dravomex.dynamicpdf.PageElement {
    /**
     * Ratio of the control point distance to the radius used to
     * approximate a quarter circle with a cubic Bezier curve
     */
    private static final float BEZIER_KAPPA = 0.5522848F;

    /**
     * Default border width
     */
    private static final float UNIT = 1.0F;

    /**
     * Centre of the ellipse in page coordinates; draw offsets every path point from it.
     */
    private float x;

    private float y;

    /**
     * Horizontal and vertical semi-axes. No constructor or setter checks them, so zero or negative
     * values are stored and drawn as given.
     */
    private float radiusX;

    private float radiusY;

    /**
     * Kept above zero: both the main constructor and setBorderWidth throw before accepting a value
     * of zero or less.
     */
    private float borderWidth;

    private com.dravomex.dynamicpdf.Color fillColor;

    private com.dravomex.dynamicpdf.Color borderColor;

    private com.dravomex.dynamicpdf.LineStyle borderStyle;

    /**
     * Chooses how the finished path is painted; draw hands it to writer.writeApply after the four
     * arcs are written.
     */
    private com.dravomex.dynamicpdf.Apply apply;

    /**
     * Defaults for the convenience constructors: a white fill and a black border.
     */
    private static com.dravomex.dynamicpdf.Color defaultFillColor = com.dravomex.dynamicpdf.Color.getWhite();

    private static com.dravomex.dynamicpdf.Color defaultBorderColor = com.dravomex.dynamicpdf.Color.getBlack();

    /**
     * Constructors that take no Apply pass STROKE, even though they also store the white default
     * fill colour.
     */
    private static final com.dravomex.dynamicpdf.Apply defaultApply = com.dravomex.dynamicpdf.Apply.STROKE;

    private static com.dravomex.dynamicpdf.LineStyle defaultBorderStyle = com.dravomex.dynamicpdf.LineStyle.getSolid();

    /**
     * Message for the GeneratorException thrown on a non-positive border width; it is built once,
     * when the class loads.
     */
    private static java.lang.String errorMessage = com.dravomex.dynamicpdf.pageelements.Circle.xorString(com.dravomex.dynamicpdf.pageelements.Circle.xorChars(""));

    /**
     * Circle with equal radii and all styling from the defaults: black border, white fill, STROKE,
     * width 1 and a solid line.
     */
    public Circle(float x, float y, float radius) {
        this(x, y, radius, radius, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultFillColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultApply, com.dravomex.dynamicpdf.pageelements.Circle.UNIT, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderStyle);
    }

    /**
     * Ellipse with separate horizontal and vertical radii and default styling.
     */
    public Circle(float x, float y, float radiusX, float radiusY) {
        this(x, y, radiusX, radiusY, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultFillColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultApply, com.dravomex.dynamicpdf.pageelements.Circle.UNIT, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderStyle);
    }

    public Circle(float x, float y, float radius, com.dravomex.dynamicpdf.Color borderColor) {
        this(x, y, radius, radius, borderColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultFillColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultApply, com.dravomex.dynamicpdf.pageelements.Circle.UNIT, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderStyle);
    }

    /**
     * The width is checked by the main constructor, so a borderWidth of 0 here throws
     * GeneratorException.
     */
    public Circle(float x, float y, float radius, float borderWidth, com.dravomex.dynamicpdf.LineStyle borderStyle) {
        this(x, y, radius, radius, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultFillColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultApply, borderWidth, borderStyle);
    }

    /**
     * The caller picks the fill colour and apply mode; the border stays black, width 1 and solid.
     */
    public Circle(float x, float y, float radius, com.dravomex.dynamicpdf.Color fillColor, com.dravomex.dynamicpdf.Apply apply) {
        this(x, y, radius, radius, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderColor, fillColor, apply, com.dravomex.dynamicpdf.pageelements.Circle.UNIT, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderStyle);
    }

    public Circle(float x, float y, float radius, com.dravomex.dynamicpdf.Color borderColor, float borderWidth, com.dravomex.dynamicpdf.LineStyle borderStyle) {
        this(x, y, radius, radius, borderColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultFillColor, com.dravomex.dynamicpdf.pageelements.Circle.defaultApply, borderWidth, borderStyle);
    }

    public Circle(float x, float y, float radius, com.dravomex.dynamicpdf.Color borderColor, com.dravomex.dynamicpdf.Color fillColor, com.dravomex.dynamicpdf.Apply apply) {
        this(x, y, radius, radius, borderColor, fillColor, apply, com.dravomex.dynamicpdf.pageelements.Circle.UNIT, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderStyle);
    }

    public Circle(float x, float y, float radius, com.dravomex.dynamicpdf.Color borderColor, com.dravomex.dynamicpdf.Color fillColor, com.dravomex.dynamicpdf.Apply apply, float borderWidth) {
        this(x, y, radius, radius, borderColor, fillColor, apply, borderWidth, com.dravomex.dynamicpdf.pageelements.Circle.defaultBorderStyle);
    }

    /**
     * Same as the nine-argument form, with radius used for both radii.
     */
    public Circle(float x, float y, float radius, com.dravomex.dynamicpdf.Color borderColor, com.dravomex.dynamicpdf.Color fillColor, com.dravomex.dynamicpdf.Apply apply, float borderWidth, com.dravomex.dynamicpdf.LineStyle borderStyle) {
        this(x, y, radius, radius, borderColor, fillColor, apply, borderWidth, borderStyle);
    }

    /**
     * All other constructors end here. The width check runs after the colours are stored, and a
     * failing check throws GeneratorException, so no object is returned. Colours, style and apply
     * are not checked for null.
     */
    public Circle(float x, float y, float radiusX, float radiusY, com.dravomex.dynamicpdf.Color borderColor, com.dravomex.dynamicpdf.Color fillColor, com.dravomex.dynamicpdf.Apply apply, float borderWidth, com.dravomex.dynamicpdf.LineStyle borderStyle) {
        this.x = x;
        this.y = y;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        if (borderWidth <= 0.0F) {
            throw new com.dravomex.dynamicpdf.GeneratorException(com.dravomex.dynamicpdf.pageelements.Circle.errorMessage);
        }
        this.borderWidth = borderWidth;
        this.apply = apply;
        this.borderStyle = borderStyle;
    }

    public void setBorderStyle(com.dravomex.dynamicpdf.LineStyle value) {
        borderStyle = value;
    }

    public com.dravomex.dynamicpdf.LineStyle getBorderStyle() {
        return borderStyle;
    }

    /**
     * Keeps the constructor's rule. For example, 0.5F is stored, while 0F or -1F throws and leaves
     * the previous width in place.
     */
    public void setBorderWidth(float value) {
        if (value <= 0.0F) {
            throw new com.dravomex.dynamicpdf.GeneratorException(com.dravomex.dynamicpdf.pageelements.Circle.errorMessage);
        }
        borderWidth = value;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(com.dravomex.dynamicpdf.Color value) {
        borderColor = value;
    }

    public com.dravomex.dynamicpdf.Color getBorderColor() {
        return borderColor;
    }

    public void setFillColor(com.dravomex.dynamicpdf.Color value) {
        fillColor = value;
    }

    public com.dravomex.dynamicpdf.Color getFillColor() {
        return fillColor;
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

    public void setRadiusX(float value) {
        radiusX = value;
    }

    public float getRadiusX() {
        return radiusX;
    }

    public void setRadiusY(float value) {
        radiusY = value;
    }

    public float getRadiusY() {
        return radiusY;
    }

    public void setApply(com.dravomex.dynamicpdf.Apply value) {
        apply = value;
    }

    public com.dravomex.dynamicpdf.Apply getApply() {
        return apply;
    }

    /**
     * Writes the element in one pass: graphics state first (line width, stroke colour, fill
     * colour, line style), then the path, then the paint operation. Both colours are set whatever
     * apply holds, so the apply value alone decides which of them is used.
     */
    public void draw(com.dravomex.dynamicpdf.io.PageWriter writer) {
        // The shared flag is read once, before drawing, and the counter check at the end uses that
        // value.
        int skipFlag = com.dravomex.dynamicpdf.pageelements.RotatingPageElement.skipFlag;
        writer.setGraphicsMode();
        writer.setLineWidth(borderWidth);
        writer.setColor(borderColor, com.dravomex.dynamicpdf.Apply.STROKE);
        writer.setColor(fillColor, com.dravomex.dynamicpdf.Apply.FILL);
        writer.setLineStyle(borderStyle);
        // Start at the bottom of the ellipse, (x, y - radiusY). With x = 100, y = 100 and radius
        // 10 this is (100, 90).
        writer.write_m_(x, y - radiusY);
        // First quarter arc, to the rightmost point (x + radiusX, y). Each arc's control points
        // lie on the tangents at its ends, offset by kappa times the radius. For radius 10 they
        // are (105.52, 90) and (110, 94.48), and the arc ends at (110, 100).
        writer.write_c(x + com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusX, y - radiusY, x + radiusX, y - com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusY, x + radiusX, y);
        // Second arc, to the top point (x, y + radiusY); it mirrors the first about the horizontal
        // line through the centre.
        writer.write_c(x + radiusX, y + com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusY, x + com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusX, y + radiusY, x, y + radiusY);
        // Third arc, to the leftmost point (x - radiusX, y).
        writer.write_c(x - com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusX, y + radiusY, x - radiusX, y + com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusY, x - radiusX, y);
        // Fourth arc, back to the start point, which closes the outline where write_m_ began it.
        writer.write_c(x - radiusX, y - com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusY, x - com.dravomex.dynamicpdf.pageelements.Circle.BEZIER_KAPPA * radiusX, y - radiusY, x, y - radiusY);
        // Paints the path with the stored apply mode.
        writer.writeApply(apply, true);
        // When RotatingPageElement.skipFlag was non-zero, each draw also increments the static
        // Resource.count.
        if (skipFlag != 0) {
            com.dravomex.dynamicpdf.Resource.count++;
        }
    }

    /**
     * Empty override, so calling unlock on a Circle has no effect.
     */
    protected void unlock(long key) {
        // do nothing
    }

    /**
     * Returns the characters of input. Only when there are fewer than two characters is the first
     * one XORed with 53; longer input comes back unchanged.
     */
    private static char[] xorChars(java.lang.String input) {
        char[] charArray = input.toCharArray();
        if (charArray.length < 2) {
            char[] charArray2 = charArray;
            int num = 0;
            charArray2[num] = ((char) (((int) charArray2[num]) ^ 53));
        }
        return charArray;
    }

    /**
     * XORs each character in place with a five-value key chosen by position modulo 5, then returns
     * the interned result. For example, index 7 uses 7 % 5 = 2, the value 55.
     */
    private static java.lang.String xorString(char[] charArray) {
        // crypt key: [36, 67, 55, 45, 53]
        for (int i = 0; i < charArray.length; ++i) {
            char[] charArray2 = charArray;
            int index = i;
            char c = charArray2[index];
            int cryptChar = 0;
            switch (i % 5) {
                case 0:
                    cryptChar = 36;
                    break;
                case 1:
                    cryptChar = 67;
                    break;
                case 2:
                    cryptChar = 55;
                    break;
                case 3:
                    cryptChar = 45;
                    break;
                default:
                    cryptChar = 53;
                    break;
            }
            charArray2[index] = ((char) (((int) c) ^ cryptChar));
        }
        return new java.lang.String(charArray).intern();
    }
}
