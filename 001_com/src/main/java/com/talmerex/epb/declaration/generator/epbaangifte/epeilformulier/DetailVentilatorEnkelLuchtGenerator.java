/*
 * Turns one DetailedAirheatingFanForm into a DetailVentilatorEnkelLucht. It records the name of
 * each energy sector the fan is connected to and sets the caller-given sequence number as the fan
 * number. It also copies two power values, each passed through convertAndRound with 3. The number
 * comes from the caller rather than from the form; the detail generator counts from 1 per list. A
 * null form, another form type or a null number gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class DetailVentilatorEnkelLuchtGenerator implements IDetailVentilatorEnkelLuchtGenerator {

    private static final Logger logger = Logger.getLogger(DetailVentilatorEnkelLuchtGenerator.class);

 @Override
    public DetailVentilatorEnkelLucht generate(Form airHeatingForm, Integer nummer) {
        logger.debug("generating DetailVentilatorEnkelLucht");

        if (airHeatingForm == null) {
            logger.info("Can not generate a DetailVentilatorEnkelLucht for a null form.");
            return null;
        }

        if (!(airHeatingForm instanceof DetailedAirheatingFanForm)) {
            logger.debug("Skipping generation of DetailVentilatorEnkelLucht for airHeatingForm " + airHeatingForm
                    + " does not have a e-claim.");
            return null;
        }

        // Without a number there is nothing to put in ventilatorNummer, so generation stops before
        // any object is built.
        if(nummer == null) {
            logger.debug("Unable to generate DetailVentilatorEnkelLucht, without ventilatornummer.");
            return null;
        }
        
        DetailVentilatorEnkelLucht ventilatorEnkelLucht = new DetailVentilatorEnkelLucht();

        Iterator<AirheatingFanESConnectionForm> esConnections = airHeatingForm.getIterator("esconnections");
        // Every connection record is visited, but only those whose "connected" flag is true
        // contribute. For example, three records flagged true, false, true add two sector names,
        // in iteration order.
        while (esConnections.hasNext()) {
            AirheatingFanESConnectionForm esConnectionForm = esConnections.next();

            if ((Boolean) esConnectionForm.getElement("connected")) {
                EnergySectorForm esForm = (EnergySectorForm) esConnectionForm.getElement("energysector");
                // The sector's "setName" element, not the connection record's, is what gets
                // recorded.
                ventilatorEnkelLucht.addAangeslotenOpEnergiesector(((String) esForm.getElement("setName")));
            }

        }
        // The integer is stored as its decimal string, so 2 becomes "2".
        ventilatorEnkelLucht.setVentilatorNummer(nummer.toString());
        // "set_PHI_fans_heat" goes to elekVermogen and "set_P_instal_j" goes to nomVermogen, both
        // with scale argument 3.
        ventilatorEnkelLucht.setElekVermogen(BigDecimalUtility.convertAndRound(airHeatingForm.getElement("set_PHI_fans_heat"), 3));
        ventilatorEnkelLucht.setNomVermogen(BigDecimalUtility.convertAndRound(airHeatingForm.getElement("set_P_instal_j"), 3));
        
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("ventilatorEnkelLucht: ", ventilatorEnkelLucht,
                    DetailVentilatorEnkelLucht.class, logger);
        }
        return ventilatorEnkelLucht;
    }

}
