/*
 * Change-log entry reporting a heat pump name that breaks a length limit, storing the name and the
 * allowed maximum. It maps to its own change type and has order index 20. Only the name takes part
 * in equality, hashing and toString; maxLength is only read back through getMaxLength.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidHeatPumpNameConstraintChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.heatpump.naam.length";
    private static final int ORDER_INDEX = 20;

    private final String naam;
    private final int maxLength;

    /**
     * A null name throws IllegalArgumentException; maxLength is stored as given, without range
     * checks.
     */
    public InvalidHeatPumpNameConstraintChange(String naam, int maxLength)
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
        return InvalidHeatPumpNameConstraintChangeType.INSTANCE;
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
        if (!(obj instanceof InvalidHeatPumpNameConstraintChange))
        {
            return false;
        }

        InvalidHeatPumpNameConstraintChange other = (InvalidHeatPumpNameConstraintChange) obj;

        // Two entries for the same name are equal whatever their maxLength.
        return ObjectUtils.equals(naam, other.naam);
    }

    @Override
    public int hashCode()
    {
        return naam.hashCode();
    }

    @Override
    public String toString()
    {
        return "InvalidHeatPumpNameConstraintChange[" + naam + "]";
    }
}
