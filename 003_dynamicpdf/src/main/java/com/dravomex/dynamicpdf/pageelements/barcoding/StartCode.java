package com.dravomex.dynamicpdf.pageelements.barcoding;

/**
 * This class currently contains start code numbers for the various Code 128
 * start characters.
 */
class StartCode /* package */
{
    /**
     * The start code number for Code 128 Code A.
     */
    public static final int CODE_A_START = 103;

    /**
     * The start code number for Code 128 Code B.
     */
    public static final int CODE_B_START = 104;

    /**
     * The start code number for Code 128 Code C.
     */
    public static final int CODE_C_START = 105;

    /**
     * The start character to use when starting in Code 128 Code A.
     */
    public static final StartCode CODE_A = new StartCode(103);

    /**
     * The start character to use when starting in Code 128 Code B.
     */
    public static final StartCode CODE_B = new StartCode(104);

    /**
     * The start character to use when starting in Code 128 Code C.
     */
    public static final StartCode CODE_C = new StartCode(105);

    private int value;

    private StartCode(int value)
    {
        this.value = value;
    }

    /**
     * Gets the Code 128 start code number of this instance.
     * 
     * @return An <I>int</I> containing the Code 128 start code number of
     *         this instance.
     */
    public int getValue()
    {
        return value;
    }
}
