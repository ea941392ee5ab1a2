/*
 * Singleton change type for K-peil unique-name changes, with order index 10 and a type ID that
 * differs from the change's own ID.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class KpeilUniqueNameTypeChangeType implements IChangeType {

    public final static IChangeType INSTANCE = new KpeilUniqueNameTypeChangeType();

    /**
     * Private, so INSTANCE, returned by KpeilUniqueNameChange.getChangeType, is the only object.
     */
    private KpeilUniqueNameTypeChangeType() {
        super();
    }

    private final static String CHANGE_TYPE_ID = "bwc.change.type.kpeiluniquenamechangetype";
    private final static int ORDER_INDEX = 10;

    public int getOrderIndex() {
        return ORDER_INDEX;
    }

    public String getChangeTypeID() {
        return CHANGE_TYPE_ID;
    }

    public String toString() {
        return "KpeilUniqueNameTypeChangeType";
    }

}
