/*
 * Provides the name and temperature of an InvalidRetourTemperatureValueChange as two parameters.
 * It declares that change class through getChangeClass.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidRetourTemperatureValueChange;

import org.apache.log4j.Logger;

/**
 * An {@link IChangeWriter} for an {@link InvalidRetourTemperatureValueChange}
 */
public class InvalidRetourTemperatureValueChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(InvalidRetourTemperatureValueChangeWriter.class);

    /**
     * The same array is handed back on every accepted call, with both slots replaced each time.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // A null change, or one of another class, causes a warning and an empty array, so the cast
        // below only sees the right type.
        if (!(change instanceof InvalidRetourTemperatureValueChange)) {
            LOGGER.warn("Used InvalidRetourTemperatureValueChangeWriter for a non InvalidRetourTemperatureValueChangeWriter!");
            return new Object[0];
        }

        InvalidRetourTemperatureValueChange retourTempValueChange = (InvalidRetourTemperatureValueChange) change;
        // Slot 0 gets the name and slot 1 the temperature, and callers depend on this order.
        params[0] = retourTempValueChange.getNaam();
        params[1] = retourTempValueChange.getTemperature();

        return params;
    }

    @Override
    public Class<InvalidRetourTemperatureValueChange> getChangeClass() {
        return InvalidRetourTemperatureValueChange.class;
    }
}
