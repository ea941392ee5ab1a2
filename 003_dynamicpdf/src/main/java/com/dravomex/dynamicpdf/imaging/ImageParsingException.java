/*
 * Unchecked error for image data that cannot be read; a GeneratorException handler also catches
 * it.
 */
package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.GeneratorException;

/**
 * <p>The <code>ImageParsingException</code> represents the exception thrown when
 * image data cannot be read.</p>
 */
public class ImageParsingException extends GeneratorException
{
  public ImageParsingException(String message)
  {
    super(message);
  }
}
