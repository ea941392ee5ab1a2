/*
 * Supplies the library item name of an InvalidHeatpumpLibraryItemChange as the one parameter.
 * getChangeClass names that change class.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidHeatpumpLibraryItemChange;

/**
 * An ChangeWriter for a {@link InvalidHeatpumpLibraryItemChange}
 */
public class InvalidHeatpumpLibraryItemChangeWriter extends TextChangeWriterBase {
    @Override
    protected Object[] getParams(IChange change) {
        // A new array is created on each call, so returned arrays are never shared between calls.
        Object[] params = new Object[1];

        // A null or mismatched change quietly gets an empty array. No warning is logged.
        if (!(change instanceof InvalidHeatpumpLibraryItemChange)) {
            return new Object[0];
        }

        InvalidHeatpumpLibraryItemChange libChange = (InvalidHeatpumpLibraryItemChange) change;
        params[0] = libChange.getLibraryItemName();

        return params;
    }

    @Override
    public Class<InvalidHeatpumpLibraryItemChange> getChangeClass() {
        return InvalidHeatpumpLibraryItemChange.class;
    }
}
