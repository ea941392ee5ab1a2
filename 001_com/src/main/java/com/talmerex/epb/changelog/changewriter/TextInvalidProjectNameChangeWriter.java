/*
 * Passes the project name of an InvalidProjectNameChange to the text change writer base as its
 * only message argument.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidProjectNameChange;

import org.apache.log4j.Logger;

public class TextInvalidProjectNameChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextInvalidProjectNameChangeWriter.class);
    /**
     * A single slot reused on every call. The array returned is this field, not a copy.
     */
    private Object[] params = new Object[1];

    @Override
    protected Object[] getParams(IChange change) {
        // Another change type produces a warning and an empty array, so no argument is supplied.
        if (!(change instanceof InvalidProjectNameChange)) {
            logger.warn("Used TextInvalidProjectNameChangeWriter for a non InvalidProjectNameChange!");
            return new Object[0];
        }

        InvalidProjectNameChange invalidProjectNameChange = (InvalidProjectNameChange) change;
        params[0] = invalidProjectNameChange.getProjectName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return InvalidProjectNameChange.class;
    }

}
