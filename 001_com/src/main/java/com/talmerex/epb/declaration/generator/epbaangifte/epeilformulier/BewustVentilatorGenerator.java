/*
 * Maps one fan form to a BewustVentilator. The form's "setName" element becomes the fan number,
 * and its "set_PHI_fans_vent" element is passed through BigDecimalUtility.convertAndRound with 3
 * and stored as the rekenwaarde vermogen. Apart from the null check, the form's type is not
 * checked, so any Form carrying those elements is accepted.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustVentilator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * <p>
 * BewustVentilatorGenerator class.
 * </p>
 *
 */
public class BewustVentilatorGenerator implements IBewustVentilatorGenerator {

    private static final Logger logger = Logger.getLogger(BewustVentilatorGenerator.class);

    /** Method generate */
    @Override
    public BewustVentilator generate(Form dedicatedFanForm) {
        logger.debug("generating BewustVentilator");

        if (dedicatedFanForm == null) {
            logger.info("Can not generate a BewustVentilator for a null form.");
            return null;
        }

        BewustVentilator bewustVentilator = new BewustVentilator();

        // The number is taken from the form's own "setName" element as a String, not from a
        // caller-supplied counter as in the detail generators.
        bewustVentilator.setVentilatorNummer((String) dedicatedFanForm.getElement("setName"));
        // The scale argument 3 matches the one the detail fan generators use for their power
        // values.
        bewustVentilator.setRekenwaardeVermogen(BigDecimalUtility.convertAndRound(dedicatedFanForm
                .getElement("set_PHI_fans_vent"), 3));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("bewustVentilator: ", bewustVentilator, BewustVentilator.class, logger);
        }
        return bewustVentilator;
    }

}
