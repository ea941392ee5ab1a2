/*
 * Gives the text change writer base two message arguments for a FacadeOrientationRemovedChange:
 * the facade name first, then the claim name.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.FacadeOrientationRemovedChange;

import org.apache.log4j.Logger;

public class TextFacadeOrientationRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextFacadeOrientationRemovedChangeWriter.class);
    /**
     * Kept for the writer's lifetime. Each matching call overwrites both slots and returns this
     * same array.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(IChange change) {
        // Other change types are logged and receive an empty array instead of arguments, so
        // nothing is filled in for the message.
        if (!(change instanceof FacadeOrientationRemovedChange)) {
            logger.warn("Used TextFacadeOrientationRemovedChangeWriter for a non FacadeOrientationRemovedChange!");
            return new Object[0];
        }

        FacadeOrientationRemovedChange facadeOrientationRemovedChange = (FacadeOrientationRemovedChange) change;
        params[0] = facadeOrientationRemovedChange.getFacadeName();
        params[1] = facadeOrientationRemovedChange.getClaimName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return FacadeOrientationRemovedChange.class;
    }

}
