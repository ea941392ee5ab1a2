/*
 * Lays out and draws a table as a window of rows and columns that fits a set width and height, and
 * builds follow-on tables for whatever does not fit. Layout is lazy: the needsRowLayout and
 * needsColumnLayout flags make ensureLayout run layoutRows and then layoutColumns. Those methods
 * set the inclusive ends lastRow and lastColumn by adding row heights and column widths from
 * firstRow and firstColumn until the box is exceeded. The package-private constructor starts a
 * follow-on table at a later row or column and shares the source's RowList and ColumnList objects.
 * When headers repeat and the window does not start at zero, row 0 and columns 0 to
 * headerColumnEnd are counted ahead of the window. Drawing lays out first, draws the rows through
 * a TableState and then strokes an outline around the visible area.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.TextAlign;
import com.dravomex.dynamicpdf.VAlign;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.util.Iterator;

/**
 * Position and height are kept by RotatingPageElement, whose constructor takes no width, so the
 * width is stored here; drawing enters through drawRotated.
 */
public class Table
   extends RotatingPageElement
   implements IArea, ICoordinate
{
   public TextAlign align = TextAlign.LEFT;
   public VAlign vAlign = VAlign.TOP;
   /**
    * Sizes are in the units passed to the constructors; the border starts at 1 and the padding at
    * 2 unless set.
    */
   private float width, fontSize, borderWidth = 1, padding = 2;
   private Font font;
   private Color textColor, backgroundColor, borderColor = Color.getBlack();
   /**
    * firstRow and firstColumn mark where this window starts. lastRow and lastColumn are inclusive
    * ends that only hold valid values after layoutRows or ensureLayout has run.
    */
   private int firstRow, lastRow, firstColumn, lastColumn;
   private boolean repeatRowHeaders = false, repeatColumnHeaders = false,
      needsRowLayout, needsColumnLayout, clipCells = false;
   private ColumnList columns = new ColumnList();
   private RowList rows = new RowList();
   /**
    * Last column index taken up by the repeated row headers. layoutColumns sets it through
    * findSpanEnd, so a header cell that spans several columns keeps all of them.
    */
   private int headerColumnEnd;

   /**
    * Shared defaults for the shorter constructors: Helvetica at 12, black text and border, and a
    * null background.
    */
   private static Font defaultFont = Font.getHelvetica();
   private static final float defaultFontSize = 12;
   private static Color defaultTextColor = Color.getBlack();
   private static Color defaultBorderColor = Color.getBlack();
   private static Color defaultBackgroundColor = null;
   
   public Table(float x, float y, float width, float height)
   {
      this(x, y, width, height, defaultFont, defaultFontSize,
         defaultTextColor, defaultBackgroundColor);
   }

   public Table(float x, float y, float width, float height, Font font, float fontSize)
   {
      this(x, y, width, height, font, fontSize, defaultTextColor, defaultBackgroundColor);
   }

   public Table(float x, float y, float width, float height, Font font, float fontSize,
      Color textColor, Color backgroundColor)
   {
      super(x, y, height);

      this.width = width;
      this.font = font;
      this.fontSize = fontSize;
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      // The field initializers create lists with no owner; these replace them with lists bound to
      // this table.
      columns = new ColumnList(this);
      rows = new RowList(this);
      firstRow = 0;
      firstColumn = 0;
      // Both flags start true so the first query or draw computes a layout.
      needsRowLayout = true;
      needsColumnLayout = true;
   }

   /**
    * Creates the table that continues a source table from firstRow and firstColumn. It copies the
    * source's style, alignment, header settings and angle. The row and column lists are the
    * source's own objects, so a change to a row or column shows in both tables. Both layout flags
    * are set so the new window is measured fresh.
    */
   Table(Table source, int firstRow, int firstColumn, float x, float y, float width, float height)
   {
      super(x, y, height);
      int i = skipFlag;

      this.width = width;
      font = source.getFont();
      fontSize = source.getFontSize();
      textColor = source.getTextColor();
      backgroundColor = source.getBackgroundColor();
      this.firstRow = firstRow;
      this.firstColumn = firstColumn;
      align = source.getAlign();
      vAlign = source.getVAlign();
      borderWidth = source.getBorderWidth();
      borderColor = source.getBorderColor();
      headerColumnEnd = source.headerColumnEnd;
      repeatColumnHeaders = source.getRepeatColumnHeaders();
      repeatRowHeaders = source.getRepeatRowHeaders();
      padding = source.getPadding();
      setAngle(source.getAngle());

      // The same references the getters return, not copies.
      columns = source.getColumns();
      rows = source.getRows();
      needsRowLayout = true;
      needsColumnLayout = true;

      long count = Resource.count;
      if(count != 0L){
         i++;
         skipFlag = i;
      }

   }

   public float getX()
   {
      return super.getX();
   }

   public void setX(float value)
   {
      super.setX(value);
   }

   public float getY()
   {
      return super.getY();
   }

   public void setY(float value)
   {
      super.setY(value);
   }

   public float getWidth()
   {
      return width;
   }

   /**
    * Only the field changes; needsColumnLayout stays as it was, so lastColumn keeps its old value
    * until setLayoutDirty(true) is called.
    */
   public void setWidth(float value)
   {
      width = value;
   }

   public float getHeight()
   {
      return super.getHeight();
   }

   public void setHeight(float value)
   {
      super.setHeight(value);
   }

   public Font getFont()
   {
      return font;
   }

   public void setFont(Font value)
   {
      font = value;
   }

   public float getFontSize()
   {
      return fontSize;
   }

   public void setFontSize(float value)
   {
      fontSize = value;
   }

   public Color getTextColor()
   {
      return textColor;
   }

   public void setTextColor(Color value)
   {
      textColor = value;
   }

   public Color getBackgroundColor()
   {
      return backgroundColor;
   }

   public void setBackgroundColor(Color value)
   {
      backgroundColor = value;
   }

   public TextAlign getAlign()
   {
      return align;
   }

   public void setAlign(TextAlign value)
   {
      align = value;
   }

   public VAlign getVAlign()
   {
      return vAlign;
   }

   public void setVAlign(VAlign value)
   {
      vAlign = value;
   }

   public float getBorderWidth()
   {
      return borderWidth;
   }

   public void setBorderWidth(float value)
   {
      borderWidth = value;
   }

   public Color getBorderColor()
   {
      return borderColor;
   }

   public void setBorderColor(Color value)
   {
      borderColor = value;
   }

   public float getPadding()
   {
      return padding;
   }

   public void setPadding(float value)
   {
      padding = value;
   }

   public boolean getRepeatRowHeaders()
   {
      return repeatRowHeaders;
   }

   public void setRepeatRowHeaders(boolean value)
   {
      repeatRowHeaders = value;
   }

   public boolean getRepeatColumnHeaders()
   {
      return repeatColumnHeaders;
   }

   public void setRepeatColumnHeaders(boolean value)
   {
      repeatColumnHeaders = value;
   }

   public RowList getRows()
   {
      return rows;
   }

   public ColumnList getColumns()
   {
      return columns;
   }

   public int getHeaderColumnEnd()
   {
      return headerColumnEnd;
   }

   /**
    * Marks both rows and columns for a new layout. Call it after changing cells, column widths or
    * the table width.
    */
   public void setLayoutDirty(boolean value)
   {
      needsColumnLayout = value;
      needsRowLayout = value;
   }

   public int getFirstRow()
   {
      return firstRow;
   }

   public int getLastRow()
   {
      return lastRow;
   }

   public int getFirstColumn()
   {
      return firstColumn;
   }

   public int getLastColumn()
   {
      return lastColumn;
   }

   /**
    * When true, layoutRows lays out height-locked rows again even after the row layout has been
    * marked done.
    */
   void setClipCells(boolean value)
   {
      clipCells = value;
   }

   public Table getOverflowColumns()
   {
      return getOverflowColumns(getX(), getY(), getWidth(), getHeight());
   }

   public Table getOverflowColumns(float x, float y)
   {
      return getOverflowColumns(x, y, getWidth(), getHeight());
   }

   /**
    * Returns null for a table with no rows, or when the last visible column is the table's last
    * column. Otherwise it returns a table for the same rows that starts after lastColumn. For
    * example, with 6 columns of which 0 to 3 fit, the new table starts at column 4.
    */
   public Table getOverflowColumns(float x, float y, float width, float height)
   {
      if(getRows().size() == 0){
         return null;
      }
      ensureLayout();
      if(lastColumn == (columns.size() - 1)){
         return null;
      }
      else
      return new Table(this, firstRow, lastColumn + 1, x, y, width, height);
   }

   public Table getOverflowRows()
   {
      return getOverflowRows(getX(), getY(), getWidth(), getHeight());
   }

   public Table getOverflowRows(float x, float y)
   {
      return getOverflowRows(x, y, getWidth(), getHeight());
   }

   /**
    * layoutRows is called directly so that lastRow is current. A null result means every remaining
    * row already fits in this window.
    */
   public Table getOverflowRows(float x, float y, float width, float height)
   {
      layoutRows();
      if(lastRow == (rows.size() - 1)){
         return null;
      }
      else
      return new Table(this, lastRow + 1, firstColumn, x, y, width, height);
   }

   /**
    * Width actually shown: the repeated header columns when this window starts after column 0,
    * plus firstColumn through lastColumn. It adds getWidth values, while layoutColumns measures
    * with getCurrentWidth.
    */
   public float getVisibleWidth()
   {
      float width = 0;

      int i = skipFlag;
      ensureLayout();
      if(repeatRowHeaders && firstColumn > 0){
         /* While skipFlag is set, a loop runs its first pass without testing its bound */
         boolean skipCheck = i != 0;
         for(int column = 0; skipCheck || column <= headerColumnEnd; column++){
            skipCheck = false;
            width += columns.getColumn(column).getWidth();
         }
      }

      boolean skipCheck = i != 0;
      for(int column = firstColumn; skipCheck || column <= lastColumn; column++){
         skipCheck = false;
         width += columns.getColumn(column).getWidth();
      }
      return width;
   }

   /**
    * Height actually shown: row 0 when column headers repeat on a later window, plus the actual
    * heights of firstRow through lastRow.
    */
   public float getVisibleHeight()
   {
      float height = 0;

      layoutRows();
      if(repeatColumnHeaders && firstRow > 0){
         height += rows.getRow(0).getActualHeight();
      }

      boolean skipCheck = skipFlag != 0;
      for(int row = firstRow; skipCheck || row <= lastRow; row++){
         skipCheck = false;
         height += rows.getRow(row).getActualHeight();
      }
      return height;
   }

   /**
    * Same as getVisibleWidth, except that it runs to the table's last column instead of
    * lastColumn. It gives the width still needed for every remaining column.
    */
   public float getRequiredWidth()
   {
      int i;

      i = skipFlag;

      float width = 0;
      ensureLayout();
      if(firstColumn > 0 && repeatRowHeaders){
         boolean skipCheck = i != 0;
         for(int column = 0; skipCheck || column <= headerColumnEnd; column++){
            skipCheck = false;
            width += columns.getColumn(column).getWidth();
         }
      }

      boolean skipCheck = i != 0;
      for(int column = firstColumn; skipCheck || column <= columns.size() - 1; column++){
         skipCheck = false;
         width += columns.getColumn(column).getWidth();
      }
      return width;
   }

   /**
    * No layout is run here, and it adds getActualRowHeight instead of getActualHeight. The result
    * reflects whatever heights the rows last computed.
    */
   public float getRequiredHeight()
   {
      float y = 0;

      /* First row is repeating header */
      if(firstRow > 0 && repeatColumnHeaders){
         y += rows.getRow(0).getActualRowHeight();
      }

      boolean skipCheck = skipFlag != 0;
      for(int row = firstRow; skipCheck || row <= rows.size() - 1; row++){
         skipCheck = false;
         y += rows.getRow(row).getActualRowHeight();
      }
      return y;
   }

   public boolean hasOverflowRows()
   {
      ensureLayout();
      if(lastRow == rows.size() - 1){
         return false;
      }
      else
      return true;
   }

   public boolean hasOverflowColumns()
   {
      ensureLayout();
      if(lastColumn == columns.size() - 1){
         return false;
      }
      else
      return true;
   }

   /**
    * The +2 counts the repeated header row. For example, firstRow 5, lastRow 9 and repeating
    * headers give 5 data rows plus 1 header row, so 6.
    */
   public int getVisibleRowCount()
   {
      ensureLayout();
      if(firstRow > 0 && repeatColumnHeaders){
         return lastRow - firstRow + 2;
      }
      else
      return lastRow - firstRow + 1;
   }

   /**
    * The header columns 0 to headerColumnEnd add headerColumnEnd + 1. For example, firstColumn 4,
    * lastColumn 6 and headerColumnEnd 1 give 3 + 2 = 5.
    */
   public int getVisibleColumnCount()
   {
      ensureLayout();
      if(firstColumn > 0 && repeatRowHeaders){
         return lastColumn - firstColumn + headerColumnEnd + 2;
      }
      else
      return lastColumn - firstColumn + 1;
   }

   /**
    * Only needsColumnLayout gates this, and it is cleared afterwards. Later calls reuse lastColumn
    * until setLayoutDirty(true) is called. Rows go first so lastRow is current before columns are
    * measured.
    */
   private void ensureLayout()
   {
      if(needsColumnLayout){
         layoutRows();
         layoutColumns();
         needsColumnLayout = false;
      }
   }

   /**
    * Widens end to the last column reached by any spanning cell that starts between start and end,
    * and returns it. A column whose getIndex is not -1 names the row holding the cell that starts
    * at that column. Because the loop bound is end itself, chained spans are followed. For
    * example, end 0 with a cell at column 0 spanning 3 gives end 2; if the cell at column 2 then
    * spans 2, end becomes 3. If end is already the last column, it is returned unchanged.
    */
   private int findSpanEnd(int end, int start)
   {
      if(end != columns.size() - 1){
         /* The end moves on while spanned cells reach beyond it */
         boolean skipCheck = skipFlag != 0;
         for(int column = start; skipCheck || column <= end; column++){
            skipCheck = false;
            /* If this is a spanned column which may be beyond */
            /* the computed span length */
            if(columns.getColumn(column).getIndex() != -1){
               if(null != rows.getRow(columns.getColumn(column).getIndex()).getCellList().getCell(column)){
                  if(column + rows.getRow(columns.getColumn(column).getIndex()).getCellList().getCell(column).getColumnSpan() - 1 > end){
                     end = column + rows.getRow(columns.getColumn(column).getIndex()).getCellList().getCell(column).getColumnSpan() - 1;
                  }
               }
            }
         }
      }
      
      return end;
   }

   private int layoutColumns()
   {
      int i = skipFlag;
      float sumWidth = 0;
      IntBox columnSpanEnd = new IntBox(0); /* Position of last column in merged cell, if any */

      /* Take header width into account when laying out columns */
      if(repeatRowHeaders && firstColumn > 0){
         // The header width is counted first, so it uses up part of this table's width before any
         // data column is placed.
         headerColumnEnd = findSpanEnd(0, 0); /* Last column covered by the header cells */
         boolean skipCheck = i != 0;
         for(int column = 0; skipCheck || column <= headerColumnEnd; column++){
            skipCheck = false;
            sumWidth += columns.getColumn(column).getWidth();
         }
      }

      boolean skipCheck = i != 0;
      for(int column = firstColumn; skipCheck || column < columns.size(); column++){
         skipCheck = false;
         // Hidden columns add no width and can never end the window.
         if(!columns.getColumn(column).isVisible()){
            continue;
         }
         // A column that starts a spanning cell is measured together with its whole span through
         // computeColumnSpan. The span either fits entirely or moves to the next table. If it is
         // the window's first column, its full span becomes the window even if too wide, so each
         // follow-on table makes progress.
         if(columns.getColumn(column).getIndex() != -1){
            sumWidth += computeColumnSpan(column, columnSpanEnd);
            if(sumWidth > width){
               if(column == firstColumn){
                  lastColumn = columnSpanEnd.value;
                  return lastColumn;
               }
               lastColumn = column - 1;
               return lastColumn;
            }
            // Moves to the span's last column; the loop's increment then resumes at the column
            // after the span.
            column = columnSpanEnd.value; /* The last column spanned by this cell */
            if(i == 0){
               continue;
            }
         }
         sumWidth += columns.getColumn(column).getCurrentWidth();
         if(sumWidth > width){
            // A single column wider than the table is still shown on its own, so
            // getOverflowColumns always advances.
            if(column == firstColumn){
               lastColumn = column;
               return lastColumn;
            }
            lastColumn = column - 1;
            return lastColumn;
         }
      }
      // Every remaining column fits.
      lastColumn = columns.size() - 1;
      return lastColumn;
   }

   /**
    * Returns the width of the merged block that starts at index and writes its last column into
    * last. While walking the span, offset adds up the widths of the columns passed. If an inner
    * column starts another spanning cell and offset plus that column's current width is wider than
    * the block so far, the block is extended to that cell's end. For example, a cell at column 2
    * spans 2 with width 40, and column 3 starts a cell spanning 2 with width 50. Then offset is
    * 40, newWidth is 90 > 40, spanEnd becomes 5 and index becomes 3, so last is 3 + 2 - 1 = 4.
    */
   private float computeColumnSpan(int index, IntBox last)
   {
      int newLast;
      float newWidth;
      int i = skipFlag;

      float width = columns.getColumn(index).getCurrentWidth();
      float offset = 0;
      /* The cell that is spanning the set of columns */
      int columnSpan = rows.getRow(columns.getColumn(index).getIndex()).getCellList().getCell(index).getColumnSpan();
      int spanEnd = index + columnSpan;

      boolean skipCheck = i != 0;
      for(int j = index + 1; skipCheck || j < spanEnd; j++) {
         skipCheck = false;
         offset += columns.getColumn(j - 1).getWidth();
         if(columns.getColumn(j).getIndex() != -1){
            newWidth = columns.getColumn(j).getCurrentWidth() + offset;
            if(newWidth > width){
               newLast = j + rows.getRow(columns.getColumn(j).getIndex()).getCellList().getCell(j).getColumnSpan();
               spanEnd = newLast;
               width = newWidth;
               index = j;
            }
         }
      }
      
      last.value = index + rows.getRow(columns.getColumn(index).getIndex()).getCellList().getCell(index).getColumnSpan() - 1;
      return width;
   }

   /**
    * When rows need layout, every cell of a height-locked row is reset, while other rows reset
    * only their merged cells, and each row's height is then updated. Without that flag, only
    * clipCells causes locked rows to be redone. lastRow is recomputed against getHeight on every
    * call.
    */
   private void layoutRows()
   {
      float height;
      int i = skipFlag;

      if(needsRowLayout){
         boolean skipRowCheck = i != 0;
         for(int rowIndex = firstRow; skipRowCheck || rowIndex < rows.size(); rowIndex++) {
            skipRowCheck = false;
            if(rows.getRow(rowIndex).isHeightLocked()){
               boolean skipCellCheck = i != 0;
               for(Iterator cells = rows.getRow(rowIndex).getCellList().getIterator(); skipCellCheck || cells.hasNext(); ) {
                  skipCellCheck = false;
                  Cell c = (Cell)cells.next();
                  if(c != null){
                     c.resetLayout();
                  }
               }
               rows.getRow(rowIndex).updateActualHeight();
               if(i == 0){
                  continue;
               }
            }
            boolean skipCellCheck = i != 0;
            for(Iterator cells = rows.getRow(rowIndex).getCellList().getIterator(); skipCellCheck || cells.hasNext(); ) {
               skipCellCheck = false;
               Cell c = (Cell)cells.next();
               if(c != null && c.isMerged()){
                  c.resetLayout();
               }
            }
            rows.getRow(rowIndex).updateActualHeight();
         }
         
      }
      else{
         if(clipCells){
            boolean skipRowCheck = i != 0;
            for(int rowIndex = firstRow; skipRowCheck || rowIndex < rows.size(); rowIndex++) {
               skipRowCheck = false;
               if(rows.getRow(rowIndex).isHeightLocked()){
                  boolean skipCellCheck = i != 0;
                  for(Iterator cells = rows.getRow(rowIndex).getCellList().getIterator(); skipCellCheck || cells.hasNext(); ) {
                     skipCellCheck = false;
                     Cell c = (Cell)cells.next();
                     if(c != null){
                        c.resetLayout();
                     }
                  }
                  rows.getRow(rowIndex).updateActualHeight();
               }
            }
            
         }
      }
      // Fitting starts with the repeated header row, so the header takes part of the height of
      // every follow-on window.
      height = 0;
      if(repeatColumnHeaders && firstRow > 0){
         height += rows.getRow(0).getActualHeight();
      }

      boolean skipCheck = i != 0;
      for(int rowIndex = firstRow; skipCheck || rowIndex < rows.size(); rowIndex++) {
         skipCheck = false;
         height += rows.getRow(rowIndex).getActualHeight();
         // The 0.001 margin absorbs float rounding, so rows whose heights add up to just past the
         // table height by rounding are not pushed to the next table.
         if(height > getHeight() + 0.001f){
            // A first row taller than the table is still kept, so getOverflowRows always advances.
            if(rowIndex == firstRow){
               lastRow = rowIndex;
            }
            else{
               lastRow = rowIndex - 1;
            }
            // Returning early leaves needsRowLayout true, so the next call resets cells and
            // updates row heights again.
            return;
         }
      }
      
      // needsRowLayout is cleared only when every remaining row fits.
      lastRow = rows.size() - 1;
      needsRowLayout = false;
   }

   /**
    * Strokes only the outer rectangle at the table's x and y. The height is the repeated header
    * row plus firstRow to lastRow. The width is the repeated header columns plus firstColumn to
    * lastColumn, matching getVisibleHeight and getVisibleWidth.
    */
   private void drawBorder(PageWriter pageWriter)
   {
      float y;
      float width = 0;
      boolean skipCheck;
      int i = skipFlag;

      y = 0;
      /* First row is repeating header */
      if(repeatColumnHeaders && firstRow > 0){
         y += rows.getRow(0).getActualHeight();
      }

      skipCheck = i != 0;
      for(int rowIndex = firstRow; skipCheck || rowIndex <= lastRow; rowIndex++) {
         skipCheck = false;
         y += rows.getRow(rowIndex).getActualHeight();
      }

      if(repeatRowHeaders && firstColumn > 0){
         skipCheck = i != 0;
         for(int columnIndex = 0; skipCheck || columnIndex <= headerColumnEnd; columnIndex++) {
            skipCheck = false;
            width += columns.getColumn(columnIndex).getWidth();
         }
      }

      skipCheck = i != 0;
      for(int columnIndex = firstColumn; skipCheck || columnIndex <= lastColumn; columnIndex++) {
         skipCheck = false;
         width += columns.getColumn(columnIndex).getWidth();
      }
      // Stroke color, line width and a solid style are set before the rectangle, so the outline
      // does not take these settings from earlier drawing.
      pageWriter.setGraphicsMode();
      pageWriter.setColor(borderColor, Apply.STROKE);
      pageWriter.setLineWidth(borderWidth);
      pageWriter.setLineStyle(LineStyle.getSolid());
      pageWriter.write_re(super.getX(), super.getY(), width, y);
      pageWriter.writeApply(Apply.STROKE);
   }

   /**
    * A table with no rows draws nothing. Layout is completed before a TableState is built from
    * this table.
    */
   protected void drawRotated(PageWriter writer)
   {
      if(getRows().size() == 0){
         return;
      }
      ensureLayout(); /* Make sure we have calculated layout */
      TableState tableState = new TableState(this, writer);
      rows.draw(tableState, false);
      // The rows are drawn in two passes. The state's position goes back to the table's origin
      // before the second pass so that it starts at the same place as the first.
      tableState.setX(getX());
      tableState.setY(getY());
      rows.draw(tableState, true);
      tableState.setX(getX());
      tableState.setY(getY());
      // A zero or negative border width leaves the outline undrawn.
      if(borderWidth > 0){
         drawBorder(writer);
      }
   }

   protected void unlock(long lockKey)
   {
   }

}
