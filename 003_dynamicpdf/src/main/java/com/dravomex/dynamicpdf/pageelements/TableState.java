/*
 * Carries the mutable drawing position for one table, starting at the table's own X and Y. It
 * keeps the table and the page writer it is drawn with, so table drawing code can move the cursor
 * with setX and setY while it writes.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.io.PageWriter;

class TableState
{
   private float x;
   private float y;
   private Table table;
   private PageWriter writer;
   
   public TableState(Table ntable,PageWriter nwriter)
   {
      x = ntable.getX();
      y = ntable.getY();
      writer = nwriter;
      table = ntable;
   }
   
   float getX()
   {
      return x;
   }
   
   void setX(float nx)
   {
      x = nx;
   }
   
   float getY()
   {
      return y;
   }
   
   void setY(float ny)
   {
      y = ny;
   }
   
   PageWriter getWriter()
   {
      return writer;
   }
   
   Table getTable()
   {
      return table;
   }
}
