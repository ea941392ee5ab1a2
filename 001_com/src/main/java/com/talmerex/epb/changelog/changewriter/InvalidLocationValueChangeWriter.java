/*
 * Converts an InvalidLocationValueChange into four parameters: a text looked up from its value
 * type's description, the place number, the ventilation zone name and the flow.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidLocationValueChange;

import org.apache.log4j.Logger;

/**
 * An {@link IChangeWriter} for an {@link InvalidLocationValueChange}
 */
public class InvalidLocationValueChangeWriter extends TextChangeWriterBase {

    private static final Logger LOGGER = Logger.getLogger(InvalidLocationValueChangeWriter.class);

    /**
     * The writer keeps one four-slot array and overwrites all slots on each accepted call.
     */
    private Object[] params = new Object[4];

    @Override
    protected Object[] getParams(IChange change) {
        // Null or another change type is logged and gets an empty array before any field or
        // resource lookup happens.
        if (!(change instanceof InvalidLocationValueChange)) {
            LOGGER.warn("Used InvalidLocationValueChangeWriter for a non InvalidLocationValueChangeWriter!");
            return new Object[0];
        }

        InvalidLocationValueChange flowCustom = (InvalidLocationValueChange) change;
        // Only this slot goes through the resource bundle. The value type's getOmschrijving result
        // is the key, and the string stored under it is what is passed, not the key itself.
        params[0] = getResourceBundle().getString(flowCustom.getTypeWaarde().getOmschrijving());
        params[1] = flowCustom.getPlaatsNummer();
        params[2] = flowCustom.getVentilatieZoneNaam();
        params[3] = flowCustom.getFlow();

        return params;
    }

    @Override
    public Class<InvalidLocationValueChange> getChangeClass() {
        return InvalidLocationValueChange.class;
    }
}
