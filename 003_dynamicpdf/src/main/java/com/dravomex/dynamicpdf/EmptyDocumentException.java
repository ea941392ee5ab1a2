/*
 * Unchecked exception for drawing a document that has no pages; catching GeneratorException also
 * catches it.
 */
package com.dravomex.dynamicpdf;

/**
 * <p>The <code>EmptyDocumentException</code> represents the exception thrown when
 * a document without pages is drawn.</p>
 */
public class EmptyDocumentException extends GeneratorException
{
  public EmptyDocumentException(String message)
  {
    super(message);
  }
}
