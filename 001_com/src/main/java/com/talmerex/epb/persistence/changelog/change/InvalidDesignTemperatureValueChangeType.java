/*
 * Singleton change type for invalid design temperature entries: the private constructor leaves
 * INSTANCE as the only object, which exposes a fixed type ID and order index 60.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidDesignTemperatureValueChangeType implements IChangeType
{
    public static final IChangeType INSTANCE = new InvalidDesignTemperatureValueChangeType();
    /**
     * The same string as the change ID of InvalidDesignTemperatureValueChange.
     */
    private static final String CHANGE_TYPE_ID = "bwc.change.design.return.temperature.value";
    private static final int ORDER_INDEX = 60;

    private InvalidDesignTemperatureValueChangeType()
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
        return "InvalidDesignTemperatureValueChangeType";
    }
}
