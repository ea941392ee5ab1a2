/*
 * Builds five message arguments for a DeltaPTo2PaChange. A missing deltaP is replaced by localized
 * placeholder text, and the vent name is looked up in the resource bundle, so both lookups depend
 * on the bundle the base class returns.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.DeltaPTo2PaChange;

import org.apache.log4j.Logger;

public class TextDeltaPTo2PaChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextDeltaPTo2PaChangeWriter.class);
    /**
     * Bundle key for the text placed in slot 0 when the change has no deltaP value.
     */
    private static final String EMPTY_PA_RESOURCE_KEY = "bwc.change.deltap.to.2pa.empty";
    private Object[] params = new Object[5];

    /**
     * The format of this should be {0} Deltap value, {1} Vent type name, {2} Vent selection index,
     * {3} Space name and {4} Claim name
     */
    @Override
    protected Object[] getParams(IChange change) {
        if (!(change instanceof DeltaPTo2PaChange)) {
            logger.warn("Used TextDeltaPTo2PaChangeWriter for a non DeltaPTo2PaChange!");
            return new Object[0];
        }
        DeltaPTo2PaChange deltaPTo2PaChange = (DeltaPTo2PaChange) change;
        String deltaP = deltaPTo2PaChange.getDeltaP();
        params[0] = deltaP == null ? getResourceBundle().getString(EMPTY_PA_RESOURCE_KEY) : deltaP;
        // The vent ID is itself used as a bundle key. ResourceBundle.getString throws
        // MissingResourceException when that key is absent.
        params[1] = getResourceBundle().getString(deltaPTo2PaChange.getVentID());
        // The index is passed as a plain digit string, so 2 becomes "2".
        params[2] = Integer.toString(deltaPTo2PaChange.getVentIndex());
        params[3] = deltaPTo2PaChange.getSpaceName();
        params[4] = deltaPTo2PaChange.getClaimName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return DeltaPTo2PaChange.class;
    }

}
