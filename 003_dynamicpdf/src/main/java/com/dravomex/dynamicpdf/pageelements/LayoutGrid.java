/*
 * Draws a reference grid over the page body: ruled lines, numbers along all four edges and an
 * optional title, in one of four spacing schemes chosen by the grid type's number. draw reads the
 * body width and height from the page writer, sends them to one grid routine, then strokes a solid
 * black border around the body. Each grid routine writes its title through a Label, sets a 6-point
 * font for the edge numbers drawn by drawXAxisLabels and drawYAxisLabels, then switches to
 * graphics mode. It strokes light, mid and dark line sets through drawVerticalLine and
 * drawHorizontalLine, changing stroke color and width between sets.
 */
package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Color;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.Grayscale;
import com.dravomex.dynamicpdf.LineStyle;
import com.dravomex.dynamicpdf.PageElement;
import com.dravomex.dynamicpdf.io.PageWriter;

public class LayoutGrid extends PageElement {
   private GridType gridType;
   private boolean titleVisible = true;
   private long revision = 1979032355532309791L;
   /**
    * Title strings, indexed by the routine that uses them: 0 quarter, 1 and 2 centimeter, 3 inch,
    * 4 decimal.
    */
   private static String[] labels;

   public LayoutGrid() {
      this(GridType.DECIMAL, true);
   }

   public LayoutGrid(boolean visible) {
      this(GridType.DECIMAL, visible);
   }

   public LayoutGrid(GridType type) {
      this(type, true);
   }

   /**
    * The visible flag only decides whether title labels are drawn; the grid lines and edge numbers
    * are drawn either way.
    */
   public LayoutGrid(GridType type, boolean visible) {
      super.unlock(this.revision);
      this.titleVisible = visible;
      this.gridType = type;
   }

   public GridType getType() {
      return this.gridType;
   }

   public void setType(GridType gridType) {
      this.gridType = gridType;
   }

   public void setTitle(boolean visible) {
      this.titleVisible = visible;
   }

   public boolean getTitle() {
      return this.titleVisible;
   }

   /**
    * Type 0 is decimal, 1 quarter, 2 centimeter and 3 inch; any other value draws no grid, but the
    * border below is still drawn. With skipFlag nonzero, the cases fall through into the ones
    * after them.
    */
   public void draw(PageWriter pageWriter) {
      int flag = RotatingPageElement.skipFlag;
      float width = pageWriter.getDimensions().body.getWidth();
      float height = pageWriter.getDimensions().body.getHeight();
      switch (this.gridType.getType()) {
         case 0:
            this.drawDecimalGrid(pageWriter, width, height);
            if (flag == 0) {
               break;
            }
         case 1:
            this.drawQuarterGrid(pageWriter, width, height);
            if (flag == 0) {
               break;
            }
         case 2:
            this.drawCentimeterGrid(pageWriter, width, height);
            if (flag == 0) {
               break;
            }
         case 3:
            this.drawInchGrid(pageWriter, width, height);
         default:
            break;
      }

      // The grid routines leave a dotted gray stroke set, so the state is reset to a solid black
      // 1-unit line before the border rectangle is stroked from the origin across the full body
      // size.
      pageWriter.setGraphicsMode();
      pageWriter.setLineWidth(1.0F);
      pageWriter.setColor(Color.getBlack(), Apply.BOTH);
      pageWriter.setLineStyle(LineStyle.getSolid());
      pageWriter.write_re(0.0F, 0.0F, width, height);
      pageWriter.write_S();
   }

   /**
    * Each line set repeats every 100 units from its start offset (offset 10 gives 10, 110, 210,
    * ...). Together the offsets 0 to 90 put a line on every multiple of 10: multiples of 100 in
    * black, 50, 150 and so on in gray 63 at width 1, and the rest dotted in gray 127 at width 0.5.
    */
   private void drawDecimalGrid(PageWriter pageWriter, float width, float height) {
      pageWriter.setTextMode();
      Label label;
      float y;
      if (this.titleVisible) {
         // Subtracting the margins moves the title from the body origin back by the margin
         // amounts, 2 units in horizontally.
         y = 0.0F - pageWriter.getDimensions().getTopMargin();
         label = new Label(labels[4], 2.0F - pageWriter.getDimensions().getLeftMargin(), y, 400.0F, 10.0F, Font.getHelvetica(), 10.0F);
         label.draw(pageWriter);
      }

      pageWriter.setFont(Font.getHelvetica(), 6.0F);
      // Edge numbers every 10 units, matching the line spacing.
      this.drawXAxisLabels(pageWriter, width, height, 10);
      this.drawYAxisLabels(pageWriter, width, height, 10);
      pageWriter.setGraphicsMode();
      pageWriter.setLineStyle(new LineStyle(new float[]{1.0F, 2.0F}));
      pageWriter.setLineWidth(0.5F);
      pageWriter.setColor(new Grayscale(127), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 10.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 20.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 30.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 40.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 60.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 70.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 80.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 90.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 10.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 20.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 30.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 40.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 60.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 70.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 80.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 90.0F);
      pageWriter.setColor(new Grayscale(63), Apply.STROKE);
      pageWriter.setLineWidth(1.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 50.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 50.0F);
      pageWriter.setColor(Color.getBlack(), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 0.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 0.0F);
   }

   /**
    * Same layering as the decimal grid, but on a 72-unit period with offsets in steps of 9, so
    * lines fall every 9 units: multiples of 72 in black, 36 offsets in mid-gray. Edge numbers are
    * every 18 units.
    */
   private void drawQuarterGrid(PageWriter pageWriter, float width, float height) {
      pageWriter.setTextMode();
      Label label;
      float y;
      if (this.titleVisible) {
         y = 0.0F - pageWriter.getDimensions().getTopMargin();
         label = new Label(labels[0], 2.0F - pageWriter.getDimensions().getLeftMargin(), y, 400.0F, 10.0F, Font.getHelvetica(), 10.0F);
         label.draw(pageWriter);
      }

      pageWriter.setFont(Font.getHelvetica(), 6.0F);
      this.drawXAxisLabels(pageWriter, width, height, 18);
      this.drawYAxisLabels(pageWriter, width, height, 18);
      pageWriter.setGraphicsMode();
      pageWriter.setLineStyle(new LineStyle(new float[]{1.0F, 2.0F}));
      pageWriter.setLineWidth(0.5F);
      pageWriter.setColor(new Grayscale(127), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 9.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 18.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 27.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 45.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 54.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 63.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 9.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 18.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 27.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 45.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 54.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 63.0F);
      pageWriter.setColor(new Grayscale(63), Apply.STROKE);
      pageWriter.setLineWidth(1.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 36.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 36.0F);
      pageWriter.setColor(Color.getBlack(), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 0.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 0.0F);
   }

   /**
    * Draws two titles, the second in blue at x 230. A dashed blue set every 28.346 units is
    * stroked first, then the full decimal grid on top of it, so the decimal lines overlay the blue
    * ones.
    */
   private void drawCentimeterGrid(PageWriter pageWriter, float width, float height) {
      pageWriter.setTextMode();
      Label label;
      float y;
      if (this.titleVisible) {
         y = 0.0F - pageWriter.getDimensions().getTopMargin();
         label = new Label(labels[1], 2.0F - pageWriter.getDimensions().getLeftMargin(), y, 400.0F, 10.0F, Font.getHelvetica(), 10.0F);
         label.draw(pageWriter);
         y = 0.0F - pageWriter.getDimensions().getTopMargin();
         label = new Label(labels[2], 230.0F - pageWriter.getDimensions().getLeftMargin(), y, 400.0F, 10.0F, Font.getHelvetica(), 10.0F, Color.getBlue());
         label.draw(pageWriter);
      }

      pageWriter.setFont(Font.getHelvetica(), 6.0F);
      // Sets fill to black for the edge numbers, which are written after the blue title label.
      pageWriter.setColor(Color.getBlack(), Apply.FILL);
      this.drawXAxisLabels(pageWriter, width, height, 10);
      this.drawYAxisLabels(pageWriter, width, height, 10);
      pageWriter.setGraphicsMode();
      pageWriter.setLineStyle(new LineStyle(new float[]{2.0F, 1.0F}));
      pageWriter.setLineWidth(0.5F);
      pageWriter.setColor(Color.getBlue(), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 28.346F, 0.0F);
      this.drawHorizontalLine(pageWriter, width, height, 28.346F, 0.0F);
      pageWriter.setLineStyle(new LineStyle(new float[]{1.0F, 2.0F}));
      pageWriter.setColor(new Grayscale(127), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 10.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 20.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 30.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 40.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 60.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 70.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 80.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 90.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 10.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 20.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 30.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 40.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 60.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 70.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 80.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 90.0F);
      pageWriter.setColor(new Grayscale(63), Apply.STROKE);
      pageWriter.setLineWidth(1.0F);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 50.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 50.0F);
      pageWriter.setColor(Color.getBlack(), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 100.0F, 0.0F);
      this.drawHorizontalLine(pageWriter, width, height, 100.0F, 0.0F);
   }

   /**
    * On a 72-unit period with offsets in steps of 6, lines fall every 6 units: multiples of 72 in
    * black, 36 offsets in mid-gray. Edge numbers are every 12 units.
    */
   private void drawInchGrid(PageWriter pageWriter, float width, float height) {
      pageWriter.setTextMode();
      Label label;
      float y;
      if (this.titleVisible) {
         y = 0.0F - pageWriter.getDimensions().getTopMargin();
         label = new Label(labels[3], 2.0F - pageWriter.getDimensions().getLeftMargin(), y, 400.0F, 10.0F, Font.getHelvetica(), 10.0F);
         label.draw(pageWriter);
      }

      pageWriter.setFont(Font.getHelvetica(), 6.0F);
      this.drawXAxisLabels(pageWriter, width, height, 12);
      this.drawYAxisLabels(pageWriter, width, height, 12);
      pageWriter.setGraphicsMode();
      pageWriter.setLineStyle(new LineStyle(new float[]{1.0F, 2.0F}));
      pageWriter.setLineWidth(0.5F);
      pageWriter.setColor(new Grayscale(127), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 6.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 12.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 18.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 24.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 30.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 42.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 48.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 54.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 60.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 66.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 6.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 12.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 18.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 24.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 30.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 42.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 48.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 54.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 60.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 66.0F);
      pageWriter.setColor(new Grayscale(63), Apply.STROKE);
      pageWriter.setLineWidth(1.0F);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 36.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 36.0F);
      pageWriter.setColor(Color.getBlack(), Apply.STROKE);
      this.drawVerticalLine(pageWriter, width, height, 72.0F, 0.0F);
      this.drawHorizontalLine(pageWriter, width, height, 72.0F, 0.0F);
   }

   /**
    * Writes each multiple of the interval while it stays below width - 6, as text turned by the 0,
    * 1, -1, 0 matrix. Each number is written twice, once at y -2 and once past the bottom edge,
    * offset by its own rendered width plus 2. Then the exact width is written at the right edge.
    * For example, width 612 with interval 10 writes 0 to 600 (610 is not below 606), then "612.0".
    */
   private void drawXAxisLabels(PageWriter pageWriter, float width, float height, int intervalArg) {
      int x = 0;
      // With skipFlag zero, the bound is tested before every number; otherwise the first number is
      // written before the first test.
      int check = RotatingPageElement.skipFlag != 0 ? 0 : 1;

      while(true) {
         if (check != 0) {
            if (!(x < width - 6.0F)) {
               Float widtho = new Float(width);
               char[] widthChars = widtho.toString().toCharArray();
               pageWriter.write_Tm(0.0F, 1.0F, -1.0F, 0.0F, width + 2.0F, -2.0F);
               pageWriter.write_Tj_(widthChars, false);
               pageWriter.write_Tm(0.0F, 1.0F, -1.0F, 0.0F, width + 2.0F, height + Font.getHelvetica().getTextWidth(widthChars, 6.0F) + 2.0F);
               pageWriter.write_Tj_(widthChars, false);
               return;
            }

            check = 0;
            continue;
         }

         Integer xObj = new Integer(x);
         char[] xChars = xObj.toString().toCharArray();
         pageWriter.write_Tm(0.0F, 1.0F, -1.0F, 0.0F, (float)(x + 2), -2.0F);
         pageWriter.write_Tj_(xChars, false);
         pageWriter.write_Tm(0.0F, 1.0F, -1.0F, 0.0F, (float)(x + 2), height + Font.getHelvetica().getTextWidth(xChars, 6.0F) + 2.0F);
         pageWriter.write_Tj_(xChars, false);
         x += intervalArg;
         check = 1;
      }
   }

   /**
    * Numbers on the left are right-aligned by subtracting their rendered width, so each ends 2.5
    * units left of the body; those on the right start 2.5 units past the width. As with the x
    * labels, the loop stops below height - 6 and the exact height is written last: height 792 with
    * interval 10 ends at 780, then "792.0".
    */
   private void drawYAxisLabels(PageWriter pageWriter, float width, float height, int intervalArg) {
      int y = 0;
      int check = RotatingPageElement.skipFlag != 0 ? 0 : 1;

      while(true) {
         if (check != 0) {
            if (!(y < height - 6.0F)) {
               Float heighto = new Float(height);
               char[] heightChars = heighto.toString().toCharArray();
               pageWriter.write_Tm(-2.5F - Font.getHelvetica().getTextWidth(heighto.toString(), 6.0F), height + 2.0F);
               pageWriter.write_Tj_(heightChars, false);
               pageWriter.write_Tm(width + 2.5F, height + 2.0F);
               pageWriter.write_Tj_(heightChars, false);
               return;
            }

            check = 0;
            continue;
         }

         Integer yObj = new Integer(y);
         char[] yChars = yObj.toString().toCharArray();
         pageWriter.write_Tm(-2.5F - Font.getHelvetica().getTextWidth(yObj.toString(), 6.0F), (float)(y + 2));
         pageWriter.write_Tj_(yChars, false);
         pageWriter.write_Tm(width + 2.5F, (float)(y + 2));
         pageWriter.write_Tj_(yChars, false);
         y += intervalArg;
         check = 1;
      }
   }

   /**
    * Strokes one separate path per line, from y 0 to the full height, at start, start + interval,
    * and so on while x is below width. The interval must be positive or the loop never ends; a
    * start at or beyond width draws nothing.
    */
   private void drawVerticalLine(PageWriter pageWriter, float width, float height, float intervalArg, float start) {
      float x = start;
      int check = RotatingPageElement.skipFlag != 0 ? 0 : 1;

      while(true) {
         if (check != 0) {
            if (!(x < width)) {
               return;
            }

            check = 0;
            continue;
         }

         pageWriter.write_m_(x, 0.0F);
         pageWriter.write_l_(x, height);
         pageWriter.write_S();
         x += intervalArg;
         check = 1;
      }
   }

   /**
    * The horizontal counterpart: each line runs from x 0 to the full width, at y values from start
    * while below height, with the same rule that the interval must be positive.
    */
   private void drawHorizontalLine(PageWriter pageWriter, float width, float height, float intervalArg, float start) {
      float y = start;
      int check = RotatingPageElement.skipFlag != 0 ? 0 : 1;

      while(true) {
         if (check != 0) {
            if (!(y < height)) {
               return;
            }

            check = 0;
            continue;
         }

         pageWriter.write_m_(0.0F, y);
         pageWriter.write_l_(width, y);
         pageWriter.write_S();
         y += intervalArg;
         check = 1;
      }
   }

   /**
    * Empty override; the constructor calls the base-class version directly.
    */
   protected void unlock(long key) {
   }

   /**
    * Returns the string's characters, XORing only the first one with a fixed constant when the
    * string is shorter than two characters.
    */
   private static char[] encodeChars(String string) {
      char[] chars = string.toCharArray();
      if (chars.length < 2) {
         chars[0] ^= '7';
      }

      return chars;
   }

   // Reverses the rotating XOR mask applied to the stored strings.
   private static String decodeString(char[] chars) {
      // Each character is XORed in place with one of five masks chosen by its index modulo 5, so
      // indices 0 and 5 share a mask. The passed array is modified, and the result is interned so
      // that equal strings share one instance.
      for(int i = 0; i < chars.length; ++i) {
         char c = chars[i];
         char mask;
         switch (i % 5) {
            case 0:
               mask = 'C';
               break;
            case 1:
               mask = ',';
               break;
            case 2:
               mask = 11;
               break;
            case 3:
               mask = '_';
               break;
            default:
               mask = '7';
         }

         chars[i] = (char)(c ^ mask);
      }

      return (new String(chars)).intern();
   }

   static {
      // Fills the title table once, when the class loads, before any grid can be drawn.
      labels = new String[]{decodeString(encodeChars("")), decodeString(encodeChars("")), decodeString(encodeChars("")), decodeString(encodeChars("")), decodeString(encodeChars(""))};
   }
}
