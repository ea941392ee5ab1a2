package com.dravomex.dynamicpdf.pageelements.barcoding;

/**
 * Holds an <I>int</I> weight value that is passed to the
 * <I>BarCode</I> helper methods.
 */
class Weight /* package */
{
    /**
     * The weight value
     */
    int value;

    /**
     * Initializes a new instance of the <I>Weight</I> class.
     * 
     * @param value
     *            The value of the weight.
     */
    Weight(int value)
    {
        this.value = value;
    }
}
