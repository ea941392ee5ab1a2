/*
 * Change-log entry tied to one non-null actor string, filed under AdminInfoChangeType with order
 * index 20. Equality and hashing depend only on the actor, so two entries for the same actor
 * compare equal and collapse to one in a hash-based collection.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class FirmLengthChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.firm.length";
    private static final int ORDER_INDEX = 20;

    private final String actor;

    /**
     * Rejecting null here is what lets hashCode call actor.hashCode() without a null check.
     */
    public FirmLengthChange(String actor)
    {
        if (actor == null)
            throw new IllegalArgumentException("Actor cannot be null.");
        this.actor = actor;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return AdminInfoChangeType.INSTANCE;
    }

    @Override
    public int getOrderIndex()
    {
        return ORDER_INDEX;
    }

    public String getActor()
    {
        return actor;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof FirmLengthChange))
        {
            return false;
        }

        FirmLengthChange other = (FirmLengthChange) obj;

        return ObjectUtils.equals(actor, other.actor);
    }

    @Override
    public int hashCode()
    {
        return actor.hashCode();
    }

    @Override
    public String toString()
    {
        return "FirmLengthChange[" + actor + "]";
    }
}
