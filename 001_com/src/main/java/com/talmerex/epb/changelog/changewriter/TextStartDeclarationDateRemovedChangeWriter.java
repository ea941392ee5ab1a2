/*
 * Supplies two parameters for a removed start-of-declaration date: the date and the claim name.
 * Each matching call reuses the single array held by the writer.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.StartDeclarationDateRemovedChange;

import org.apache.log4j.Logger;

public class TextStartDeclarationDateRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextStartDeclarationDateRemovedChangeWriter.class);
    /**
     * Created once with two slots. Each matching call overwrites it and returns it, so earlier
     * results do not survive a later call.
     */
    private Object[] params;

    public TextStartDeclarationDateRemovedChangeWriter() {
        params = new Object[2];
    }

    @Override
    protected Object[] getParams(IChange change) {
        // Mismatched changes are logged as a warning and get an empty array. The getters are not
        // called and the shared array is left alone.
        if (!(change instanceof StartDeclarationDateRemovedChange)) {
            logger.warn("Used TextStartDeclarationDateRemovedChangeWriter for a non StartDeclarationDateRemovedChange!");
            return new Object[0];
        }

        StartDeclarationDateRemovedChange startDeclarationDateRemovedChange = (StartDeclarationDateRemovedChange) change;
        params[0] = startDeclarationDateRemovedChange.getStartDeclarationDate();
        params[1] = startDeclarationDateRemovedChange.getClaimName();

        return params;
    }

    @Override
    public Class getChangeClass() {
        return StartDeclarationDateRemovedChange.class;
    }
}
