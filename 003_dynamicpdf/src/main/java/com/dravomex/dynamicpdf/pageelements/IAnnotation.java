package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Implemented by page elements that are drawn as annotations.
 */
public interface IAnnotation
{
    /**
     * Writes the entries of the annotation dictionary that are particular to
     * this annotation.
     */
    void drawAnnotation(DocumentWriter writer);
}
