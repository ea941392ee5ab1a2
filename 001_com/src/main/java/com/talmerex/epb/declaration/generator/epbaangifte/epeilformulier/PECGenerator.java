/*
 * Builds the PEC figures for a volume form by rounding its characteristic and reference values to
 * int and, when applicable, its equivalence and demand values. Equivalence depends on the parent's
 * "approvalequivalence" flag, and demand depends on a positive "get_Bt_E". A null form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.PEC;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;

import org.apache.log4j.Logger;

public class PECGenerator implements IPECGenerator {

    /** the logger */
    private static final Logger logger = Logger.getLogger(PECGenerator.class);

    @Override
    public PEC generate(Form volumeForm) {
        logger.debug("generating PEC");
        if (volumeForm == null) {
            logger.info("Can not generate a PEC for a null volume.");
            return null;
        }
        // The Double elements read below are unboxed directly, so they must be present; Math.round
        // rounds half up, for example 84.5 becomes 85.
        PEC pec = new PEC();
        //PECtypekarakt
        pec.setPecCharacteristic((int) Math.round(((Double) volumeForm.getElement("get_E_char_ann_prim_en_cons")).doubleValue()));
        //PECtypekarakt equivalence
        Boolean approvalEquivalence = Boolean.FALSE;
        // With no parent the flag stays FALSE; with a parent, the element must be a Boolean,
        // because the next check unboxes it.
        if(volumeForm.getParent() != null){
            approvalEquivalence = (Boolean) volumeForm.getParent().getElement("approvalequivalence");
        }
        if (approvalEquivalence) {
            pec.setPecCharacteristicEquivalence((int) Math.round(((Double) volumeForm.getElement("get_E_char_ann_prim_en_cons_equiv")).doubleValue()));
        }
        //PECtypkar ref
        pec.setPecReference((int) Math.round(((Double) volumeForm.getElement("get_E_char_ann_prim_en_cons_ref")).doubleValue()));
        //PECtypvraagkar
        if (volumeForm.getElement("get_Bt_E") != null && ((Double) volumeForm.getElement("get_Bt_E")).doubleValue() > 0) {
            // Reached only when get_Bt_E is present and above zero; for example 0.0 or null leaves
            // the demand unset, while 0.5 sets it.
            pec.setPecCharacteristicDemand((int) Math.round(((Double) volumeForm.getElement("get_E_char_ann_prim_en_cons_demand")).doubleValue()));
        }
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("pec: ", pec, PEC.class, logger);
        }
        return pec;
    }
}
