/*
 * Exactly three constants, YES, NO and AUTO, with int codes 0, 1 and 2 returned by getType. The
 * constructor is private, so no other instances exist and callers can compare by identity.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

public class Calculate
{
    public final static int VAR_YES = 0;
    public final static int VAR_NO = 1;
    public final static int VAR_AUTO = 2;

    public final static Calculate YES = new Calculate(VAR_YES);
    public final static Calculate NO = new Calculate(VAR_NO);
    public final static Calculate AUTO = new Calculate(VAR_AUTO);

    private int type;

    private Calculate(int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }
}
