/*
 * Singleton change type for section changes, with a type ID equal to InvalidSectionChange's change
 * ID and order index 50.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class InvalidSectionChangeType implements IChangeType {

    public final static IChangeType INSTANCE = new InvalidSectionChangeType();

    /**
     * Private constructor keeps INSTANCE the only object, which every InvalidSectionChange returns
     * from getChangeType.
     */
    private InvalidSectionChangeType() {
        super();
    }

    private final static String CHANGE_TYPE_ID = "bwc.change.invalid.section";
    private final static int ORDER_INDEX = 50;

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getChangeTypeID() {
        return CHANGE_TYPE_ID;
    }

    public String toString() {
        return "InvalidSectionChangeType";
    }
}
