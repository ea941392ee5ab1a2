/*
 * Builds a BewustEnLuchtverwarmingWbo for a VentilationZoneFormEPW from two sources. Each element
 * of the form's "defaultairheatingfans" list goes through the injected single-fan generator and is
 * appended. The whole zone form goes to a second injected generator, whose single result is set on
 * the object. No sequence numbers are passed, and the object is returned even when the fan list is
 * empty. Both generators must be set before generate runs, since the zone-level one is called for
 * every EPW form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class BewustEnLuchtverwarmingWboGenerator implements IBewustEnLuchtverwarmingWboGenerator {

    private static final Logger logger = Logger.getLogger(BewustEnLuchtverwarmingWboGenerator.class);

    /** Variable ventilatorLuchtEnBewustGenerator */
    private IWboVentilatorLuchtEnBewustGenerator ventilatorLuchtEnBewustGenerator;
    /** Variable ventilatorEnkelLuchtGenerator */
    private IWboVentilatorEnkelLuchtGenerator ventilatorEnkelLuchtGenerator;

    /**{@inheritDoc} */
    @Override
    public BewustEnLuchtverwarmingWbo generate(Form ventilationZoneFormEPW) {
        logger.debug("generating BewustEnLuchtverwarmingWbo");

        if (ventilationZoneFormEPW == null) {
            logger.info("Can not generate a BewustEnLuchtverwarmingWbo for a null form.");
            return null;
        }

        // Forms that are not a VentilationZoneFormEPW are rejected with null before any object is
        // created.
        if (!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW)) {
            logger.debug("Skipping generation of BewustEnLuchtverwarmingWbo for ventilationZoneFormEPW "
                    + ventilationZoneFormEPW + " does not have a e-claim.");
            return null;
        }

        BewustEnLuchtverwarmingWbo bewustenLuchtVerwarmingWbo = new BewustEnLuchtverwarmingWbo();

        Iterator<DefaultAirheatingFanForm> airHeatingFanForm = ventilationZoneFormEPW.getIterator("defaultairheatingfans");
        // A null iterator is tolerated and simply adds no single-fan entries; the zone-level
        // generator below still runs.
        if (airHeatingFanForm != null) {
            while (airHeatingFanForm.hasNext()) {
                // Entries are appended in iteration order, each passed on as the generator returns
                // it.
                bewustenLuchtVerwarmingWbo.addWboVentilatorEnkelLucht(ventilatorEnkelLuchtGenerator
                        .generate(airHeatingFanForm.next()));
            }
        }

        // This generator receives the zone form itself rather than a fan form, so it works from
        // the zone's data; its one result fills a single field instead of a list.
        bewustenLuchtVerwarmingWbo.setWboVentilatorLuchtEnBewust(ventilatorLuchtEnBewustGenerator.generate(ventilationZoneFormEPW));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("bewustenLuchtVerwarmingWbo: ", bewustenLuchtVerwarmingWbo,
                    BewustEnLuchtverwarmingWbo.class, logger);
        }
        return bewustenLuchtVerwarmingWbo;
    }
    
    /**
     * <p>
     * Setter for the field <code>ventilatorLuchtEnBewustGenerator</code>.
     * </p>
     *
     * @param ventilatorLuchtEnBewustGenerator
     *            a {@link com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IWboVentilatorLuchtEnBewustGenerator} object.
     */
    public void setVentilatorLuchtEnBewustGenerator(
            IWboVentilatorLuchtEnBewustGenerator ventilatorLuchtEnBewustGenerator) {
        this.ventilatorLuchtEnBewustGenerator = ventilatorLuchtEnBewustGenerator;
    }

    /**
     * <p>
     * Setter for the field <code>ventilatorEnkelLuchtGenerator</code>.
     * </p>
     *
     * @param ventilatiorEnkelLuchtGenerator
     *            a {@link com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IWboVentilatorEnkelLuchtGenerator} object.
     */
    public void setVentilatorEnkelLuchtGenerator(IWboVentilatorEnkelLuchtGenerator ventilatiorEnkelLuchtGenerator) {
        this.ventilatorEnkelLuchtGenerator = ventilatiorEnkelLuchtGenerator;
    }

}
