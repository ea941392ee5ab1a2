package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.VentilationLocation;

/**
 * This class is an adapter class for the ventilation
 * location input. It only passes the entered
 * data on to the data objects.
 */
public abstract class VentilationLocationAPI extends ApplicationAPI {

    public void editBypassType(BypassType value) throws ConstraintException {
        // Stored under the key "bypass", the same key that editLocationHeatgainSystem overwrites.
        getData().addElement("bypass", value);
    }

    public void editLocationType(VentilationLocation value)
            throws ConstraintException {
        getData().addElement("type", value);
    }

    /**
     * Stores the heat gaining system and resets the bypass.
     */
    public void editLocationHeatgainSystem(HeatgainSystemLibraryItemForm form)
            throws ConstraintException {
        getData().addElement("heatgainingsystem", form);
        // The bypass goes back to NO_BYPASS whenever the heat gaining system changes.
        getData().addElement("bypass", BypassType.NO_BYPASS);
    }
}
