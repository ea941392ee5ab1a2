/*
 * Builds an Aannemer for a claim by copying its "buildername" and "builderregistrationnr"
 * elements, each passed through StringUtility.toShortString, into the name and registration
 * number. A null claim is logged and yields null instead of throwing, so callers must allow for a
 * null result.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Aannemer;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

public class AannemerGenerator implements IAannemerGenerator {
    // LOGGING
    private static Logger logger = Logger.getLogger(AannemerGenerator.class);

    @Override
    public Aannemer generate(ClaimForm claim) {
        logger.debug("generating aannemer");
        if (claim == null) {
            logger.info("Can not generate an Aannemer for a null claim.");
            return null;
        }

        Aannemer aannemer = new Aannemer();

        aannemer.setName(StringUtility.toShortString(claim.getElement("buildername")));
        aannemer.setRegistratieNummer(StringUtility.toShortString(claim.getElement("builderregistrationnr")));

        // The guard avoids serialising the Aannemer to XML when debug logging is off.
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("aannemer: ", aannemer, Aannemer.class, logger);
        }

        return aannemer;
    }
}
