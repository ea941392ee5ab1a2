/*
 * Fills two message arguments from a ShowerReductionFactorRemovedChange, the name and the
 * reduction factor, for the text change writer base.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.ShowerReductionFactorRemovedChange;

import org.apache.log4j.Logger;

public class ShowerReductionFactorRemovedChangeWriter extends TextChangeWriterBase {
    private static final Logger LOGGER = Logger.getLogger(ShowerReductionFactorRemovedChangeWriter.class);
    /**
     * Shared by every call on this writer. Each call overwrites both slots before returning the
     * same array.
     */
    private Object[] params = new Object[2];

    @Override
    protected Object[] getParams(final IChange change) {
        // A change of another type is only logged, and the empty array means no values are passed
        // on.
        if (!(change instanceof ShowerReductionFactorRemovedChange)) {
            LOGGER.warn("Used ShowerReductionFactorRemovedChangeWriter for a non ShowerReductionFactorRemovedChange!");
            return new Object[0];
        }

        params[0] = ((ShowerReductionFactorRemovedChange)change).getNaam();
        params[1] = ((ShowerReductionFactorRemovedChange)change).getReductionfactor();

        return params;
    }

    @Override
    public Class<ShowerReductionFactorRemovedChange> getChangeClass() {
        return ShowerReductionFactorRemovedChange.class;
    }
}
