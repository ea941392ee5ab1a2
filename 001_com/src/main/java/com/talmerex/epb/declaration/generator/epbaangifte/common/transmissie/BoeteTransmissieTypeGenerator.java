/*
 * Fills a caller-supplied BoeteTransmissieType from the elements of a volume form, converting each
 * value and rounding it to two decimals. A null target throws InvalidInformationException and a
 * null form throws IllegalArgumentException. A missing fine element becomes zero, and the filled
 * object is dumped as XML when debug logging is on.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.BoeteTransmissieType;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * Class to map a volume {@link Form} to a {@link BoeteTransmissieType}.
 */
public class BoeteTransmissieTypeGenerator implements IBoeteTransmissieTypeGenerator {

    private static final Logger logger = Logger.getLogger(BoeteTransmissieTypeGenerator.class);

    /**
     * The target is checked before the form, so when both are null the InvalidInformationException
     * is the one thrown.
     */
    @Override
    public void generateTo(BoeteTransmissieType boete, Form volumeForm) {
        if (logger.isDebugEnabled()) {
            logger.debug("generating TransmissieFormulierTypeBoete");
        }
        //preconditions
        if (boete == null) {
            logger.info("Can not generate a BoeteTransmissieType to a null boete.");
            throw new InvalidInformationException(
                    "Can not generate a BoeteTransmissieType to a null boete.");
        }
        if (volumeForm == null) {
            logger.info("Can not generate a BoeteTransmissieType for a null Form.");
            throw new IllegalArgumentException(
                    "Can not generate a TransmissieFormulierTypeBoete for a null Form.");
        }
        //get the values
        boete.setSurfaceVak1(BigDecimalUtility.convertAndRound(volumeForm
                .getElement("get_A_T_claim"), 2));
        //two %-value
        boete.setTwoPcSurfaceVak1(BigDecimalUtility.convertAndRound(volumeForm
                .getElement("get_A_2percentage_claimBackup"), 2));
        //when getBt_u_no_gd_no_aor has no value, the fine is zero
        if (volumeForm.getElement("getBt_u_no_gd_no_aor") != null) {
            // The same element is read again here after the null check.
            boete.setFine(BigDecimalUtility.convertAndRound(volumeForm
                    .getElement("getBt_u_no_gd_no_aor"), 2));
        } else {
            // Without that element the fine is zero rounded to two decimals, not left empty.
            boete.setFine(BigDecimalUtility.convertAndRound(0.0, 2));
        }
        // Unlike the fine, a missing total gets no zero fallback.
        boete.setTotaal(BigDecimalUtility
                .convertAndRound(volumeForm.getElement("get_Bt_U"), 2));

        // Runs after every field is set, so the dump shows the complete result.
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("boete: ", boete, boete.getClass(), logger);
        }
    }

}
