/*
 * Builds an InEnExfiltratie declaration element from a volume form. It accepts only VolumeForm
 * instances and returns null otherwise. Its only content, the leak flow, comes from the injected
 * ILekDebietGenerator, so setLekDebietGenerator must be called before generate.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie;

import com.talmerex.epb.declaration.document.InEnExfiltratie;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;

import org.apache.log4j.Logger;

public class InExFiltratieGenerator implements IInExFiltratieGenerator {
    private static final Logger logger = Logger.getLogger(InExFiltratieGenerator.class);

    /**
     * Set through the setter. generate uses it without a null check, so leaving it unset throws
     * NullPointerException for every VolumeForm input.
     */
    private ILekDebietGenerator lekDebietGenerator;

    @Override
    public InEnExfiltratie generate(final Form volumeForm) {
        logger.debug("generating InEnExfiltratie");

        if (volumeForm == null) {
            logger.info("Can not generate an InEnExfiltratie for a null volumeForm.");
            return null;
        }

        if (!(volumeForm instanceof VolumeForm)) {
            logger.debug("Skipping generation of InEnExfiltratie for volumeForm " + volumeForm + ".");
            return null;
        }

        // Generate the object
        InEnExfiltratie inEnExFiltratie = new InEnExfiltratie();
        // Whatever the delegate returns, including null, is stored unchanged as the leak flow.
        inEnExFiltratie.setLekDebiet(lekDebietGenerator.generate(volumeForm));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("inEnExFiltratie: ", inEnExFiltratie, InEnExfiltratie.class, logger);
        }

        return inEnExFiltratie;
    }

    public void setLekDebietGenerator(final ILekDebietGenerator lekDebietGenerator) {
        this.lekDebietGenerator = lekDebietGenerator;
    }
}
