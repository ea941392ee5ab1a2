/*
 * Change-log entry for an external heat supply library item whose name breaks a length limit; it
 * holds the name and the maximum length. It uses its own change type and has order index 20.
 * Equality, hashing and toString rely on the name only, so the same name reported with two
 * different limits counts as one entry.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidExternalHeatSupplyLibraryItemChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.external.heatsupply.naam.length";
    private static final int ORDER_INDEX = 20;

    private final String naam;
    private final int maxLength;

    /**
     * The name must be non-null; maxLength is stored without any range check, so zero or negative
     * values pass through.
     */
    public InvalidExternalHeatSupplyLibraryItemChange(String naam, int maxLength)
    {
        if (naam == null)
            throw new IllegalArgumentException("Naam cannot be null.");
        this.naam = naam;
        this.maxLength = maxLength;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return InvalidExternalHeatSupplyLibraryItemChangeType.INSTANCE;
    }

    @Override
    public int getOrderIndex()
    {
        return ORDER_INDEX;
    }

    public String getNaam()
    {
        return naam;
    }

    public int getMaxLength()
    {
        return maxLength;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof InvalidExternalHeatSupplyLibraryItemChange))
        {
            return false;
        }

        InvalidExternalHeatSupplyLibraryItemChange other = (InvalidExternalHeatSupplyLibraryItemChange) obj;

        return ObjectUtils.equals(naam, other.naam);
    }

    @Override
    public int hashCode()
    {
        // Matches equals, which compares only naam.
        return naam.hashCode();
    }

    @Override
    public String toString()
    {
        return "InvalidExternalHeatSupplyLibraryItemChange[" + naam + "]";
    }
}
