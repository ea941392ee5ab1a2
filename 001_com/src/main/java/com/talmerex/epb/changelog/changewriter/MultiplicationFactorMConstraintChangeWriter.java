/*
 * Turns a MultiplicationFactorMConstraintChange into a single message argument, the value of
 * getVentilatieZoneNaam, for the text change writer base.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.MultiplicationFactorMConstraintChange;

import org.apache.log4j.Logger;

public class MultiplicationFactorMConstraintChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(MultiplicationFactorMConstraintChangeWriter.class);
    /**
     * One array is kept per writer and refilled on each call, so the array returned by one call is
     * overwritten by the next.
     */
    private Object[] params = new Object[1];

    @Override
    protected Object[] getParams(IChange change) {

        // Any other change type is logged and yields an empty array, which leaves no argument for
        // the message.
        if (!(change instanceof MultiplicationFactorMConstraintChange)) {
            logger.warn("Used MultiplicationFactorMConstraintChangeWriter for a non MultiplicationFactorMConstraintChange!");
            return new Object[0];
        }

        MultiplicationFactorMConstraintChange changeImpl = (MultiplicationFactorMConstraintChange) change;
        params[0] = changeImpl.getVentilatieZoneNaam();
        return params;
    }

    @Override
    public Class<MultiplicationFactorMConstraintChange> getChangeClass() {
        return MultiplicationFactorMConstraintChange.class;
    }

}
