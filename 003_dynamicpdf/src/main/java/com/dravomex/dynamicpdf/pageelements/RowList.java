package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;

import java.util.ArrayList;
import java.util.Iterator;

/// <summary>
/// Used to work with a collection of rows in a Table object.
/// </summary>
public class RowList
{
    private ArrayList rows;
    private Table table;

    /// <summary>
    /// Initializes a RowList object.
    /// </summary>
    RowList()
    {
        this.rows = new ArrayList();
    }

    /// <summary>
    /// Initializes a RowList object.
    /// </summary>
    /// <param name="table">The parent Table object.</param>
    RowList(Table table)
    {
        this.rows = new ArrayList();
        this.table = table;
    }

    /// <summary>
    /// Adds a row to the collection.
    /// </summary>
    public Row add()
    {
        return this.add(-1, this.table.getFont(), this.table.getFontSize(), this.table.getTextColor(), this.table.getBackgroundColor());
    }

    /// <summary>
    /// Adds a row to the collection.
    /// </summary>
    /// <param name="height">The row height.</param>
    public Row add(float height)
    {
        return this.add(height, this.table.getFont(), this.table.getFontSize(), this.table.getTextColor(), this.table.getBackgroundColor());
    }

    /// <summary>
    /// Adds a row to the collection.
    /// </summary>
    /// <param name="font">The row font.</param>
    /// <param name="fontSize">The row font size.</param>
    public Row add(Font font, float fontSize)
    {
        return this.add(-1, font, fontSize, this.table.getTextColor(), this.table.getBackgroundColor());
    }

    /// <summary>
    /// Adds a row to the collection.
    /// </summary>
    /// <param name="height">The row height.</param>
    /// <param name="font">The row font.</param>
    /// <param name="fontSize">The row font size.</param>
    public Row add(float height, Font font, float fontSize)
    {
        return this.add(height, font, fontSize, this.table.getTextColor(), this.table.getBackgroundColor());
    }

    /// <summary>
    /// Adds a row to the collection.
    /// </summary>
    /// <param name="font">The row font.</param>
    /// <param name="fontSize">The row font size.</param>
    /// <param name="textColor">The row text color.</param>
    /// <param name="backgroundColor">The row background color.</param>
    public Row add(Font font, float fontSize, Color textColor, Color backgroundColor)
    {
        return this.add(-1, font, fontSize, textColor, backgroundColor);
    }

    /// <summary>
    /// Adds a row to the collection.
    /// </summary>
    /// <param name="height">The row height.</param>
    /// <param name="font">The row font.</param>
    /// <param name="fontSize">The row font size.</param>
    /// <param name="textColor">The row text color.</param>
    /// <param name="backgroundColor">The row background color.</param>
    /// <returns>The new Row object.</returns>
    public Row add(float height, Font font, float fontSize, Color textColor, Color backgroundColor)
    {
        Row row = new Row(this.table, height, font, fontSize, textColor, backgroundColor, this.rows.size());
        row.setAlign(this.table.getAlign());
        row.setVAlign(this.table.getVAlign());

        this.rows.add(row);
        return row;
    }

    /// <summary>
    /// Reports the number of rows in the collection.
    /// </summary>
    public int size()
    {
        return this.rows.size();
    }

    /// <summary>
    /// Draws the rows in the RowList in the PDF document.
    /// </summary>
    void draw(TableState ts, boolean autoRedraw)
    {
        if(ts.getTable().getRepeatColumnHeaders() && ts.getTable().getFirstRow() > 0)
        {
            this.getRow(0).draw(ts, autoRedraw);
        }

        for(int row = ts.getTable().getFirstRow(); row <= ts.getTable().getLastRow(); row++)
        {
            this.getRow(row).draw(ts, autoRedraw);
        }
    }

    /// <summary>
    /// Gets the row at the specified index.
    /// </summary>
    public Row getRow(int index)
    {
        return (Row) this.rows.get(index);
    }

    /// <summary>
    /// Gets an enumerator that can iterate through the rows.
    /// </summary>
    public Iterator getIterator()
    {
        return this.rows.iterator();
    }
}
