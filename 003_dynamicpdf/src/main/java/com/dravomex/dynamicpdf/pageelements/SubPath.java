package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * Base class for the sub paths of a Path.
 */
public abstract class SubPath {

    /**
     * Draws the sub path.
     */
    public abstract void draw(PageWriter writer);
}
