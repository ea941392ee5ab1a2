/*
 * Builds the HulpEnergieVentilatorenEpw part for one EPW ventilation zone form, and returns null
 * for null input or input that is not a VentilationZoneFormEPW. The toepassing part is generated
 * first, and its two flags decide which vermogen parts follow: enkel bewust, bewust en
 * luchtverwarming, both, or neither. All three collaborators are injected through setters.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;

import org.apache.log4j.Logger;

public class HulpenergieVentilatorenEpwGenerator implements IHulpenergieVentilatorenEpwGenerator {
    private static final Logger logger = Logger.getLogger(HulpenergieVentilatorenEpwGenerator.class);

    private IToepassingGenerator toepassingGenerator;
    private IVermogenEnkelBewustGenerator vermogenEnkelBewustGenerator;
    private IVermogenBewustEnVerwarmGenerator bewustEnVerwarmGenerator;

    @Override
    public HulpEnergieVentilatorenEpw generate(final Form ventilationZoneFormEPW) {
        logger.debug("generating HulpEnergieVentilatorenEpw");
        if (ventilationZoneFormEPW == null) {
            logger.info("Can not generate an HulpEnergieVentilatorenEpw for a null energySectorForm.");
            return null;
        }
        if (!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW)) {
            logger.debug("Skipping generation of HulpEnergieVentilatorenEpw for ventilationZoneFormEPW "
                    + ventilationZoneFormEPW + " does not have a e-claim.");
            return null;
        }
        final HulpEnergieVentilatorenEpw energieVentilatorenEpw = new HulpEnergieVentilatorenEpw();
        // The toepassing generator must return a non-null value, because its flags are read right
        // after and a null toepassing throws a NullPointerException.
        energieVentilatorenEpw.setToepassing(toepassingGenerator.generate(ventilationZoneFormEPW));
        // The two checks are independent, so both vermogen parts can be present at once. A false
        // flag leaves its part unset and its generator uncalled.
        if (energieVentilatorenEpw.getToepassing().getEnkelBewust()) {
            energieVentilatorenEpw.setVermogenEnkelBewust(vermogenEnkelBewustGenerator
                    .generate(ventilationZoneFormEPW));
        }
        if (energieVentilatorenEpw.getToepassing().getEnkelBewustEnLuchtverwarming()) {
            energieVentilatorenEpw.setVermogenBewustEnLuchtverwarming(bewustEnVerwarmGenerator
                    .generate(ventilationZoneFormEPW));
        }

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("energieVentilatorenEpw: ", energieVentilatorenEpw, HulpEnergieVentilatorenEpw.class,
                    logger);
        }
        return energieVentilatorenEpw;
    }

    /**
     * Setters accept null without checks; a missing vermogen generator only fails once its flag is
     * true.
     */
    public void setToepassingGenerator(final IToepassingGenerator toepassingGenerator) {
        this.toepassingGenerator = toepassingGenerator;
    }

    public void setVermogenEnkelBewustGenerator(final IVermogenEnkelBewustGenerator vermogenEnkelBewustGenerator) {
        this.vermogenEnkelBewustGenerator = vermogenEnkelBewustGenerator;
    }

    public void setBewustEnVerwarmGenerator(final IVermogenBewustEnVerwarmGenerator bewustEnVerwarmGenerator) {
        this.bewustEnVerwarmGenerator = bewustEnVerwarmGenerator;
    }

}
