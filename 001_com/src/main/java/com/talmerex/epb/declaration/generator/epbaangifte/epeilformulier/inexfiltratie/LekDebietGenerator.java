package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie;

import com.talmerex.epb.declaration.document.LekDebiet;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IStavingsstukGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * Fills the air-leak data of a VolumeForm from its form elements. Missing numeric elements count
 * as 0. Each value sent out is rounded to two decimals.
 */
public class LekDebietGenerator implements ILekDebietGenerator {
    private static final Logger logger = Logger.getLogger(LekDebietGenerator.class);

    private IStavingsstukGenerator stavingsStukGenerator;

    @Override
    public LekDebiet generate(final Form volumeForm) {
        logger.debug("generating LekDebiet");

        if (volumeForm == null) {
            logger.info("Can not generate an LekDebiet for a null volumeForm.");
            return null;
        }

        if (!(volumeForm instanceof VolumeForm)) {
            logger.debug("Skipping generation of LekDebiet for volumeForm " + volumeForm + ".");
            return null;
        }

        // Generate the object
        LekDebiet lekDebiet = new LekDebiet();

        // De methode van het bepalen van de luchtdicht-heidscijfers: met of zonder werkelijke meting
        lekDebiet.setMethode(!(Boolean) volumeForm.getElement("useDefaultFlowLeak"));

        // Betreffende de infiltratie: Lekdebiet per eenheid van de dampwerende laag van de EPB-relevante volumeomhulling, bij een drukverschil van 50 Pa - m³/u - m²
        Double flowLeak = 0D;

        // Without a set value the leak rate stays 0, so the total leak flow below is also 0.
        if (volumeForm.getElement("setFlowLeak") != null) {
            flowLeak = (Double) volumeForm.getElement("setFlowLeak");
        }

        lekDebiet.setLekDebietPerEenheidOpp(BigDecimalUtility.convertAndRound(flowLeak, 2));

        // De totale oppervlakte van de dampwerende laag van de volumeomhulling
        Double atSub = 0D;
        // Without a value the surface stays 0, so the total leak flow below is also 0.
        if (volumeForm.getElement("get_A_T_E") != null) {
            atSub = (Double) volumeForm.getElement("get_A_T_E");
        }

        // The product uses the unrounded inputs, so it can differ slightly from the product of the
        // two rounded fields. Example: 120.0 m² × 3.0 m³/u·m² = 360.0 m³/u.
        Double lekDebiet50Pa = atSub * flowLeak;

        lekDebiet.setTotVerliesOpp(BigDecimalUtility.convertAndRound(atSub, 2));

        // Het lekdebiet bij een drukverschil van 50 Pa, gebruikt om de infiltraties te bepalen MOET-veld - m³/u
        lekDebiet.setLekDebiet50Pa(BigDecimalUtility.convertAndRound(lekDebiet50Pa, 2));

        // Het stavingsstuk voor het lekdebiet
        Default_EQ_ProofForm proofForm = (Default_EQ_ProofForm) volumeForm.getElement("FlowLeakEQForm");
        // The proof form is passed on as read, even when the element is absent.
        lekDebiet.setStavingsStuk(stavingsStukGenerator.generate(proofForm));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("lekDebiet: ", lekDebiet, LekDebiet.class, logger);
        }

        return lekDebiet;
    }

    public void setStavingsStukGenerator(final IStavingsstukGenerator stavingsStukGenerator) {
        this.stavingsStukGenerator = stavingsStukGenerator;
    }
}
