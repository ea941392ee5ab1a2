package com.dravomex.dynamicpdf.pageelements.barcoding;

/**
 * Holds the current x position; it is passed to the bar code drawing methods,
 * which advance it.
 */
class XPosition /* package */
{
    /**
     * A <I>float</I> the x position.
     */
    float x;

    /**
     * Initializes a new instance of the <I>XPosition</I> class.
     * 
     * @param x
     *            The x position.
     */
    XPosition(float x)
    {
        this.x = x;
    }
}
