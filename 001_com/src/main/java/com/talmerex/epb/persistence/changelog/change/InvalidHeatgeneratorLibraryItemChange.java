/*
 * Change-log entry for an invalid heat generator library item, holding the item's name. The
 * constructor passes order index 10, the change ID and LibraryItemChangeType to Change; the name
 * is stored without a null check.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

/**
 * Change denoting that an invalid library item was found.
 */
public class InvalidHeatgeneratorLibraryItemChange extends Change
{
    private static final String CHANGE_ID = "bwc.change.libraryitem.heatgenerator";
    private static final int ORDER_INDEX = 10;

    private String libraryItemName;

    public InvalidHeatgeneratorLibraryItemChange(String libraryItemName)
    {
        super(ORDER_INDEX, CHANGE_ID, LibraryItemChangeType.INSTANCE);

        this.libraryItemName = libraryItemName;
    }

    public String getLibraryItemName()
    {
        return libraryItemName;
    }
}
