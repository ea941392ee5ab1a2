/*
 * Singleton change type for design temperature value changes, with order index 60 and a type ID
 * equal to the change's ID.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidThetaDesignTemperatureValueChangeType implements IChangeType {

    public final static IChangeType INSTANCE = new InvalidThetaDesignTemperatureValueChangeType();

    /**
     * Private, so INSTANCE remains the only object, which each
     * InvalidThetaDesignTemperatureValueChange returns from getChangeType.
     */
    private InvalidThetaDesignTemperatureValueChangeType() {
        super();
    }

    private final static String CHANGE_TYPE_ID = "bwc.change.design.vertrek.temperature.value";
    private final static int ORDER_INDEX = 60;

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getChangeTypeID() {
        return CHANGE_TYPE_ID;
    }

    public String toString() {
        return "InvalidThetaDesignTemperatureValueChangeType";
    }
}
