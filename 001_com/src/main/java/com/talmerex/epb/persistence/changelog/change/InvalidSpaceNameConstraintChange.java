/*
 * Records a change-log entry for a space name measured against a maximum length. It carries the
 * name and the limit, a fixed change ID, order index 20 and the
 * InvalidSpaceNameConstraintChangeType singleton.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidSpaceNameConstraintChange implements IChange {

    private final static String CHANGE_ID = "bwc.change.space.naam.length";
    private final static int ORDER_INDEX = 20;

    private final String naam;
    private final int maxLength;

    public InvalidSpaceNameConstraintChange(String naam, int maxLength) {
        // Null is refused so hashCode can call naam.hashCode() unguarded; maxLength is stored
        // without any range check.
        if (naam == null) {
            throw new IllegalArgumentException("Naam cannot be null.");
        }
        this.naam = naam;
        this.maxLength = maxLength;
    }

    public String getChangeID() {
        return CHANGE_ID;
    }

    public IChangeType getChangeType() {
        return InvalidSpaceNameConstraintChangeType.INSTANCE;
    }

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getNaam() {
        return naam;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Only naam counts, so entries for the same name with limits 30 and 50 are equal and a hash
     * set keeps just one of them.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof InvalidSpaceNameConstraintChange)) {
            return false;
        }
        InvalidSpaceNameConstraintChange other =
            (InvalidSpaceNameConstraintChange)obj;
        return ObjectUtils.equals(naam, other.naam);
    }

    public int hashCode() {
        return naam.hashCode();
    }

    public String toString() {
        return "InvalidSpaceNameConstraintChange[" + naam + "]";
    }

}
