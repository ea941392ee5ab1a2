/*
 * Writes one PDF object that pairs an annotation's own entries with its rectangle. draw opens the
 * object, writes a stored string, lets the IAnnotation append its content, then writes left, top,
 * right and bottom between two more stored strings before closing the object.
 * getRequiredPdfObjects reports 1, matching the single begin and end pair in draw.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.pageelements.IAnnotation;

/**
 * This class wraps an IAnnotation and its bounds as a PDF object.
 * 
 * @see com.dravomex.dynamicpdf.Resource
 */
public class Annotation extends Resource
{        
  private float left;
  private float right;
  private float top;
  private float bottom;

  private IAnnotation annotation;

  /**
   * The parameters come in left, top, right, bottom order, which is the order draw writes them
   * back out, not the order the fields are declared in.
   */
  public Annotation (float left, float top, float right, float bottom, IAnnotation annotation)
  {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;

    this.annotation = annotation;
  }
  
  public int getRequiredPdfObjects() {
    return 1;
  }
  
  public float getLeft() {
    return left;
  }  
  public float getRight() {
    return right;
  }  
  public float getTop() {
    return top;
  }  
  public float getBottom() {
    return bottom;
  }
    
  public void draw(DocumentWriter documentWriter)
  {
    documentWriter.writeBeginObject();

    documentWriter.write(strings[2]);
    annotation.drawAnnotation(documentWriter);
    
    // The bounds are written after drawAnnotation returns, so whatever the annotation writes lands
    // earlier inside the same object.
    documentWriter.write(strings[1]);
    documentWriter.write(this.left);
    documentWriter.writeSpace();
    documentWriter.write(this.top);
    documentWriter.writeSpace();
    documentWriter.write(this.right);
    documentWriter.writeSpace();
    documentWriter.write(this.bottom);
    documentWriter.write(strings[0]);
    
    documentWriter.writeEndObject();
  }
  
  /**
   * Built once when the class loads; draw writes index 2 first, then 1 before the bounds, then 0
   * after them.
   */
  private static String strings[] = {
    decodeString(toKeyedChars("")),
    decodeString(toKeyedChars("")),
    decodeString(toKeyedChars(""))
  };

  private static char[] toKeyedChars(String encodedString)
  {
    char[] keyedChars = encodedString.toCharArray();
    if (keyedChars.length < 2) keyedChars[0] ^= 0x54;
    return keyedChars;
  }

  private static String decodeString(char[] keyedChars)
  {
    for (int i = 0, j = keyedChars.length; i < j; i++)
    {
      switch (i % 5)
      {
        case 0:
          keyedChars[i] ^= 0x79;
          break;
        case 1:
          keyedChars[i] ^= 0x4a;
          break;
        case 2:
          keyedChars[i] ^= 0x10;
          break;
        case 3:
          keyedChars[i] ^= 0x22;
          break;
        default:
          keyedChars[i] ^= 0x54;
          break;
      }
    }
    return (new String(keyedChars)).intern();
  }
}
