/*
 * Turns a GeboortedatumReporterChange into three parameters: its getGeboorteDatum, getAgpNummer
 * and getName values. getChangeClass ties this writer to that change class.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.GeboortedatumReporterChange;

import org.apache.log4j.Logger;

/**
 * An ChangeWriter for {@link GeboortedatumReporterChange}
 */
public class GeboorteDatumReporterChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(GeboorteDatumReporterChangeWriter.class);
    /**
     * The array is shared across calls. Each matching call rewrites indexes 0 to 2 and returns it
     * again, so the assignment order below fixes each value's position.
     */
    private Object[] params = new Object[3];

    @Override
    protected Object[] getParams(IChange change) {
        // For null or a foreign change type, a warning is logged and a fresh empty array is
        // returned. The shared array is left untouched.
        if (!(change instanceof GeboortedatumReporterChange)) {
            LOGGER.warn("Used GeboorteDatumReporterChangeWriter for a non GeboorteDatumReporterChange!");
            return new Object[0];
        }

        GeboortedatumReporterChange geboorteDatumChange = (GeboortedatumReporterChange) change;

        params[0] = geboorteDatumChange.getGeboorteDatum();
        params[1] = geboorteDatumChange.getAgpNummer();
        params[2] = geboorteDatumChange.getName();

        return params;
    }

    @Override
    public Class<GeboortedatumReporterChange> getChangeClass() {
        return GeboortedatumReporterChange.class;
    }
}
