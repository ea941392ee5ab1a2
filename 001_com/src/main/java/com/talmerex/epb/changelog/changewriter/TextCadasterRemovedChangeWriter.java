/*
 * Gives the text change writer base two message arguments for a CadasterRemovedChange: the
 * cadaster info in slot 0 and the project name in slot 1.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.CadasterRemovedChange;

import org.apache.log4j.Logger;

public class TextCadasterRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextCadasterRemovedChangeWriter.class);
    /**
     * Reused across calls. Each call writes both slots and returns this same array rather than a
     * new one.
     */
    private Object[] params = new Object[2];

    /**
     * The format of this should be {0} : Cadaster ID and {1} : ProjectName.
     */
    @Override
    protected Object[] getParams(IChange change) {
        // A change of the wrong type is logged as a warning and answered with an empty array.
        if (!(change instanceof CadasterRemovedChange)) {
            logger.warn("Used TextCadasterRemovedChangeWriter for a non CadasterRemovedChange!");
            return new Object[0];
        }

        CadasterRemovedChange cadasterRemovedChange = (CadasterRemovedChange) change;
        params[0] = cadasterRemovedChange.getCadasterInfo();
        params[1] = cadasterRemovedChange.getProjectName();
        return params;
    }

    @Override
    public Class getChangeClass() {
        return CadasterRemovedChange.class;
    }

}
