/*
 * Unchecked base exception for generation failures; callers need not declare it, since it extends
 * RuntimeException.
 */
package com.dravomex.dynamicpdf;

/**
 * <p>The <code>GeneratorException</code> represents the exception thrown when
 * the document cannot be generated.</p>
 */
public class GeneratorException extends RuntimeException
{
  public GeneratorException(String message)
  {
    super(message);
  }
}
