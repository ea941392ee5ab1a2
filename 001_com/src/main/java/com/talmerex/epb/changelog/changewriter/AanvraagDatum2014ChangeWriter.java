/*
 * Builds a two-slot parameter array from a RequestDateChange2014, holding its change ID and its
 * getDatumVeld value. getChangeClass names RequestDateChange2014 as the change class this writer
 * handles.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.RequestDateChange2014;

import org.apache.log4j.Logger;

/**
 * Changewriter for Changes of {@link RequestDateChange2014}
 */
public class AanvraagDatum2014ChangeWriter extends TextChangeWriterBase {
    private static final Logger logger = Logger.getLogger(AanvraagDatum2014ChangeWriter.class);

    @Override
    protected Object[] getParams(IChange change) {
        // The array is local, so each call returns a new array that later calls cannot overwrite.
        Object[] params = new Object[2];
        // A null change fails instanceof too. Any mismatch is logged and gets an empty array, so
        // the cast below is never reached.
        if (!(change instanceof RequestDateChange2014)) {
            logger.warn("Used KpeilUniqueNameChangeWriter for a non RequestDateChange2014!");
            return new Object[0];
        }


        RequestDateChange2014 rdc = (RequestDateChange2014) change;
        params[0] = rdc.getChangeID();
        params[1] = rdc.getDatumVeld();

        return params;
    }

    @Override
    public Class<? extends IChange> getChangeClass() {
        return RequestDateChange2014.class;
    }
}
