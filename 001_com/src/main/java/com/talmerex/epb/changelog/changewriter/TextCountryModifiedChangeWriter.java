/*
 * Maps a CountryModifiedChange to three message arguments for the text change writer base: post
 * code, country code and volume name, in the order the method comment lists them.
 */
package com.talmerex.epb.changelog.changewriter;

import com.talmerex.epb.changelog.TextChangeWriterBase;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.CountryModifiedChange;

import org.apache.log4j.Logger;

public class TextCountryModifiedChangeWriter extends TextChangeWriterBase {

    private static final Logger logger = Logger.getLogger(TextCountryModifiedChangeWriter.class);
    /**
     * One array per writer, overwritten in full by each matching call, so a caller holding it sees
     * only the latest change's values.
     */
    private Object[] params = new Object[3];

    /**
     * The format of this should be {0} : CountryPostCode, {1} : CountryCode and {2} : Y_BE_XXX Volume information.
     */
    @Override
    protected Object[] getParams(IChange change) {
        // Another change type gets a warning and an empty array.
        if (!(change instanceof CountryModifiedChange)) {
            logger.warn("Used TextCountryModifiedChangeWriter for a non CountryModifiedChange!");
            return new Object[0];
        }

        CountryModifiedChange countryModifiedChange = (CountryModifiedChange) change;
        params[0] = countryModifiedChange.getCountryPostCode();
        params[1] = countryModifiedChange.getCountryCode();
        params[2] = countryModifiedChange.getEpbVolumeName();
        return params;
    }

    @Override
    public Class getChangeClass() {
        return CountryModifiedChange.class;
    }

}
