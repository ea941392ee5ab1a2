/*
 * Supplies three parameters for a removed link from a separating construction to AVR: the
 * construction name, the facade name and the claim name. Each matching call writes these into a
 * single array owned by the writer.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.SepConToAVRRemovedChange;

import org.apache.log4j.Logger;

public class TextSepConToAVRRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextSepConToAVRRemovedChangeWriter.class);
    /**
     * Sized for three values and reused, so each matching call replaces what the previous one
     * stored.
     */
    private Object[] params;

    public TextSepConToAVRRemovedChangeWriter() {
        params = new Object[3];
    }

    @Override
    protected Object[] getParams(IChange change) {
        // On a type mismatch, a warning is logged and an empty array is returned in place of the
        // shared one.
        if (!(change instanceof SepConToAVRRemovedChange)) {
            logger.warn("Used TextSepConToAVRRemovedChangeWriter for a non SepConToAVRRemovedChange!");
            return new Object[0];
        }

        SepConToAVRRemovedChange sepConToAVRRemovedChange = (SepConToAVRRemovedChange) change;
        this.params[0] = sepConToAVRRemovedChange.getSepConName();
        this.params[1] = sepConToAVRRemovedChange.getFacadeName();
        this.params[2] = sepConToAVRRemovedChange.getClaimName();

        return this.params;
    }

    @Override
    public Class getChangeClass() {
        return SepConToAVRRemovedChange.class;
    }
}
