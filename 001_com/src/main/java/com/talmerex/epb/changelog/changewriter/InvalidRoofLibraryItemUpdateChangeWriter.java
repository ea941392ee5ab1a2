/*
 * Passes the library item name of an InvalidRoofLibraryItemChange as the single parameter. It
 * names InvalidRoofLibraryItemChange as the class this writer handles.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidRoofLibraryItemChange;

/**
 * An ChangeWriter for a {@link InvalidRoofLibraryItemChange}
 */
public class InvalidRoofLibraryItemUpdateChangeWriter extends TextChangeWriterBase {
    @Override
    protected Object[] getParams(IChange change) {
        // The array is local, so every call returns its own array.
        Object[] params = new Object[1];

        // Null or a foreign change type gets an empty array, with nothing logged.
        if (!(change instanceof InvalidRoofLibraryItemChange)) {
            return new Object[0];
        }

        InvalidRoofLibraryItemChange libChange = (InvalidRoofLibraryItemChange) change;
        params[0] = libChange.getLibraryItemName();

        return params;
    }

    @Override
    public Class<InvalidRoofLibraryItemChange> getChangeClass() {
        return InvalidRoofLibraryItemChange.class;
    }
}
