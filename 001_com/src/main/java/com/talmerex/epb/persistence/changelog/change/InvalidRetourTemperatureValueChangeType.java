/*
 * Singleton change type that groups retour temperature value changes; its type ID is the same
 * string as the change's ID, and its order index is 60.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidRetourTemperatureValueChangeType implements IChangeType {

    public final static IChangeType INSTANCE = new InvalidRetourTemperatureValueChangeType();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private InvalidRetourTemperatureValueChangeType() {
        super();
    }

    private final static String CHANGE_TYPE_ID = "bwc.change.retour.temperature.value";
    private final static int ORDER_INDEX = 60;

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getChangeTypeID() {
        return CHANGE_TYPE_ID;
    }

    public String toString() {
        return "InvalidRetourTemperatureValueChangeType";
    }
}
