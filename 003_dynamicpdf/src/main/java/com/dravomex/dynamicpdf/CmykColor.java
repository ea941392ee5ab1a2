/*
 * Holds a CMYK color as four components between 0 and 1 and writes it into page content. draw
 * tests the Apply type bits: bit 1 sends the color to write_K, bit 2 to write_k_, so a type of 3
 * writes both. The float constructor rejects values out of range, while the byte constructor
 * scales each byte into range. equals and hashCode both work from the four float values.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * This class represents a color in the CMYK color space.
 *
 * @see com.dravomex.dynamicpdf.Color
 */
public class CmykColor extends Color {
  private float c = 0;
  private float m = 0;
  private float y = 0;
  private float k = 0;

  public CmykColor(float c, float m, float y, float k) {
    // Any component below 0 or above 1 throws IllegalArgumentException before a field is set; 0
    // and 1 themselves are accepted.
    if(c < 0 || c > 1 ||
      m < 0 || m > 1 ||
      y < 0 || y > 1 ||
      k < 0 || k > 1) {
      throw new IllegalArgumentException(errorMessage);
    }

    this.c = c;
    this.m = m;
    this.y = y;
    this.k = k;
  }

  /**
   * Each byte is read as unsigned and divided by 255: byte -1 becomes 255 and so 1.0, while byte
   * 127 gives about 0.498.
   */
  public CmykColor(byte c, byte m, byte y, byte k) {
    float tempC = c;
    float tempM = m;
    float tempY = y;
    float tempK = k;

    // bytes are signed; map them to 0..255
    if(c < 0) {
      tempC = 256 + c;
    }
    if(m < 0) {
      tempM = 256 + m;
    }
    if(y < 0) {
      tempY = 256 + y;
    }
    if(k < 0) {
      tempK = 256 + k;
    }

    this.c = tempC / 255;
    this.m = tempM / 255;
    this.y = tempY / 255;
    this.k = tempK / 255;
  }

  public boolean equals(Object objectToCompare) {
    // An object of any other class, or null, fails this instanceof test and gives false.
    if(!(objectToCompare instanceof CmykColor)) {
      return false;
    }

    return this.getC() == ((CmykColor)objectToCompare).getC() &&
           this.getM() == ((CmykColor)objectToCompare).getM() &&
           this.getY() == ((CmykColor)objectToCompare).getY() &&
           this.getK() == ((CmykColor)objectToCompare).getK();

  }

  public int hashCode() {
    Float tempFloatC = new Float(this.c);
    Float tempFloatM = new Float(this.m);
    Float tempFloatY = new Float(this.y);
    Float tempFloatK = new Float(this.k);

    // XORing the four hashes means colors whose components are the same values in another order,
    // such as c and m swapped, share a hash.
    return tempFloatC.hashCode() ^ tempFloatM.hashCode() ^ tempFloatY.hashCode() ^ tempFloatK.hashCode();
  }

  public void draw(PageWriter pagewriter, Apply apply) {
    if((apply.getType() & 0x1) == 0x1) {
      pagewriter.write_K(this);
    }

    if((apply.getType() & 0x2) == 0x2) {
      pagewriter.write_k_(this);
    }
  }

  public float getC() {
    return c;
  }

  public float getM() {
    return m;
  }

  public float getY() {
    return y;
  }

  public float getK() {
    return k;
  }

  /**
   * Message for the range check in the float constructor, built once when the class loads.
   */
  private static String errorMessage = decodeString(toKeyedChars(""));

  private static char[] toKeyedChars(String encodedString) {
    char[] keyedChars = encodedString.toCharArray();
    if(keyedChars.length < 2) {
      keyedChars[0] ^= 0x21;
    }
    return keyedChars;
  }

  private static String decodeString(char[] keyedChars) {
    for(int i = 0, j = keyedChars.length; i < j; i++) {
      switch(i % 5) {
      case 0:
        keyedChars[i] ^= 0x16;
        break;
      case 1:
        keyedChars[i] ^= 0x10;
        break;
      case 2:
        keyedChars[i] ^= 0x6c;
        break;
      case 3:
        keyedChars[i] ^= 0x17;
        break;
      default:
        keyedChars[i] ^= 0x21;
        break;
      }
    }
    return (new String(keyedChars)).intern();
  }
}
