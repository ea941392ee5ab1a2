/*
 * Builds the PV (photovoltaic) section of a declaration from a VolumeForm. It walks the form's
 * "pvpanels" iterator and turns each panel form into a numbered Paneel through the injected
 * IPaneelGenerator. It returns null for a null or non-VolumeForm input, and also when the iterator
 * is empty, so a PV object exists only when at least one panel form is present.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv;

import com.talmerex.epb.declaration.document.PV;
import com.talmerex.epb.declaration.document.Paneel;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.installation.PVPanelForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class PVGenerator implements IPVGenerator {
    private static final Logger logger = Logger.getLogger(PVGenerator.class);

    private IPaneelGenerator paneelGenerator;

    @Override
    public PV generate(final Form volumeForm) {
        logger.debug("generating PV");

        if (volumeForm == null) {
            logger.info("Can not generate an PV for a null volumeForm.");
            return null;
        }

        if (!(volumeForm instanceof VolumeForm)) {
            logger.debug("Skipping generation of PV for volumeForm " + volumeForm + ".");
            return null;
        }

        // Generate the object
        PV pv = new PV();

        // Aanwezigheid van fotovoltaïsche zonnepanelen (PV) in de peilingsruimte
        Boolean aanwezigheid = false;

        Iterator<PVPanelForm> pvPanelIterator = volumeForm.getIterator("pvpanels");

        // hasNext only looks ahead and does not consume, so the first panel is still there for the
        // loop below.
        if (pvPanelIterator.hasNext()) {
            aanwezigheid = true;
        }

        if (!aanwezigheid) {
            logger.debug("Er zijn geen fotovoltaïsche zonnepanelen aanwezig.");
            return null;
        }
        pv.setAanwezigheid(aanwezigheid);

        Integer paneelNummer = 0;

        while (pvPanelIterator.hasNext()) {
            // The pre-increment numbers panels from 1, so three panel forms get 1, 2 and 3. The
            // generator's result is added even if it is null.
            Paneel paneel = paneelGenerator.generate(pvPanelIterator.next(), ++paneelNummer);
            pv.addPaneel(paneel);
        }

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("pv: ", pv, PV.class, logger);
        }

        return pv;
    }

    public void setPaneelGenerator(final IPaneelGenerator paneelGenerator) {
        this.paneelGenerator = paneelGenerator;
    }
}
