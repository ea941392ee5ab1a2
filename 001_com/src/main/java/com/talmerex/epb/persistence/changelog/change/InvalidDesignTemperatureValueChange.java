/*
 * Change-log entry naming an item whose design temperature value was not accepted, and carrying
 * the temperature involved. It uses its own change type, whose type ID is the same string as this
 * change's ID, and has order index 20. Equality, hashing and toString use only the name, so two
 * entries for one name with different temperatures count as equal.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidDesignTemperatureValueChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.design.return.temperature.value";
    private static final int ORDER_INDEX = 20;

    private final String naam;
    private final double temperature;

    public InvalidDesignTemperatureValueChange(String naam, double temperature)
    {
        // Only the name is checked; the temperature is a primitive, and any double, NaN included,
        // is stored as given.
        if (naam == null)
            throw new IllegalArgumentException("Naam cannot be null.");
        this.naam = naam;
        this.temperature = temperature;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return InvalidDesignTemperatureValueChangeType.INSTANCE;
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

    public double getTemperature()
    {
        return temperature;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof InvalidDesignTemperatureValueChange))
        {
            return false;
        }

        InvalidDesignTemperatureValueChange other = (InvalidDesignTemperatureValueChange) obj;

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
        return "InvalidDesignTemperatureValueChange[" + naam + "]";
    }
}
