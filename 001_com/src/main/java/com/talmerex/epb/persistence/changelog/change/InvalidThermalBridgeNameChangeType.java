/*
 * Singleton change type for thermal bridge name length changes, with order index 60 and a type ID
 * identical to the change's ID.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidThermalBridgeNameChangeType implements IChangeType {

    public final static IChangeType INSTANCE =
        new InvalidThermalBridgeNameChangeType();

    /**
     * Private, so INSTANCE, returned by every InvalidThermalBridgeNameChange, is the sole object.
     */
    private InvalidThermalBridgeNameChangeType() {
        super();
    }

    private final static String CHANGE_TYPE_ID =
        "bwc.change.thermalbridge.naam.length";
    private final static int ORDER_INDEX = 60;

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getChangeTypeID() {
        return CHANGE_TYPE_ID;
    }

    public String toString() {
        return "InvalidThermalBridgeNameChangeType";
    }
}
