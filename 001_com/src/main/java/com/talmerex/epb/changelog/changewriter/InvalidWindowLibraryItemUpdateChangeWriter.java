/*
 * Supplies the library item name of an InvalidWindowLibraryItemChange as the single parameter. It
 * names that change class as the one this writer handles.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidWindowLibraryItemChange;

/**
 * An ChangeWriter for a {@link InvalidWindowLibraryItemChange}
 */
public class InvalidWindowLibraryItemUpdateChangeWriter extends TextChangeWriterBase {
    @Override
    protected Object[] getParams(IChange change) {
        // Each call allocates its own array, so returned results are never shared between calls.
        Object[] params = new Object[1];

        // Null or any other change type returns an empty array silently.
        if (!(change instanceof InvalidWindowLibraryItemChange)) {
            return new Object[0];
        }

        InvalidWindowLibraryItemChange libChange = (InvalidWindowLibraryItemChange) change;
        params[0] = libChange.getLibraryItemName();

        return params;
    }

    @Override
    public Class<InvalidWindowLibraryItemChange> getChangeClass() {
        return InvalidWindowLibraryItemChange.class;
    }
}
