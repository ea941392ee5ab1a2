/*
 * Records a change-log entry for a supply type on a space within a claim, and all three values are
 * required. Equality and hashing use all three, the order index is 0, and the type is the
 * InvalidSupplyTypeChangeType singleton. toString shows the supply type by its element name.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidSupplyTypeChange implements IChange {

    private final static String CHANGE_ID = "bwc.change.invalidsupplytype";

    private final String spaceName;
    private final String claimName;
    private final SupplyType supplyType;

    public InvalidSupplyTypeChange(String spaceName,
                                   String claimName,
                                   SupplyType supplyType) {
        // Each field is checked for null because hashCode dereferences all three and toString
        // calls supplyType.getElementName() without guards.
        if (spaceName == null) {
            throw new IllegalArgumentException("spaceName cannot be null.");
        }
        if (claimName == null) {
            throw new IllegalArgumentException("claimName cannot be null.");
        }
        if (supplyType == null) {
            throw new IllegalArgumentException("supplyType cannot be null.");
        }
        this.spaceName = spaceName;
        this.claimName = claimName;
        this.supplyType = supplyType;
    }

    public String getChangeID() {
        return CHANGE_ID;
    }

    public IChangeType getChangeType() {
        return InvalidSupplyTypeChangeType.INSTANCE;
    }

    public int getOrderIndex() {
        return 0;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getClaimName() {
        return claimName;
    }

    public SupplyType getSupplyType() {
        return supplyType;
    }

    /**
     * Entries match only when space, claim and supply type all match; for the supply type, the
     * null-safe ObjectUtils.equals defers to SupplyType's own equals.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof InvalidSupplyTypeChange)) {
            return false;
        }
        InvalidSupplyTypeChange other = (InvalidSupplyTypeChange)obj;
        return ObjectUtils.equals(spaceName, other.spaceName) &&
            ObjectUtils.equals(claimName, other.claimName) &&
            ObjectUtils.equals(supplyType, other.supplyType);
    }

    /**
     * XOR of the three hashes, consistent with equals, since every field that feeds it is also
     * compared there.
     */
    public int hashCode() {
        return spaceName.hashCode() ^ claimName.hashCode() ^
            supplyType.hashCode();
    }

    public String toString() {
        return "InvalidSupplyTypeChange[" + spaceName + "," + claimName + "," +
            supplyType.getElementName() + "]";
    }
}
