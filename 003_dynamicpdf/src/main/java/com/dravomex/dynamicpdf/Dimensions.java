/*
 * Stores a rectangle as four float offsets where width is right minus left and height is bottom
 * minus top, so top is the smaller value and the area grows downward. It can be built from direct
 * offsets, from a page size and orientation, or by shrinking another rectangle by one margin or by
 * four. The width and height setters keep left and top fixed and move right or bottom. Every
 * setter changes the object in place, so any holder of the same instance sees the change, which is
 * why AreaDimensions can link its edge and body through one object.
 */
package com.dravomex.dynamicpdf;

/**
 * This class describes a rectangular area by its left, top, right and
 * bottom offsets.
 *  
 */
public class Dimensions implements Cloneable
{
  /**
   * The construct specifies the area by all four offsets.
   * 
   * @param left      The left most offset.
   * @param top       The top most offset.
   * @param right     The right most offset.
   * @param bottom    The bottom most offset.
   */
  public Dimensions(float left, float top, float right, float bottom)
  {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
  
  /**
   * The construct specifies the area to be bound. The left and top offsets are 
   * assumed to be 0.
   */
  public Dimensions(float right, float bottom)
  {
    this.left = 0;
    this.top = 0;
    this.right = right;
    this.bottom = bottom;
  }
  
  /**
   * Sets right and bottom from a table keyed by the page size type, leaving left and top at 0.
   * Orientation type 0 uses the first table and any other type uses the second.
   */
  public Dimensions(PageSize pageSize, PageOrientation pageOrientation)
  {
    this.left = 0;
    this.top = 0;
    
    // In every case of this branch, bottom is greater than right; type 1, for example, gives right
    // 595 and bottom 842. Types 6 and 12 give the same pair.
    if (pageOrientation.getType() == 0)
    {
      switch ( pageSize.getType() )
      {      
        case 0:
          right = 842.0F;
          bottom = 1191.0F;
          break;

        case 1:
          right = 595.0F;
          bottom = 842.0F;
          break;

        case 2:
          right = 420.0F;
          bottom = 595.0F;
          break;

        case 3:
          right = 298.0F;
          bottom = 420.0F;
          break;

        case 4:
          right = 1032.0F;
          bottom = 1460.0F;
          break;

        case 5:
          right = 709.0F;
          bottom = 1001.0F;
          break;
        
        case 6:
          right = 499.0F;
          bottom = 709.0F;
          break;

        case 7:
          right = 516.0F;
          bottom = 729.0F;
          break;

        case 8:
          right = 419.0F;
          bottom = 567.0F;
          break;

        case 9:
          right = 297.0F;
          bottom = 684.0F;
          break;

        case 10:
          right = 312.0F;
          bottom = 624.0F;
          break;

        case 11:
          right = 459.0F;
          bottom = 649.0F;
          break;
          
        case 12:
          right = 499.0F;
          bottom = 709.0F;
          break;

        case 13: 
          right = 279.0F;
          bottom = 540.0F;
          break;

        case 14: 
          right = 522.0F;
          bottom = 756.0F;
          break;
        
        case 15:
          right = 612.0F;
          bottom = 1008.0F;
          break;
  
        case 16: 
          right = 595.0F;
          bottom = 935.0F;
          break;

        case 17: 
          right = 612.0F;
          bottom = 792.0F;
          break;

        case 18:
          right = 284.0F;
          bottom = 419.0F;
          break;

        case 19:
          right = 414.0F;
          bottom = 610.0F;
          break;

        case 20:
          right = 275.0F;
          bottom = 428.0F;
          break;

        case 21:
          right = 610.0F;
          bottom = 780.0F;
          break;

        case 22:
          right = 396.0F;
          bottom = 612.0F;
          break;

        case 23:
          right = 792.0F;
          bottom = 1224.0F;
          break;

        default:
          right = 612.0F;
          bottom = 792.0F;
      }            
    }
    else
    {
      // Each case here swaps the pair from the matching case above, so type 1 gives right 842 and
      // bottom 595.
      switch ( pageSize.getType() )
      {      
        case 0:
          right = 1191.0F;
          bottom = 842.0F;
          break;

        case 1:
          right = 842.0F;
          bottom = 595.0F;
          break;

        case 2:
          right = 595.0F;
          bottom = 420.0F;
          break;

        case 3:
          right = 420.0F;
          bottom = 298.0F;
          break;

        case 4:
          right = 1460.0F;
          bottom = 1032.0F;
          break;
          
        case 5:
          right = 1001.0F;
          bottom = 709.0F;
          break;
        
        case 6:
          right = 709.0F;
          bottom = 499.0F;
          break;

        case 7:
          right = 729.0F;
          bottom = 516.0F;
          break;

        case 8:
          right = 567.0F;
          bottom = 419.0F;
          break;

        case 9:
          right = 684.0F;
          bottom = 297.0F;
          break;

        case 10:
          right = 624.0F;
          bottom = 312.0F;
          break;

        case 11:
          right = 649.0F;
          bottom = 459.0F;
          break;
          
        case 12:
          right = 709.0F;
          bottom = 499.0F;
          break;

        case 13: 
          right = 540.0F;
          bottom = 279.0F;
          break;

        case 14: 
          right = 756.0F;
          bottom = 522.0F;
          break;
        
        case 15:
          right = 1008.0F;
          bottom = 612.0F;
          break;
  
        case 16: 
          right = 935.0F;
          bottom = 595.0F;
          break;

        case 17: 
          right = 792.0F;
          bottom = 612.0F;
          break;

        case 18:
          right = 419.0F;
          bottom = 284.0F;
          break;

        case 19:
          right = 610.0F;
          bottom = 414.0F;
          break;

        case 20:
          right = 428.0F;
          bottom = 275.0F;
          break;

        case 21:
          right = 780.0F;
          bottom = 610.0F;
          break;

        case 22:
          right = 612.0F;
          bottom = 396.0F;
          break;

        case 23:
          right = 1224.0F;
          bottom = 792.0F;
          break;
          
        // Unlike the cases above, this default is not swapped and gives the same 612 by 792 as the
        // default of the first table.
        default:
          right = 612.0F;
          bottom = 792.0F;
      }      
    }
  }

  /**
   * Returns a field-by-field copy from Object.clone; because all four fields are floats, the copy
   * changes independently of this object. Since the class implements Cloneable, the catch and the
   * null return are reached only if clone still throws.
   */
  public Dimensions cloneMe()
  {
    try
    {
      return (Dimensions)this.clone();
    }
    catch (CloneNotSupportedException e)
    {
      System.err.println(strings + e);
    }
    
    return null;
  }
  
  /**
   * Keeps left fixed and moves right: left 10 with width 50 sets right to 60.
   */
  public void setWidth(float width)
  {
    this.setRight(this.getLeft() + width);
  }
  
  public float getWidth()
  {
    return this.getRight() - this.getLeft();
  }
  
  /**
   * Keeps top fixed and moves bottom, so the height is measured downward: top 20 with height 30
   * sets bottom to 50.
   */
  public void setHeight(float height)
  {
    this.setBottom(this.getTop() + height);
  }
  
  /**
   * Positive only when bottom is greater than top, as it is for each rectangle the page-size
   * constructor builds.
   */
  public float getHeight()
  {
    return this.getBottom() - this.getTop();
  }
  
  public void setLeft(float left)
  {
    this.left = left;
  }
  
  public float getLeft()
  {
    return this.left;
  }
  
  public void setTop(float top)
  {
    this.top = top;
  }
  
  public float getTop()
  {
    return this.top;
  }
  
  public void setRight(float right)
  {
    this.right = right;
  }
  
  public float getRight()
  {
    return this.right;
  }
  
  public void setBottom(float bottom)
  {
    this.bottom = bottom;
  }

  public float getBottom()
  {
    return this.bottom;
  }
    
  /**
   * Shrinks the given rectangle by one margin on every side: left 0, top 0, right 100, bottom 200
   * with margin 10 gives 10, 10, 90, 190. A margin of more than half the width puts right below
   * left, and the same holds for height.
   */
  public Dimensions(Dimensions area, float margin) 
  {
    this.left = area.getLeft()+margin;
    this.top = area.getTop()+margin;
    this.right = area.getRight()-margin;      
    this.bottom = area.getBottom()-margin;      
  }   
  
  /**
   * Package-private variant with one margin per side; each is added to left or top and subtracted
   * from right or bottom, so a negative margin enlarges the area on that side.
   */
  Dimensions(Dimensions area, float leftmargin, float topmargin, float rightmargin, float bottommargin) 
  {
    this.left = area.getLeft()+leftmargin;
    this.top = area.getTop()+topmargin;
    this.right = area.getRight()-rightmargin;      
    this.bottom = area.getBottom()-bottommargin;      
  }

  private float left, top, right, bottom;

  /**
   * Text printed ahead of the exception when cloneMe catches CloneNotSupportedException, built
   * once when the class loads.
   */
  private static String strings = decodeString(toKeyedChars(""));

  private static char[] toKeyedChars(String encodedString)
  {
    char[] keyedChars = encodedString.toCharArray();
    if (keyedChars.length < 2) keyedChars[0] ^= 0x5d;
    return keyedChars;
  }

  /**
   * Changes the array in place, XORing each char with one of five fixed values picked by its index
   * modulo 5, and returns the result as an interned string.
   */
  private static String decodeString(char[] keyedChars)
  {
    for (int i = 0, j = keyedChars.length; i < j; i++)
    {
      switch (i % 5)
      {
        case 0:
          keyedChars[i] ^= 0x28;
          break;
        case 1:
          keyedChars[i] ^= 0x77;
          break;
        case 2:
          keyedChars[i] ^= 0x76;
          break;
        case 3:
          keyedChars[i] ^= 0x57;
          break;
        default:
          keyedChars[i] ^= 0x5d;
          break;
      }
    }
    return (new String(keyedChars)).intern();
  }
}
