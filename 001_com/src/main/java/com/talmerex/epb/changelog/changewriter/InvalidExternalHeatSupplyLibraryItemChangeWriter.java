/*
 * Reports the name and maximum length carried by an InvalidExternalHeatSupplyLibraryItemChange as
 * two parameters. getChangeClass declares the change type this writer is for.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidExternalHeatSupplyLibraryItemChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for a {@link InvalidExternalHeatSupplyLibraryItemChange}
 */
public class InvalidExternalHeatSupplyLibraryItemChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(InvalidExternalHeatSupplyLibraryItemChangeWriter.class);

    /**
     * One array per writer: each accepted change replaces both entries, and the same instance is
     * returned every time.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // Null or a differently typed change is logged and answered with an empty array, so
        // nothing past this check runs for it.
        if (!(change instanceof InvalidExternalHeatSupplyLibraryItemChange)) {
            logger.warn("Used InvalidExternalHeatSupplyLibraryItemChangeWriter for a non InvalidExternalHeatSupplyLibraryItemChange!");
            return new Object[0];
        }

        InvalidExternalHeatSupplyLibraryItemChange heatSupplyChange = (InvalidExternalHeatSupplyLibraryItemChange) change;
        // Slot 0 receives the name and slot 1 the value of getMaxLength.
        params[0] = heatSupplyChange.getNaam();
        params[1] = heatSupplyChange.getMaxLength();

        return params;    }

    @Override
    public Class<InvalidExternalHeatSupplyLibraryItemChange> getChangeClass() {
        return InvalidExternalHeatSupplyLibraryItemChange.class;
    }
}
