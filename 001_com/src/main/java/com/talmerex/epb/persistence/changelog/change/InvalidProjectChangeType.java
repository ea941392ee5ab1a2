/*
 * Singleton change type for invalid project entries, reachable only through INSTANCE because the
 * constructor is private. Its order index of 5 is lower than the 60 set by
 * InvalidLocationValueChangeType and the similar types.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidProjectChangeType implements IChangeType
{
    public static final IChangeType INSTANCE = new InvalidProjectChangeType();
    private static final String CHANGE_TYPE_ID = "bwc.change.type.invalidprojecttype";
    private static final int ORDER_INDEX = 5;

    private InvalidProjectChangeType()
    {
    }

    @Override
    public int getOrderIndex()
    {
        return ORDER_INDEX;
    }

    @Override
    public String getChangeTypeID()
    {
        return CHANGE_TYPE_ID;
    }

    @Override
    public String toString()
    {
        return "InvalidProjectChangeType";
    }
}
