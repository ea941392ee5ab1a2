/*
 * Supplies two parameters for a removed start-of-works date: the date and the claim name. Every
 * matching call refills the same writer-owned array and returns it.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.StartWorkingDateRemovedChange;

import org.apache.log4j.Logger;

public class TextStartWorkingDateRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextStartWorkingDateRemovedChangeWriter.class);
    /**
     * Two slots, allocated once and shared by all calls, so the result of one call is replaced by
     * the next matching one.
     */
    private Object[] params;

    public TextStartWorkingDateRemovedChangeWriter() {
        params = new Object[2];
    }

    @Override
    protected Object[] getParams(IChange change) {
        // Changes of any other type produce a logged warning and an empty array instead of a
        // ClassCastException.
        if (!(change instanceof StartWorkingDateRemovedChange)) {
            logger.warn("Used TextStartWorkingDateRemovedChangeWriter for a non StartWorkingDateRemovedChange!");
            return new Object[0];
        }

        StartWorkingDateRemovedChange startWorkingDaterRemovedChange = (StartWorkingDateRemovedChange) change;
        this.params[0] = startWorkingDaterRemovedChange.getStartWorkingDate();
        this.params[1] = startWorkingDaterRemovedChange.getClaimName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return StartWorkingDateRemovedChange.class;
    }
}
