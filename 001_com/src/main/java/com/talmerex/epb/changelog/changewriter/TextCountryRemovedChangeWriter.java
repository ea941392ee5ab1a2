/*
 * Supplies one message argument, the volume name of a CountryRemovedChange, to the text change
 * writer base. getChangeClass ties this writer to that change type.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.CountryRemovedChange;

import org.apache.log4j.Logger;

public class TextCountryRemovedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextCountryRemovedChangeWriter.class);
    /**
     * Refilled on every matching call and returned as is, so slot 0 holds the volume name of the
     * latest matching change.
     */
    private Object[] params = new Object[1];

    /**
     * The format of this should be {0} : Y_BE_XXX Volume information.
     */
    @Override
    protected Object[] getParams(IChange change) {
        // Other types log a warning and return an empty array.
        if (!(change instanceof CountryRemovedChange)) {
            logger.warn("Used TextCountryRemovedChangeWriter for a non CountryRemovedChange!");
            return new Object[0];
        }

        CountryRemovedChange countryModifiedChange = (CountryRemovedChange) change;
        params[0] = countryModifiedChange.getEpbVolumeName();
        return params;
    }

    @Override
    public Class getChangeClass() {
        return CountryRemovedChange.class;
    }

}
