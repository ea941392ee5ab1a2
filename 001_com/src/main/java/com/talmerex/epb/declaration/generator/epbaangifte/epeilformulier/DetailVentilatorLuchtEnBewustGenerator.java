/*
 * Turns one AirHeatingDedicatedFanForm into a DetailVentilatorLuchtEnBewust. It holds the
 * caller-supplied sequence number as a string and two power values read from the form, each passed
 * through convertAndRound with 3. Unlike the single-air variant, no energy-sector connections are
 * read. A null form, another form type or a null number gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class DetailVentilatorLuchtEnBewustGenerator implements IDetailVentilatorLuchtEnBewustGenerator {
    private static final Logger logger = Logger.getLogger(DetailVentilatorLuchtEnBewustGenerator.class);

    @Override
    public DetailVentilatorLuchtEnBewust generate(Form airHeatingDedicatedFanForm, Integer teller) {
        logger.debug("generating BewustEnLuchtverwarmingWbo");

        if (airHeatingDedicatedFanForm == null) {
            logger.info("Can not generate a BewustEnLuchtverwarmingWbo for a null form.");
            return null;
        }

        if (!(airHeatingDedicatedFanForm instanceof AirHeatingDedicatedFanForm)) {
            logger.debug("Skipping generation of BewustEnLuchtverwarmingWbo for airHeatingDedicatedFanForm "
                    + airHeatingDedicatedFanForm + " does not have a e-claim.");
            return null;
        }

        // The number is required because it is the only source of ventilatorNummer; the form
        // supplies none here.
        if(teller == null) {
            logger.debug("VentilatorNummer is null. Unable to generate BewustEnLuchtverwarmingWbo");
            return null;
        }
        
        DetailVentilatorLuchtEnBewust ventilatorLuchtEnBewust = new DetailVentilatorLuchtEnBewust();
        // For example, the second element of "dedicatedairheatingfans" arrives with 2 and is
        // stored as "2".
        ventilatorLuchtEnBewust.setVentilatorNummer(teller.toString());
        // Same element keys and scale argument as the single-air variant, so both kinds of fan
        // report their power the same way.
        ventilatorLuchtEnBewust.setElekVermogen(BigDecimalUtility.convertAndRound(airHeatingDedicatedFanForm.getElement("set_PHI_fans_heat"), 3));
        ventilatorLuchtEnBewust.setNomVermogen(BigDecimalUtility.convertAndRound(airHeatingDedicatedFanForm.getElement("set_P_instal_j"), 3));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("ventilatorLuchtEnBewust: ", ventilatorLuchtEnBewust,
                    DetailVentilatorLuchtEnBewust.class, logger);
        }

        return ventilatorLuchtEnBewust;
    }
}
