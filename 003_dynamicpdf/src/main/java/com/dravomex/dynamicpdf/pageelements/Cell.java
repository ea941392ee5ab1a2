/*
 * Lays out and draws one table cell. The cell takes its font, size, colors and alignment from its
 * Row, and its padding and column widths from the Table. The height is computed lazily:
 * updateHeight breaks the text into lines for the width of the spanned columns and caches them
 * with the height. resetLayout marks the cache stale after a change. Drawing takes two passes,
 * called by CellList. The first fills the row background, and the second draws the cached lines
 * inside the padding with the row's vertical alignment applied. y grows down the table, row by
 * row.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.text.TextLineList;

/// <summary>
/// A cell of a table Row: text drawn with the row's font, colors and
/// alignment inside the table padding. A cell can span several columns.
/// </summary>
public class Cell
{
    private Row row;
    private int column;
    private String text;
    private int columnSpan;
    private float height;
    private boolean heightNeedsUpdate = true;
    private TextLineList textLines;

    /// <summary>
    /// Initializes a Cell object.
    /// </summary>
    Cell(Row row, int column, String text, int columnSpan)
    {
        this.row = row;
        this.column = column;
        this.text = text;
        this.columnSpan = columnSpan;
    }

    /// <summary>
    /// Gets the number of columns the cell spans.
    /// </summary>
    public int getColumnSpan()
    {
        return this.columnSpan;
    }

    /// <summary>
    /// Gets value indicating if the cell spans more than one column.
    /// </summary>
    boolean isMerged()
    {
        return this.columnSpan > 1;
    }

    /// <summary>
    /// Gets the height the cell needs for its text and padding.
    /// </summary>
    public float getHeight()
    {
        // Call getHeight, or updateHeight, before the text pass, because that pass draws the
        // textLines built here.
        if(this.heightNeedsUpdate)
        {
            this.updateHeight();
        }
        return this.height;
    }

    /// <summary>
    /// Gets value indicating if the height must be calculated again.
    /// </summary>
    boolean needsHeightUpdate()
    {
        return this.heightNeedsUpdate;
    }

    /// <summary>
    /// Lays the text out in the width of the spanned columns and calculates the height.
    /// </summary>
    void updateHeight()
    {
        float padding = this.row.getTable().getPadding();
        // Lines are limited to the spanned width minus padding on both sides. The height is
        // unlimited, so no text is cut off.
        this.textLines = this.row.getFont().getTextLines(this.text.toCharArray(),
            this.getWidth() - 2 * padding, Float.MAX_VALUE, this.row.getFontSize());
        // Empty text still takes both paddings: with padding 2 the height is 4.
        this.height = (this.text.length() > 0 ? this.textLines.getTextHeight() : 0) + 2 * padding;
        this.heightNeedsUpdate = false;
    }

    /// <summary>
    /// Marks the layout of the cell as out of date.
    /// </summary>
    void resetLayout()
    {
        this.heightNeedsUpdate = true;
    }

    /// <summary>
    /// Gets the width of the columns the cell spans.
    /// </summary>
    float getWidth()
    {
        ColumnList columns = this.row.getTable().getColumns();
        float width = 0;
        // Stops at the last column, so a span running past the table counts only the columns that
        // exist. With 5 columns, a cell at column 3 spanning 3 sums columns 3 and 4.
        for(int i = this.column; i < this.column + this.columnSpan && i < columns.size(); i++)
        {
            width += columns.getColumn(i).getWidth();
        }
        return width;
    }

    /// <summary>
    /// Draws the cell at x and y with the given row height: the background
    /// in the first pass, the text in the second.
    /// </summary>
    void draw(TableState ts, float x, float y, float rowHeight, boolean textPass)
    {
        PageWriter writer = ts.getWriter();
        if(!textPass)
        {
            // Without a background color the first pass draws nothing.
            if(this.row.getBackgroundColor() != null)
            {
                writer.setGraphicsMode();
                writer.setColor(this.row.getBackgroundColor(), Apply.FILL);
                // The rectangle uses the full row height, not the cell's own height, so every cell
                // in a row fills to the same depth.
                writer.write_re(x, y, this.getWidth(), rowHeight);
                writer.writeApply(Apply.FILL);
            }
            return;
        }
        if(this.text.length() == 0)
        {
            return;
        }
        float padding = this.row.getTable().getPadding();
        // getHeight also makes sure textLines is laid out before the draw below.
        float textHeight = this.getHeight() - 2 * padding;
        float top = y + padding;
        // The default keeps the text one padding below y. Example: rowHeight 30, text height 10,
        // padding 2. Type 1 centres the text at y + 10, type 2 places it at y + 18 so it ends one
        // padding above the row's far edge, and any other type leaves it at y + 2.
        switch(this.row.getVAlign().getType())
        {
            case 1:
                top = y + (rowHeight - textHeight) / 2;
                break;
            case 2:
                top = y + rowHeight - padding - textHeight;
                break;
        }
        this.textLines.draw(writer, x + padding, top, this.row.getAlign(), this.row.getTextColor(), false, false);
    }
}
