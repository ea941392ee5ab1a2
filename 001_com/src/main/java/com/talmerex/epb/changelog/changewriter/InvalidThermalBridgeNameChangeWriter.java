/*
 * Reports the name and maximum length of an InvalidThermalBridgeNameChange as two parameters. It
 * declares InvalidThermalBridgeNameChange as the matching change class.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidThermalBridgeNameChange;

import org.apache.log4j.Logger;

/**
 * An {@link IChangeWriter} for an {@link InvalidThermalBridgeNameChange}
 */
public class InvalidThermalBridgeNameChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(InvalidThermalBridgeNameChangeWriter.class);

    /**
     * A single array is kept per writer and refilled on each accepted change, so earlier results
     * are overwritten.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // A null change fails this check like any foreign type: a warning is logged and an empty
        // array comes back.
        if (!(change instanceof InvalidThermalBridgeNameChange)) {
            LOGGER.warn("Used InvalidThermalBridgeNameChangeWriter for a non InvalidThermalBridgeNameChangeWriter!");
            return new Object[0];
        }

        InvalidThermalBridgeNameChange themalBridgeNameChange = (InvalidThermalBridgeNameChange) change;
        // Slot 0 holds the name and slot 1 holds the getMaxLength value.
        params[0] = themalBridgeNameChange.getNaam();
        params[1] = themalBridgeNameChange.getMaxLength();

        return params;
    }

    @Override
    public Class<InvalidThermalBridgeNameChange> getChangeClass() {
        return InvalidThermalBridgeNameChange.class;
    }
}
