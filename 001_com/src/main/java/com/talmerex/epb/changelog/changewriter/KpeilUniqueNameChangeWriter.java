/*
 * Supplies the old and new name of a KpeilUniqueNameChange as the two message arguments for the
 * text change writer base. getChangeClass registers the writer for that change type.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.KpeilUniqueNameChange;

import org.apache.log4j.Logger;

public class KpeilUniqueNameChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(KpeilUniqueNameChangeWriter.class);

    @Override
    protected Object[] getParams(IChange change) {
        // Slot 0 holds the old name and slot 1 the new name. A new array is made on each call.
        Object[] params = new Object[2];
        if (!(change instanceof KpeilUniqueNameChange)) {
            logger.warn("Used KpeilUniqueNameChangeWriter for a non KpeilUniqueNameChange!");
            return new Object[0];
        }

        KpeilUniqueNameChange kpeilNameChange = (KpeilUniqueNameChange) change;
        params[0] = kpeilNameChange.getOldKpeilName();
        params[1] = kpeilNameChange.getNewKpeilName();
        return params;
    }

    @Override
    public Class<? extends IChange> getChangeClass() {
        return KpeilUniqueNameChange.class;
    }

}
