/*
 * Builds five parameters from an InvalidSectionChange: section, a text looked up by ventilation
 * ID, the ventilation index as text, the space name and the claim name. getChangeClass ties this
 * writer to that change class.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidSectionChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for a {@link InvalidSectionChange}
 */
public class InvalidSectionChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(InvalidSectionChangeWriter.class);
    /**
     * Five shared slots are rewritten by each accepted call, and the same array is returned each
     * time.
     */
    private Object[] params = new Object[5];

    @Override
    protected Object[] getParams(IChange change) {
        // Null or a mismatched change type is logged and gets an empty array, skipping both the
        // cast and the bundle lookup.
        if (!(change instanceof InvalidSectionChange)) {
            LOGGER.warn("Used InvalidSectionChangeWriter for a non InvalidSectionChange!");
            return new Object[0];
        }

        InvalidSectionChange invalidSectionChange = ((InvalidSectionChange) change);
        String section = invalidSectionChange.getSection();
        params[0] = section;
        // getVentID is used as a resource bundle key, so this slot holds the string stored under
        // that key, not the ID.
        params[1] = getResourceBundle().getString(invalidSectionChange.getVentID());
        // The index is turned into text here, so an index of 3 is passed as the string "3".
        params[2] = Integer.toString(invalidSectionChange.getVentIndex());
        params[3] = invalidSectionChange.getSpaceName();
        params[4] = invalidSectionChange.getClaimName();

        return params;
    }

    @Override
    public Class<InvalidSectionChange> getChangeClass() {
        return InvalidSectionChange.class;
    }
}
