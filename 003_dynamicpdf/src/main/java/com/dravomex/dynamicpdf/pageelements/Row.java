package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.VAlign;

import java.util.Iterator;

/// <summary>
/// Used to add a row to a Table.
/// </summary>
public class Row
{
    private float actualHeight;
    private float height;
    private Table table;
    private CellList cells;
    private Font font;
    private float fontSize;
    private Color textColor;
    private Color backgroundColor;
    private TextAlign align;
    private VAlign vAlign;
    private boolean autoSize = false;
    private boolean heightLocked = false;

    private static Font defaultFont = Font.getHelvetica();
    private final float defaultFontSize = 12.0f;
    private static Color defaultTextColor = Color.getBlack();

    /// <summary>
    /// Initializes a Row object.
    /// </summary>
    /// <param name="table">The parent Table object.</param>
    Row(Table table, float height, Font font, float fontSize, Color textColor, Color backgroundColor, int rowNum)
    {
        this.actualHeight = height;
        this.height = height;
        this.table = table;
        this.font = font;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.align = table.align;
        this.vAlign = table.vAlign;
        this.cells = new CellList(this, table.getColumns().size(), rowNum);
    }

    /// <summary>
    /// Updates the actual height of the row.
    /// </summary>
    void updateActualHeight()
    {
        float maxHeight = 0;
        for(Iterator i = this.cells.getIterator(); i.hasNext();)
        {
            Cell cell = (Cell) i.next();
            if(cell!=null && cell.getHeight() > maxHeight)
            {
                maxHeight = cell.getHeight();
            }
        }
        if(maxHeight > this.height)
        {
            this.actualHeight = maxHeight;
        }
        else
        {
            this.actualHeight = this.height;
        }
    }

    /// <summary>
    /// Draws the table row in the PDF document.
    /// </summary>
    public void draw(TableState ts, boolean columnHeaderRow)
    {
        this.cells.draw(ts, columnHeaderRow);
    }

    /// <summary>
    /// Holds a collection of the cells of this row.
    /// </summary>
    public CellList getCellList()
    {
        return this.cells;
    }

    /// <summary>
    /// Gets the parent table of this row.
    /// </summary>
    public Table getTable()
    {
        return this.table;
    }

    /// <summary>
    /// Gets or sets value indicating if the row should be expanded when necessary.
    /// </summary>
    void setAutoSize(boolean autoSize)
    {
        this.autoSize = autoSize;
    }

    /// <summary>
    /// Gets or sets value indicating if the row height should be recalculated.
    /// </summary>
    boolean isHeightLocked()
    {
        return this.heightLocked;
    }
    void setHeightLocked(boolean heightLocked)
    {
        this.heightLocked = heightLocked;
    }

    /// <summary>
    /// Gets or sets value indicating the height of this row.
    /// </summary>
    public float getHeight()
    {
        return this.height;
    }
    public void setValue(float height)
    {
        this.height = height;

        if(this.height > this.actualHeight)
        {
            this.actualHeight = this.height;
        }
    }

    /// <summary>
    /// Gets the actual height of this row.
    /// </summary>
    float getActualHeight()
    {
        return this.actualHeight;
    }
    void setActualHeight(float value)
    {
        this.actualHeight = value;
    }

    /// <summary>
    /// Calculates the actual height of this row.
    /// </summary>
    public float getActualRowHeight()
    {
        if(this.autoSize)
        {
            for(int i = 0; i < this.cells.getCount(); i++)
            {
                Cell cell = this.cells.getCell(i);
                if(cell!=null && cell.needsHeightUpdate())
                {
                    cell.updateHeight();
                }
            }
        }

        this.updateActualHeight();
        return this.actualHeight;
    }

    /// <summary>
    /// Gets or sets a Font for the row.
    /// </summary>
    public Font getFont()
    {
        return this.font;
    }
    public void setFont(Font font)
    {
        this.font = font;
    }

    /// <summary>
    /// Gets or sets the text size for the row.
    /// </summary>
    public float getFontSize()
    {
        return this.fontSize;
    }
    public void setFontSize(float fontSize)
    {
        this.fontSize = fontSize;
    }

    /// <summary>
    /// Gets or sets the text color for the row.
    /// </summary>
    public Color getTextColor()
    {
        return this.textColor;
    }
    public void setTextColor(Color textColor)
    {
        this.textColor = textColor;
    }

    /// <summary>
    /// Gets or sets the background color for the row.
    /// </summary>
    public Color getBackgroundColor()
    {
        return this.backgroundColor;
    }
    public void setBackgroundcolor(Color backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    /// <summary>
    /// Gets or sets the horizontal alignment for the row.
    /// </summary>
    public TextAlign getAlign()
    {
        return this.align;
    }
    public void setAlign(TextAlign align)
    {
        this.align = align;
    }

    /// <summary>
    /// Gets or sets the vertical alignment for the row.
    /// </summary>
    public VAlign getVAlign()
    {
        return this.vAlign;
    }
    public void setVAlign(VAlign vAlign)
    {
        this.vAlign = vAlign;
    }
}
