/*
 * Supplies the name and maximum length of an InvalidSpaceNameConstraintChange as a two-slot
 * parameter array. getChangeClass reports that class as the one this writer covers.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidSpaceNameConstraintChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for a {@link InvalidSpaceNameConstraintChange}
 */
public class InvalidSpaceNameConstraintChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(InvalidSpaceNameConstraintChangeWriter.class);

    /**
     * This array belongs to the instance: every accepted call overwrites it and returns the same
     * object.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // Null or any other change type is logged and answered with an empty array, so only the
        // matching class reaches the cast.
        if (!(change instanceof InvalidSpaceNameConstraintChange)) {
            logger.warn("Used InvalidSpaceNameConstraintChangeWriter for a non InvalidSpaceNameConstraintChange!");
            return new Object[0];
        }

        InvalidSpaceNameConstraintChange spaceNameConstraintChange = (InvalidSpaceNameConstraintChange) change;
        // Index 0 is the name and index 1 the getMaxLength value.
        params[0] = spaceNameConstraintChange.getNaam();
        params[1] = spaceNameConstraintChange.getMaxLength();

        return params;    }

    @Override
    public Class<InvalidSpaceNameConstraintChange> getChangeClass() {
        return InvalidSpaceNameConstraintChange.class;
    }
}
