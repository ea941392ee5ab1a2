/*
 * Supplies three parameters for a removed separating-construction orientation: the construction
 * name, the facade name and the claim name. Every matching call writes them into one array that
 * belongs to the writer and returns that array.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.SepConOrientationRemovedChange;

import org.apache.log4j.Logger;

public class TextSepConOrientationRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextSepConOrientationRemovedChangeWriter.class);
    /**
     * Holds exactly three slots. It is reused across calls, so its contents always reflect the
     * most recent matching change.
     */
    private Object[] params;

    public TextSepConOrientationRemovedChangeWriter() {
        params = new Object[3];
    }

    @Override
    protected Object[] getParams(IChange change) {
        // Other change types are logged and get a new empty array. Earlier results in the shared
        // array stay as they were.
        if (!(change instanceof SepConOrientationRemovedChange)) {
            logger.warn("Used TextSepConOrientationRemovedChangeWriter for a non SepConOrientationRemovedChange!");
            return new Object[0];
        }

        SepConOrientationRemovedChange sepConOrientationRemovedChange = (SepConOrientationRemovedChange) change;
        params[0] = sepConOrientationRemovedChange.getSepConName();
        params[1] = sepConOrientationRemovedChange.getFacadeName();
        params[2] = sepConOrientationRemovedChange.getClaimName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return SepConOrientationRemovedChange.class;
    }
}
