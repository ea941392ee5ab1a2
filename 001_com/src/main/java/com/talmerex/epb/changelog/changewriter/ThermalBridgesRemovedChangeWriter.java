/*
 * Produces no parameters for a thermal-bridges removal change. Its only work is logging a warning
 * when it is given some other change type.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.ThermalBridgesRemovedChange;

import org.apache.log4j.Logger;

public class ThermalBridgesRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(ThermalBridgesRemovedChangeWriter.class);

    @Override
    protected Object[] getParams(IChange change) {
        // Both branches return an empty array, so this type check affects only the logging.
        if (!(change instanceof ThermalBridgesRemovedChange)) {
            logger.warn("Used ThermalBridgesRemovedChangeWriter for a non ThermalBridgesRemovedChangeWriter!");
            return new Object[0];
        }
        return new Object[0];
    }

    @Override
    public Class<? extends IChange> getChangeClass() {
        return ThermalBridgesRemovedChange.class;
    }
}
