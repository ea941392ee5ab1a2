/*
 * Change-log entry reporting that a claim in a named space has an exhaust type that is not valid;
 * it keeps the space name, the claim name and the ExhaustType. All three are mandatory, and
 * together they define equality and the hash. Unlike the other changes here it has no ORDER_INDEX
 * constant and returns order index 0 directly, paired with InvalidExhaustTypeChangeType.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidExhaustTypeChange implements IChange
{
    private static final String CHANGE_ID = "bwc.change.invalidexhausttype";

    private final String spaceName;
    private final String claimName;
    private final ExhaustType exhaustType;

    /**
     * The arguments are checked in order, so the first null found decides which exception message
     * is thrown.
     */
    public InvalidExhaustTypeChange(String spaceName, String claimName, ExhaustType exhaustType)
    {
        if (spaceName == null)
            throw new IllegalArgumentException("spaceName cannot be null.");
        if (claimName == null)
            throw new IllegalArgumentException("claimName cannot be null.");
        if (exhaustType == null)
            throw new IllegalArgumentException("exhaustType cannot be null.");

        this.spaceName = spaceName;
        this.claimName = claimName;
        this.exhaustType = exhaustType;
    }

    @Override
    public String getChangeID()
    {
        return CHANGE_ID;
    }

    @Override
    public IChangeType getChangeType()
    {
        return InvalidExhaustTypeChangeType.INSTANCE;
    }

    @Override
    public int getOrderIndex()
    {
        return 0;
    }

    public String getSpaceName()
    {
        return spaceName;
    }

    public String getClaimName()
    {
        return claimName;
    }

    public ExhaustType getExhaustType()
    {
        return exhaustType;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof InvalidExhaustTypeChange))
        {
            return false;
        }

        InvalidExhaustTypeChange other = (InvalidExhaustTypeChange) obj;

        return ObjectUtils.equals(spaceName, other.spaceName) && ObjectUtils.equals(claimName, other.claimName)
                && ObjectUtils.equals(exhaustType, other.exhaustType);
    }

    @Override
    public int hashCode()
    {
        // The XOR of the three hashes covers the same fields that equals compares; the
        // constructor's null checks keep these calls from throwing.
        return spaceName.hashCode() ^ claimName.hashCode() ^ exhaustType.hashCode();
    }

    @Override
    public String toString()
    {
        // The exhaust type is printed by its element name, not by its own toString.
        return "InvalidExhaustTypeChange[" + spaceName + "," + claimName + "," + exhaustType.getElementName() + "]";
    }
}
