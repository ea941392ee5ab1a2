/*
 * Builds an AORFormulier for a volume form from three injected collaborators. A selection
 * condition decides whether the volume may have bordering AORs, the extractor finds those AOR
 * forms, and the ventilatie generator turns each one into an AORVentilatie that is added to the
 * formulier. All three must be set through the setters before generate runs. generate returns null
 * when the condition fails or when no AOR borders the volume.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.declaration.document.AORFormulier;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class AORFormulierGenerator implements IAORFormulierGenerator {
    private final static Logger logger = Logger.getLogger(AORFormulierGenerator.class);
    private IBorderingAORExtractor borderingAORExtractor;
    private SelectionCondition aorBorderableConditionChecker;
    private IAORVentilatieGenerator aorVentilatieGenerator;

    @Override
    public AORFormulier generate(Form volumeForm) {
        if (logger.isDebugEnabled()) {
            logger.debug("generating AOR-formulier");
        }

        // The condition is checked before the extractor is called, so the project of a volume that
        // fails it is never searched.
        if (!this.aorBorderableConditionChecker.apply(volumeForm)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Can not generate an AOR-formulier for a volume that can not have bordering AORs.");
            }
            return null;
        }

        AORFormulier aorFormulier = new AORFormulier();

        AORForm[] borderingAORForms = this.borderingAORExtractor.extract(volumeForm);
        // An empty array yields null rather than a formulier with no ventilaties.
        if (borderingAORForms.length == 0) {
            if (logger.isDebugEnabled()) {
                logger.debug("Can not generate an AOR-formulier for a volume that has no bordering AORs.");
            }
            return null;
        }
        for (int i = 0; i < borderingAORForms.length; i++) {
            // Entries are added in the order the extractor returns them, and whatever the
            // ventilatie generator returns is added as is.
            aorFormulier.addAORVentilatie(this.aorVentilatieGenerator.generate(borderingAORForms[i]));
        }

        // The total fine is read from the volume form itself, not summed from the per-AOR entries,
        // and is rounded to two decimals.
        aorFormulier.setBoete(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_vent_aor_tot"), 2));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("AOR-formulier: ", aorFormulier, AORFormulier.class, logger);
        }

        return aorFormulier;
    }

    public void setBorderingAORExtractor(IBorderingAORExtractor borderingAORExtractor) {
        this.borderingAORExtractor = borderingAORExtractor;
    }

    public void setAORBorderableConditionChecker(SelectionCondition aorBorderableConditionChecker) {
        this.aorBorderableConditionChecker = aorBorderableConditionChecker;
    }

    public void setAORVentilatieGenerator(IAORVentilatieGenerator aorVentilatieGenerator) {
        this.aorVentilatieGenerator = aorVentilatieGenerator;
    }
}
