/*
 * Singleton change type for invalid exhaust type entries. INSTANCE is the only object because the
 * constructor is private, and it reports order index 60. Its type ID is a different string from
 * the change ID used by InvalidExhaustTypeChange.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidExhaustTypeChangeType implements IChangeType
{
    public static final IChangeType INSTANCE = new InvalidExhaustTypeChangeType();
    private static final String CHANGE_TYPE_ID = "bwc.change.type.invalidexhausttype";
    private static final int ORDER_INDEX = 60;

    private InvalidExhaustTypeChangeType()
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
        return "InvalidExhaustTypeChangeType";
    }
}
