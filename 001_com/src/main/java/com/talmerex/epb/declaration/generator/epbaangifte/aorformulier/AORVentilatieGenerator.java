/*
 * Maps one AOR form to an AORVentilatie. The identificatie comes from the injected
 * IIdentificatieGenerator, and the rates and fine are read from named elements of the form and
 * rounded, the rates to three decimals and the fine to two. A null form gives null, and the
 * identificatie generator must be set before generate runs.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.declaration.document.AORVentilatie;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class AORVentilatieGenerator implements IAORVentilatieGenerator{
    private final static Logger logger = Logger.getLogger(AORVentilatieGenerator.class);
    private IIdentificatieGenerator identificatieGenerator;

    @Override
    public AORVentilatie generate(AORForm aorForm) {
        // A null form returns null instead of a ventilatie, and AORFormulierGenerator adds
        // whatever is returned.
        if (aorForm == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Can not generate an AORVentilatie for a null AOR.");
            }
            return null;
        }

        AORVentilatie aorVentilatie = new AORVentilatie();

        aorVentilatie.setVentilatieTypeIdentificatie(this.identificatieGenerator.generate(aorForm));

        aorVentilatie.setMinSupplyRate(
                BigDecimalUtility.convertAndRound(aorForm.getElement("get_q_exhaust_AOR_design"), 3));
        aorVentilatie.setDesignSupplyRate(
                BigDecimalUtility.convertAndRound(aorForm.getElement("get_q_supply_AOR_design"), 3));
        aorVentilatie.setQExhaust(
                BigDecimalUtility.convertAndRound(aorForm.getElement("get_q_exhaust_AOR_design"), 3));

        // The fine is rounded to two decimals, like the total fine in AORFormulierGenerator, while
        // the rates above keep three.
        aorVentilatie.setBoeteSupply(BigDecimalUtility.convertAndRound(aorForm.getElement("get_Bt_vent_AOR"), 2));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("aorVentilatie: ", aorVentilatie, AORVentilatie.class, logger);
        }

        return aorVentilatie;
    }

    public void setIdentificatieGenerator(IIdentificatieGenerator identificatieGenerator) {
        this.identificatieGenerator = identificatieGenerator;
    }
}
