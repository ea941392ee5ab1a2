/*
 * Gives the name and temperature from an InvalidThetaDesignTemperatureValueChange as a two-value
 * parameter array. getChangeClass names that change class for this writer.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidThetaDesignTemperatureValueChange;

import org.apache.log4j.Logger;

/**
 * An {@link IChangeWriter} for an {@link InvalidThetaDesignTemperatureValueChange}
 */
public class InvalidThetaDesignTemperatureValueChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(InvalidThetaDesignTemperatureValueChangeWriter.class);

    /**
     * Stored on the instance, this array is overwritten and handed back by every accepted call, so
     * arrays from earlier calls change too.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // Null or a change of another class leads to a warning and a fresh empty array, and the
        // shared array stays as it was.
        if (!(change instanceof InvalidThetaDesignTemperatureValueChange)) {
            LOGGER.warn("Used InvalidThetaDesignTemperatureValueChangeWriter for a non InvalidThetaDesignTemperatureValueChangeWriter!");
            return new Object[0];
        }

        InvalidThetaDesignTemperatureValueChange thetaDesignTempValueChange = (InvalidThetaDesignTemperatureValueChange) change;
        // The name goes in position 0 and the temperature in position 1. That order fixes where
        // each value appears among the parameters.
        params[0] = thetaDesignTempValueChange.getNaam();
        params[1] = thetaDesignTempValueChange.getTemperature();

        return params;
    }

    @Override
    public Class<InvalidThetaDesignTemperatureValueChange> getChangeClass() {
        return InvalidThetaDesignTemperatureValueChange.class;
    }
}
