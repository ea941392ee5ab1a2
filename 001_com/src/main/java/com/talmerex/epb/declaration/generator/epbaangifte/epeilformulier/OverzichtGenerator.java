/*
 * Assembles the overzicht part of an EPeil form for one volume. The same volume form is handed to
 * four injected generators, for PEC, E, E per stroom and CO2 uitstoot, and each result goes into
 * an EPeilFormulierTypeOverzicht. All four setters must be called before generate, because each
 * generator is used without a null check. A null form yields null, and so does a form that is not
 * an EPVolumeForm, which is treated as a volume without E-claim.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.co2uitstoot.ICo2uitstootGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom.IEPerStroomGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;

import org.apache.log4j.Logger;

/**
 * The overzicht generator.
 *
 *
 */
public class OverzichtGenerator implements IOverzichtGenerator {
    /** the logger */
    private static final Logger logger = Logger.getLogger(OverzichtGenerator.class);
    /** the pec generator */
    private IPECGenerator pecGenerator;
    /** the E generator */
    private IEGenerator eGenerator;
    /** the E per stroom generator */
    private IEPerStroomGenerator ePerStroomGenerator;
    /** the cO2uitstoot generator */
    private ICo2uitstootGenerator co2uitstootGenerator;

    @Override
    public EPeilFormulierTypeOverzicht generate(Form volumeForm) {
        logger.debug("generating overzicht");
        if (volumeForm == null) {
            logger.info("Can not generate an Overzicht for a null volume.");
            return null;
        }
        // Only EPVolumeForm volumes are handled; other Form kinds are skipped with a debug message
        // rather than an error, so callers must accept a null overzicht.
        if (!(volumeForm instanceof EPVolumeForm)) {
            logger.debug("Skipping generation of Overzicht for volume "
                    + volumeForm + " without E-claim.");
            return null;
        }
        // Each generator receives the original Form rather than a cast EPVolumeForm, and they are
        // called in the order PEC, E, E per stroom, CO2. Each result is passed straight to its
        // setter.
        EPeilFormulierTypeOverzicht overzicht = new EPeilFormulierTypeOverzicht();
        //pec
        overzicht.setPEC(pecGenerator.generate(volumeForm));
        //e
        overzicht.setE(eGenerator.generate(volumeForm));
        //ePerStroom
        overzicht.setEPerStroom(ePerStroomGenerator.generate(volumeForm));
        //co2uitstoot
        overzicht.setCO2uitstoot(co2uitstootGenerator.generate(volumeForm));

        // The guard skips building the XML dump when debug logging is off.
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("overzicht: ", overzicht, EPeilFormulierTypeOverzicht.class, logger);
        }

        return overzicht;
    }

    /**
     * @param pecGenerator the pecGenerator to set
     */
    public void setPecGenerator(IPECGenerator pecGenerator) {
        this.pecGenerator = pecGenerator;
    }

    /**
     * @param generator the eGenerator to set
     */
    public void setEGenerator(IEGenerator generator) {
        eGenerator = generator;
    }

    /**
     * @param perStroomGenerator the ePerStroomGenerator to set
     */
    public void setEPerStroomGenerator(IEPerStroomGenerator perStroomGenerator) {
        ePerStroomGenerator = perStroomGenerator;
    }

    /**
     * @param co2uitstootGenerator the co2uitstootGenerator to set
     */
    public void setCo2uitstootGenerator(ICo2uitstootGenerator co2uitstootGenerator) {
        this.co2uitstootGenerator = co2uitstootGenerator;
    }
}
