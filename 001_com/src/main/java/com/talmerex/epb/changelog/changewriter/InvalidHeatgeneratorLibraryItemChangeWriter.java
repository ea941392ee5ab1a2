/*
 * Gives the library item name of an InvalidHeatgeneratorLibraryItemChange as its single parameter.
 * It declares that change class as the one this writer handles.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidHeatgeneratorLibraryItemChange;

/**
 * An ChangeWriter for a {@link InvalidHeatgeneratorLibraryItemChange}
 */
public class InvalidHeatgeneratorLibraryItemChangeWriter extends TextChangeWriterBase {
    @Override
    protected Object[] getParams(IChange change) {
        // The array is allocated before the type check, so on a mismatch it is discarded and a
        // separate empty array is returned.
        Object[] params = new Object[1];

        // Null or any other change type returns an empty array here without logging anything.
        if (!(change instanceof InvalidHeatgeneratorLibraryItemChange)) {
            return new Object[0];
        }

        InvalidHeatgeneratorLibraryItemChange libChange = (InvalidHeatgeneratorLibraryItemChange) change;
        params[0] = libChange.getLibraryItemName();

        return params;
    }

    @Override
    public Class<InvalidHeatgeneratorLibraryItemChange> getChangeClass() {
        return InvalidHeatgeneratorLibraryItemChange.class;
    }
}
