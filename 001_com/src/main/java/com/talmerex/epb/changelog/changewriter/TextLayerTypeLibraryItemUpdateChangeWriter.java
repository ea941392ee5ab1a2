/*
 * Builds four parameters for a layer-type library item change. These are the layer, the library
 * item name, the cavity type localized through the locale manager's bundle, and the width
 * formatted at library length precision. The bundle and formatter are fetched once, in the
 * constructor.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.LayerTypeLibraryItemChange;
import com.talmerex.epb.views.PrecisionConstants;

import java.text.Format;
import java.util.ResourceBundle;

/**
 * Writes the normal change for an update of LayerTypeLibraryItem.
 *
 *
 */
public class TextLayerTypeLibraryItemUpdateChangeWriter extends TextChangeWriterBase {
    private Format numberformat;
    private ResourceBundle resourceBundle;

    public TextLayerTypeLibraryItemUpdateChangeWriter() {
        super();
        // Kept for the lifetime of the writer rather than fetched again on each call.
        resourceBundle = LocaleManager.INSTANCE.getResourceBundle();
        numberformat = PrecisionConstants.DCR_LIB_Lengte_m.getFormatter();
    }

    @Override
    protected Object[] getParams(IChange change) {
        Object[] params = new Object[4];

        // Any other change type gets an empty array, and no getter is called.
        if (!(change instanceof LayerTypeLibraryItemChange))
            return new Object[0];

        LayerTypeLibraryItemChange layerTypeLibraryItemChange = (LayerTypeLibraryItemChange) change;

        params[0] = layerTypeLibraryItemChange.getLayer();
        params[1] = layerTypeLibraryItemChange.getLibraryItemName();
        // getCavityType() must return a non-null value, or this line throws NullPointerException.
        params[2] = layerTypeLibraryItemChange.getCavityType().extractLocalizedOptionValue(resourceBundle);
        params[3] = numberformat.format(layerTypeLibraryItemChange.getWidth());

        return params;
    }

    @Override
    public Class getChangeClass() {
        return LayerTypeLibraryItemChange.class;
    }
}
