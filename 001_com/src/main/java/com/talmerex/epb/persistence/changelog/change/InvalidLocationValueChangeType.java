/*
 * Singleton change type for invalid location value entries; INSTANCE is the only object because
 * the constructor is private. It reports order index 60 and a type ID equal to the change ID of
 * InvalidLocationValueChange.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidLocationValueChangeType implements IChangeType
{
    public static final IChangeType INSTANCE = new InvalidLocationValueChangeType();
    private static final String CHANGE_TYPE_ID = "bwc.change.location.value";
    private static final int ORDER_INDEX = 60;

    private InvalidLocationValueChangeType()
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
        return "InvalidFlowCustomValueChangeType";
    }
}
