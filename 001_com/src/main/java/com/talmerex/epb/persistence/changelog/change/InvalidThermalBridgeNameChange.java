/*
 * Records a change-log entry for a thermal bridge name checked against a maximum length. It holds
 * both values, with a fixed change ID, order index 20 and the InvalidThermalBridgeNameChangeType
 * singleton.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class InvalidThermalBridgeNameChange implements IChange {

    private final static String CHANGE_ID =
        "bwc.change.thermalbridge.naam.length";
    private final static int ORDER_INDEX = 20;

    private final String naam;
    private final int maxLength;

    public InvalidThermalBridgeNameChange(String naam, int maxLength) {
        // Null is rejected so hashCode may call naam.hashCode() directly; maxLength is kept as
        // given.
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
        return InvalidThermalBridgeNameChangeType.INSTANCE;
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
     * Equality rests on naam alone, so two entries for the same name with limits 20 and 40 compare
     * equal and hash alike.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof InvalidThermalBridgeNameChange)) {
            return false;
        }
        InvalidThermalBridgeNameChange other =
            (InvalidThermalBridgeNameChange)obj;
        return ObjectUtils.equals(naam, other.naam);
    }

    public int hashCode() {
        return naam.hashCode();
    }

    public String toString() {
        return "InvalidThermalBrigdeNameChange[" + naam + "]";
    }
}
