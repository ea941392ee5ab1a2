/*
 * Singleton change type for supply type changes, with order index 60; its type ID is a different
 * string from InvalidSupplyTypeChange's change ID.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidSupplyTypeChangeType implements IChangeType {

    public final static IChangeType INSTANCE =
        new InvalidSupplyTypeChangeType();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private InvalidSupplyTypeChangeType() {
        super();
    }

    private final static String CHANGE_TYPE_ID =
        "bwc.change.type.invalidsupplytype";
    private final static int ORDER_INDEX = 60;

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getChangeTypeID() {
        return CHANGE_TYPE_ID;
    }

    public String toString() {
        return "InvalidSupplyTypeChangeType";
    }
}
