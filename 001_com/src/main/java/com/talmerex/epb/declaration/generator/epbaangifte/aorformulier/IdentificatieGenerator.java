/*
 * Creates a VentilatieTypeIdentificatie whose name is taken from the AOR form's setName element
 * and converted through StringUtility.toLongString. A null form is logged at info level and
 * returns null. The result is dumped as XML only when debug logging is on.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.declaration.document.VentilatieTypeIdentificatie;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

public class IdentificatieGenerator implements IIdentificatieGenerator {
    private final static Logger logger = Logger.getLogger(IdentificatieGenerator.class);

    @Override
    public VentilatieTypeIdentificatie generate(AORForm aorForm) {
        if (logger.isDebugEnabled()) {
            logger.debug("generating identificatie");
        }
        // Unlike the other generators here, this case logs at info level, so it shows in normal
        // logs.
        if (aorForm == null) {
            logger.info("Can not generate a identificatie for a null AOR.");
            return null;
        }

        VentilatieTypeIdentificatie identificatie = new VentilatieTypeIdentificatie();

        identificatie.setName(StringUtility.toLongString(aorForm.getElement("setName")));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("identificatie: ", identificatie, VentilatieTypeIdentificatie.class, logger);
        }

        return identificatie;
    }
}
