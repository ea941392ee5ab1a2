/*
 * Builds an EPeilFormulierTypeBoete from a volume form. It reads the "get_Bt_E" and
 * "get_Bt_overh_epw" elements, passes each through BigDecimalUtility.convertAndRound with
 * ROUNDING, and sets them as the E fine and the overheating fine. Only a null form is rejected.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * <p>
 * BoeteGenerator class.
 * </p>
 *
 */
public class BoeteGenerator implements IBoeteGenerator {
    private static final Logger logger = Logger.getLogger(BoeteGenerator.class);

    /**
     * Shared scale argument for both fine values, so changing it changes both.
     */
    private static final int ROUNDING = 2;

    /** Method generate */
    @Override
    public EPeilFormulierTypeBoete generate(Form volumeForm) {

        logger.debug("generating boete");

        if (volumeForm == null) {
            logger.info("Can not generate a Boete for a null volume.");
            return null;
        }

        EPeilFormulierTypeBoete boete = new EPeilFormulierTypeBoete();
        // Neither element is checked here; what an absent value becomes is left to
        // convertAndRound.
        boete.setFineE(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_E"),
                ROUNDING));
        boete.setFineOverheating(BigDecimalUtility.convertAndRound(volumeForm
                .getElement("get_Bt_overh_epw"), ROUNDING));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("boete: ", boete, EPeilFormulierTypeBoete.class, logger);
        }

        return boete;
    }

}
