/*
 * Records a change-log entry about a section, identified by a vent ID and index within a named
 * space and claim. Two public vent ID constants cover the supply and exhaust transmission opening
 * cases. Equality and hashing cover all five fields. The type comes from the
 * InvalidSectionChangeType singleton, and the order index is 0.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidSectionChange implements IChange {

    /**
     * Public values that callers can pass as ventID; the constructor itself only checks ventID for
     * null.
     */
    public final static String SUPPLY_TRANSMISSION_OPENING_VENT_ID =
        "bwc.change.sectie.supply.transmission.opening";
    public final static String EXHAUST_TRANSMISSION_OPENING_VENT_ID =
        "bwc.change.sectie.exhaust.transmission.opening";

    private final static String CHANGE_ID = "bwc.change.invalid.section";

    private final String section;
    private final String ventID;
    private final int ventIndex;
    private final String spaceName;
    private final String claimName;

    /**
     * Section may be null, unlike ventID, spaceName and claimName, which each throw
     * IllegalArgumentException when null.
     */
    public InvalidSectionChange(String section,
                                String ventID,
                                int ventIndex,
                                String spaceName,
                                String claimName) {
        if (ventID == null) {
            throw new IllegalArgumentException("ventID cannot be null.");
        }
        if (spaceName == null) {
            throw new IllegalArgumentException("spaceName cannot be null.");
        }
        if (claimName == null) {
            throw new IllegalArgumentException("claimName cannot be null.");
        }
        this.section = section;
        this.ventID = ventID;
        this.ventIndex = ventIndex;
        this.spaceName = spaceName;
        this.claimName = claimName;
    }

    public String getChangeID() {
        return CHANGE_ID;
    }

    public IChangeType getChangeType() {
        return InvalidSectionChangeType.INSTANCE;
    }

    /**
     * The order index is 0 for every instance, where the name-based changes use 10 or 20.
     */
    public int getOrderIndex() {
        return 0;
    }

    public String getSection() {
        return section;
    }

    public String getVentID() {
        return ventID;
    }

    public int getVentIndex() {
        return ventIndex;
    }

    public String getClaimName() {
        return claimName;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof InvalidSectionChange)) {
            return false;
        }
        InvalidSectionChange other = (InvalidSectionChange)obj;
        // All five fields must match; ObjectUtils.equals treats two null sections as equal, so
        // entries without a section can still compare equal.
        return ObjectUtils.equals(section, other.section) &&
            ObjectUtils.equals(ventID, other.ventID) &&
            (ventIndex == other.ventIndex) &&
            ObjectUtils.equals(spaceName, other.spaceName) &&
            ObjectUtils.equals(claimName, other.claimName);
    }

    /**
     * Combines the field hashes with XOR, so it agrees with equals over all five fields;
     * ObjectUtils.hashCode yields 0 for null, and ventIndex enters as its own int value.
     */
    public int hashCode() {
        // section may be null
        return ObjectUtils.hashCode(section) ^ ventID.hashCode() ^
            ventIndex ^ spaceName.hashCode() ^ claimName.hashCode();
    }

    public String toString() {
        return "InvalidSectionChange[" + section + "," + ventID + "," +
            ventIndex + "," + spaceName + "," + claimName + "]";
    }

}
