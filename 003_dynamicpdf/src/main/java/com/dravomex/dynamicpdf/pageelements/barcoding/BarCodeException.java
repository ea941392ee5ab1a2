package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.GeneratorException;

/**
 * <p>The <code>BarCodeException</code> represents the exception thrown when a
 * <code>BarCode</code> cannot be drawn.</p>
 */
public class BarCodeException extends GeneratorException
{
  public BarCodeException(String message)
  {
    super(message);
  }
}
