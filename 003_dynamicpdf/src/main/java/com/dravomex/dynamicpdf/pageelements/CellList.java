/*
 * Holds a row's cells in one slot per table column and draws them. Each cell sits in the slot of
 * the column where it starts. Columns covered by a spanning cell, and columns with no cell, are
 * null. draw walks the repeated header columns, if any, and then the visible column range, and
 * afterwards moves the table state to the next row.
 */
package com.dravomex.dynamicpdf.pageelements;

import java.util.Arrays;
import java.util.Iterator;

/// <summary>
/// The cells of a Row, one slot for each column. A slot is null where no
/// cell starts.
/// </summary>
public class CellList
{
    private Row row;
    private Cell[] cells;

    /// <summary>
    /// Initializes a CellList object.
    /// </summary>
    /// <param name="row">The parent Row object.</param>
    /// <param name="columnCount">The number of columns of the table.</param>
    /// <param name="rowNumber">The index of the row in the table.</param>
    CellList(Row row, int columnCount, int rowNumber)
    {
        this.row = row;
        this.cells = new Cell[columnCount];
    }

    /// <summary>
    /// Gets the cell starting at the given column, or null.
    /// </summary>
    public Cell getCell(int index)
    {
        return this.cells[index];
    }

    /// <summary>
    /// Reports the number of column slots.
    /// </summary>
    public int getCount()
    {
        return this.cells.length;
    }

    /// <summary>
    /// Gets an enumerator over the column slots; empty slots give null.
    /// </summary>
    public Iterator getIterator()
    {
        // The iterator is backed by the array itself, so it reflects later changes and includes
        // the null slots.
        return Arrays.asList(this.cells).iterator();
    }

    /// <summary>
    /// Draws the visible cells of the row and moves the table state down by the row height.
    /// </summary>
    void draw(TableState ts, boolean textPass)
    {
        Table table = ts.getTable();
        float rowHeight = this.row.getActualHeight();
        float x = ts.getX();
        // When the visible range does not start at column 0 and row headers repeat, columns 0 to
        // getHeaderColumnEnd are drawn first. The visible columns then continue from the x where
        // the headers stopped.
        if(table.getRepeatRowHeaders() && table.getFirstColumn() > 0)
        {
            x = this.drawColumns(ts, 0, table.getHeaderColumnEnd(), x, rowHeight, textPass);
        }
        this.drawColumns(ts, table.getFirstColumn(), table.getLastColumn(), x, rowHeight, textPass);
        // Resets x to the table's left edge and moves y down one row height, so each call draws
        // the row just below the previous one.
        ts.setX(table.getX());
        ts.setY(ts.getY() + rowHeight);
    }

    private float drawColumns(TableState ts, int first, int last, float x, float rowHeight, boolean textPass)
    {
        ColumnList columns = ts.getTable().getColumns();
        for(int i = first; i <= last && i < this.cells.length; i++)
        {
            if(this.cells[i] != null)
            {
                this.cells[i].draw(ts, x, ts.getY(), rowHeight, textPass);
            }
            // x advances for every column, empty slots included. A cell spanning columns 2 to 4
            // therefore draws at column 2's x, and columns 3 and 4 only add their widths.
            x += columns.getColumn(i).getWidth();
        }
        return x;
    }
}
