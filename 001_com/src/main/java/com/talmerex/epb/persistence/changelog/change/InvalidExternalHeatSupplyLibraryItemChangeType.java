/*
 * Singleton change type for external heat supply name-length entries; its private constructor
 * makes INSTANCE the only object. It reports order index 60 and a type ID equal to the change ID
 * of InvalidExternalHeatSupplyLibraryItemChange.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidExternalHeatSupplyLibraryItemChangeType implements IChangeType
{
    public static final IChangeType INSTANCE = new InvalidExternalHeatSupplyLibraryItemChangeType();
    private static final String CHANGE_TYPE_ID = "bwc.change.external.heatsupply.naam.length";
    private static final int ORDER_INDEX = 60;

    private InvalidExternalHeatSupplyLibraryItemChangeType()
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
        return "InvalidExternalHeatSupplyLibraryItemChangeType";
    }
}
