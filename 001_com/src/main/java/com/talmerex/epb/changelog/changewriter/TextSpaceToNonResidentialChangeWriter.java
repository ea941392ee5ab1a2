/*
 * Supplies two parameters when a space becomes non-residential: the space name and the claim name.
 * The same writer-owned array is filled and returned on each matching call.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.SpaceToNonResidentialChange;

import org.apache.log4j.Logger;

public class TextSpaceToNonResidentialChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextSpaceToNonResidentialChangeWriter.class);
    /**
     * Reused on every call, so a returned array stays valid only until the next matching change is
     * written.
     */
    private Object[] params;

    public TextSpaceToNonResidentialChangeWriter() {
        params = new Object[2];
    }

    @Override
    protected Object[] getParams(IChange change) {
        // A wrong change type is logged and answered with an empty array rather than a cast
        // exception.
        if (!(change instanceof SpaceToNonResidentialChange)) {
            logger.warn("Used SpaceToNonResidentialChangeWriter for a non SpaceToNonResidentialChange!");
            return new Object[0];
        }

        SpaceToNonResidentialChange spaceToNonResidentialChange = (SpaceToNonResidentialChange) change;
        params[0] = spaceToNonResidentialChange.getSpaceName();
        params[1] = spaceToNonResidentialChange.getClaimName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return SpaceToNonResidentialChange.class;
    }
}
