/*
 * Supplies the claim name of an EMailRemovedChange as the only message argument for the text
 * change writer base.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.EMailRemovedChange;

import org.apache.log4j.Logger;

public class TextEMailRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextEMailRemovedChangeWriter.class);
    /**
     * The same array is returned by every call, with slot 0 overwritten each time.
     */
    private Object[] params = new Object[1];

    @Override
    protected Object[] getParams(IChange change) {
        // A change of another type is logged and gets an empty array.
        if (!(change instanceof EMailRemovedChange)) {
            logger.warn("Used TextEMailRemovedChangeWriter for a non EMailRemovedChange!");
            return new Object[0];
        }

        EMailRemovedChange emailRemovedChange = (EMailRemovedChange) change;
        params[0] = emailRemovedChange.getClaimName();
        return params;
    }

    @Override
    public Class getChangeClass() {
        return EMailRemovedChange.class;
    }

}
