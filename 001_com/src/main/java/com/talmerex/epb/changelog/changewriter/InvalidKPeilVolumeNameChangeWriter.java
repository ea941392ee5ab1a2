/*
 * Returns the name and maximum length held by an InvalidKPeilVolumeNameChange as a two-element
 * parameter array. getChangeClass reports that change class for this writer.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidKPeilVolumeNameChange;

import org.apache.log4j.Logger;

/**
 *  An ChangeWriter for an {@link InvalidKPeilVolumeNameChange}
 */
public class InvalidKPeilVolumeNameChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(InvalidKPeilVolumeNameChangeWriter.class);

    /**
     * This instance field is filled and returned on every accepted call, so an array a caller
     * keeps is altered by the next one.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // Null fails instanceof like any foreign type. Both are logged and given an empty array.
        if (!(change instanceof InvalidKPeilVolumeNameChange)) {
            logger.warn("Used InvalidKPeilVolumeNameChangeWriter for a non InvalidKPeilVolumeNameChange!");
            return new Object[0];
        }
        InvalidKPeilVolumeNameChange kPeilVolumeNameChange = (InvalidKPeilVolumeNameChange) change;
        // Element 0 is the name and element 1 the getMaxLength value.
        params[0] = kPeilVolumeNameChange.getNaam();
        params[1] = kPeilVolumeNameChange.getMaxLength();
        return params;
    }

    @Override
    public Class<InvalidKPeilVolumeNameChange> getChangeClass() {
        return InvalidKPeilVolumeNameChange.class;
    }
}
