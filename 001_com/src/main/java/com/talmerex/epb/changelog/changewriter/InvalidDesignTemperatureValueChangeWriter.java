/*
 * Supplies the name and temperature of an InvalidDesignTemperatureValueChange as a two-value
 * parameter array. It names that change class through getChangeClass.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidDesignTemperatureValueChange;

import org.apache.log4j.Logger;

/**
 * An {@link IChangeWriter} for an {@link InvalidDesignTemperatureValueChange}
 */
public class InvalidDesignTemperatureValueChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(InvalidDesignTemperatureValueChangeWriter.class);

    /**
     * The array lives on the instance: every accepted change overwrites both slots and gets back
     * this same object.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // A null change or any other type produces a logged warning and a zero-length array. That
        // keeps the cast below from throwing ClassCastException.
        if (!(change instanceof InvalidDesignTemperatureValueChange)) {
            LOGGER.warn("Used InvalidDesignTemperatureValueChangeWriter for a non InvalidDesignTemperatureValueChangeWriter!");
            return new Object[0];
        }

        InvalidDesignTemperatureValueChange designTempValueChange = (InvalidDesignTemperatureValueChange) change;
        // Index 0 carries the name and index 1 the temperature. Callers depend on this position
        // order.
        params[0] = designTempValueChange.getNaam();
        params[1] = designTempValueChange.getTemperature();

        return params;
    }

    @Override
    public Class<InvalidDesignTemperatureValueChange> getChangeClass() {
        return InvalidDesignTemperatureValueChange.class;
    }
}
