/*
 * Records, for the change log, that a named facade has a claim whose orientation is no longer
 * available. The constructor rejects null names. The getters return the fixed change ID, order
 * index 10 and the OrientationRemovedChangeType instance, along with the two names. Neither equals
 * nor hashCode is overridden, so two instances with the same names stay distinct under Object's
 * identity equality.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

/**
 * Change denoting that a facade was found to have a claim with an orientation
 * that is no longer available.
 */
public class FacadeOrientationRemovedChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.facade.orientation.removed";
    private static final int ORDER_INDEX = 10;

    private String facadeName;
    private String claimName;

    /**
     * Both names are required; a null for either one throws IllegalArgumentException before any
     * field is set.
     */
    public FacadeOrientationRemovedChange(String facadeName, String claimName)
    {
        if (facadeName == null)
            throw new IllegalArgumentException("facadeName cannot be null");
        if (claimName == null)
            throw new IllegalArgumentException("claimName cannot be null");

        this.facadeName = facadeName;
        this.claimName = claimName;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return OrientationRemovedChangeType.INSTANCE;
    }

    @Override
    public int getOrderIndex()
    {
        return ORDER_INDEX;
    }

    public String getClaimName()
    {
        return claimName;
    }

    public String getFacadeName()
    {
        return facadeName;
    }

    @Override
    public String toString()
    {
        return "FacadeOrientationRemovedChange[" + facadeName + "," + claimName + "]";
    }
}
