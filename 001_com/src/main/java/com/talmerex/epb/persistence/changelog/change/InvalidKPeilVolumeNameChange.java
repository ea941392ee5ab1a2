/*
 * Change-log entry reporting a KPeil volume name that exceeds a length limit, with the name and
 * the limit. It has order index 20 and its own change type. Equality and toString use only the
 * name; maxLength is stored and returned but never compared.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidKPeilVolumeNameChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.kpeilvolume.naam.length";
    private static final int ORDER_INDEX = 20;

    private final String naam;
    private final int maxLength;

    /**
     * Only naam is validated; a null throws IllegalArgumentException.
     */
    public InvalidKPeilVolumeNameChange(String naam, int maxLength)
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
        return InvalidKPeilVolumeNameChangeType.INSTANCE;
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
        if (!(obj instanceof InvalidKPeilVolumeNameChange))
        {
            return false;
        }

        InvalidKPeilVolumeNameChange other = (InvalidKPeilVolumeNameChange) obj;

        return ObjectUtils.equals(naam, other.naam);
    }

    @Override
    public int hashCode()
    {
        // Mixing in the hash of the constant CHANGE_ID changes no outcome, since every instance
        // shares it; equal names still give equal hashes, as equals requires.
        return CHANGE_ID.hashCode() ^ naam.hashCode();
    }

    @Override
    public String toString()
    {
        return "InvalidKPeilVolumeNameChange[" + naam + "]";
    }
}
