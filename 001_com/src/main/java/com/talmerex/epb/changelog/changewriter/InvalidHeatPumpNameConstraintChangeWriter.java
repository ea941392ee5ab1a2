/*
 * Exposes the name and maximum length from an InvalidHeatPumpNameConstraintChange as a two-value
 * parameter array. It names InvalidHeatPumpNameConstraintChange as the class this writer matches.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidHeatPumpNameConstraintChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for a {@link InvalidHeatPumpNameConstraintChange}
 */
public class InvalidHeatPumpNameConstraintChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(InvalidHeatPumpNameConstraintChangeWriter.class);

    /**
     * The array is reused for every call, so its contents are replaced by whichever change was
     * handled last.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // When the change is null or of another type, a warning is written and an empty array is
        // returned, so the cast is never attempted.
        if (!(change instanceof InvalidHeatPumpNameConstraintChange)) {
            logger.warn("Used InvalidHeatPumpNameConstraintChange for a non InvalidHeatPumpNameConstraintChange!");
            return new Object[0];
        }

        InvalidHeatPumpNameConstraintChange heatPumpChange = (InvalidHeatPumpNameConstraintChange) change;
        // Position 0 is the name and position 1 the getMaxLength value.
        params[0] = heatPumpChange.getNaam();
        params[1] = heatPumpChange.getMaxLength();

        return params;
    }

    @Override
    public Class<InvalidHeatPumpNameConstraintChange> getChangeClass() {
        return InvalidHeatPumpNameConstraintChange.class;
    }
}
