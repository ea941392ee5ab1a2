/*
 * Gives the actor of a FirmLengthChange as the single parameter for its change text. It reports
 * FirmLengthChange as the class this writer is bound to.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.FirmLengthChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for a {@link FirmLengthChange}
 */
public class FirmLengthInvalidChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(FirmLengthInvalidChangeWriter.class);

    /**
     * The writer reuses this single array, so the array a caller got from an earlier call changes
     * when slot 0 is overwritten.
     */
    private Object[] params = new Object[1];

    @Override
    protected Object[] getParams(IChange change) {
        // Because instanceof is false for null, a null change lands here as well, with a warning
        // and an empty array.
        if (!(change instanceof FirmLengthChange)) {
            logger.warn("Used FirmLengthInvalidChangeWriter for a non FirmLengthChange!");
            return new Object[0];
        }

        FirmLengthChange firmLengthChange = (FirmLengthChange) change;

        params[0] = firmLengthChange.getActor();

        return params;
    }

    @Override
    public Class<FirmLengthChange> getChangeClass() {
        return FirmLengthChange.class;
    }
}
