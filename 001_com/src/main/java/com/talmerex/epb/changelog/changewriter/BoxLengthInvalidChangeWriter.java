/*
 * Gives the actor of a BoxLengthChange as the single parameter for its change text. It names
 * BoxLengthChange as the class this writer covers.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.BoxLengthChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for a {@link BoxLengthChange}
 */
public class BoxLengthInvalidChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(BoxLengthInvalidChangeWriter.class);

    /**
     * One array serves the whole writer instance: every matching call overwrites slot 0 and
     * returns this same array.
     */
    private Object[] params = new Object[1];

    @Override
    protected Object[] getParams(IChange change) {
        // Null and every other change type fail this test, are logged, and receive an empty array
        // instead of the shared one.
        if (!(change instanceof BoxLengthChange)) {
            logger.warn("Used BoxLengthInvalidChangeWriter for a non BoxLengthChange!");
            return new Object[0];
        }

        BoxLengthChange boxLengthChange = (BoxLengthChange) change;

        params[0] = boxLengthChange.getActor();

        return params;
    }

    @Override
    public Class<BoxLengthChange> getChangeClass() {
        return BoxLengthChange.class;
    }
}
