/*
 * Builds a BewustVentilatieVerlies for a ventilation zone by delegating each part to an injected
 * generator that receives the same zone form. Any VentilationZoneForm gets the ventilation system
 * part. A VentilationZoneFormEPW additionally gets uitvoeringskwaliteit, reductieventilatie and
 * voorverwarming, set in that order. The four generators are injected through setters, and each
 * one that a given form reaches must be set before generate runs. A null form or a form that is
 * not a VentilationZoneForm gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustVentilatieVerlies;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;

import org.apache.log4j.Logger;

public class BewustVentilatieverliesGenerator implements IBewustVentilatieverliesGenerator {

    private static final Logger logger = Logger.getLogger(BewustVentilatieverliesGenerator.class);

    /** Variable ventilatieSysteemGenerator */
    private IVentilatieSysteemGenerator ventilatieSysteemGenerator;
    /** Variable uitvoeringsKwaliteitGenerator */
    private IUitvoeringsKwaliteitGenerator uitvoeringsKwaliteitGenerator;
    /** Variable voorverwarmingGenerator */
    private IVoorverwarmingGenerator voorverwarmingGenerator;
    /** Variable reductieVentilatieGenerator */
    private IReductieVentilatieGenerator reductieVentilatieGenerator;

    /** Method generate */
    @Override
    public BewustVentilatieVerlies generate(Form ventilatiezoneForm) {
        logger.debug("generating BewustVentilatieVerlies");

        if (ventilatiezoneForm == null) {
            logger.info("Can not generate an BewustVentilatieVerlies for a null ventilatiezoneForm.");
            return null;
        }

        // Forms that are not a VentilationZoneForm are rejected. The later EPW check only adds
        // parts, so a plain VentilationZoneForm still produces an object with just the ventilation
        // system filled.
        if (!(ventilatiezoneForm instanceof VentilationZoneForm)) {
            logger.debug("Skipping generation of BewustVentilatieVerlies for ventilatiezoneForm " + ventilatiezoneForm
                    + " does not have a e-claim.");
            return null;
        }

        BewustVentilatieVerlies bewustVentilatieVerlies = new BewustVentilatieVerlies();

        // Set for every accepted form, before the EPW branch, so this part does not depend on the
        // EPW check.
        bewustVentilatieVerlies.setVentilatiesysteem(ventilatieSysteemGenerator.generate(ventilatiezoneForm));

        // Only EPW forms reach these three generators. For other zone forms this method leaves the
        // three fields unset, and those generators are not called, so they need not be set if only
        // such forms are processed.
        if (ventilatiezoneForm instanceof VentilationZoneFormEPW) {
            // The three parts are computed independently from the same form; their order here only
            // fixes the order of the calls.
            bewustVentilatieVerlies.setUitvoeringskwaliteit(uitvoeringsKwaliteitGenerator.generate(ventilatiezoneForm));

            bewustVentilatieVerlies.setReductieventilatie(reductieVentilatieGenerator.generate(ventilatiezoneForm));

            bewustVentilatieVerlies.setVoorverwarming(voorverwarmingGenerator.generate(ventilatiezoneForm));

            // The debug dump sits inside the EPW branch, so an object built for another zone form
            // is returned without being logged.
            if (logger.isDebugEnabled()) {
                XMLLoggerUtility.debug("bewustVentilatieVerlies: ", bewustVentilatieVerlies,
                        BewustVentilatieVerlies.class, logger);
            }
        }
        // The same object is returned in both cases; only how many of its parts were filled
        // differs.
        return bewustVentilatieVerlies;
    }
    
    /**
     * <p>
     * Setter for the field <code>ventilatieSysteemGenerator</code>.
     * </p>
     *
     * @param ventilatieSysteemGenerator
     *            a {@link com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVentilatieSysteemGenerator} object.
     */
    public void setVentilatieSysteemGenerator(IVentilatieSysteemGenerator ventilatieSysteemGenerator) {
        this.ventilatieSysteemGenerator = ventilatieSysteemGenerator;
    }

    /**
     * <p>
     * Setter for the field <code>uitvoeringsKwaliteitGenerator</code>.
     * </p>
     *
     * @param uitvoeringsKwaliteitGenerator
     *            a {@link com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IUitvoeringsKwaliteitGenerator} object.
     */
    public void setUitvoeringsKwaliteitGenerator(IUitvoeringsKwaliteitGenerator uitvoeringsKwaliteitGenerator) {
        this.uitvoeringsKwaliteitGenerator = uitvoeringsKwaliteitGenerator;
    }

    /**
     * <p>
     * Setter for the field <code>voorverwarmingGenerator</code>.
     * </p>
     *
     * @param voorverwarmingGenerator
     *            a {@link com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVoorverwarmingGenerator} object.
     */
    public void setVoorverwarmingGenerator(IVoorverwarmingGenerator voorverwarmingGenerator) {
        this.voorverwarmingGenerator = voorverwarmingGenerator;
    }

    /**
     * <p>
     * Setter for the field <code>reductieVentilatieGenerator</code>.
     * </p>
     *
     * @param reductieVentilatieGenerator
     *            a {@link com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IReductieVentilatieGenerator} object.
     */
    public void setReductieVentilatieGenerator(IReductieVentilatieGenerator reductieVentilatieGenerator) {
        this.reductieVentilatieGenerator = reductieVentilatieGenerator;
    }

}
