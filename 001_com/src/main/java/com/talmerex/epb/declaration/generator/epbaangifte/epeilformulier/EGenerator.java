/*
 * Fills an E object from a volume form. The form's "get_E" value, rounded to a whole number, goes
 * to one of two setters depending on the parent form's "approvalequivalence" flag. "getE_treshold"
 * is rounded the same way and set through setEEis. A null volume form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.E;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;

import org.apache.log4j.Logger;

/**
 * <p>
 * EGenerator class.
 * </p>
 *
 */
public class EGenerator implements IEGenerator {

    private static final Logger logger = Logger.getLogger(EGenerator.class);

    /** Method generate */
    @Override
    public E generate(Form volumeForm) {

        logger.debug("generating E");

        if (volumeForm == null) {
            logger.info("Can not generate a E for a null volume.");
            return null;
        }

        E e = new E();
        // Defaults to false, so a volume form without a parent takes the setEValue path.
        Boolean approvalEquivalence = Boolean.FALSE;
        if (volumeForm.getParent() != null) {
            approvalEquivalence = (Boolean) volumeForm.getParent().getElement("approvalequivalence");
        }

        // Each call sets only one of the two value fields; the other is left untouched.
        if (approvalEquivalence) {
            // Math.round rounds halves toward positive infinity, so 57.5 becomes 58 and 57.49
            // becomes 57; the long result is then cast to int.
            e.setEValueEquivalence((int) Math.round((Double) volumeForm.getElement("get_E")));
        } else {
            e.setEValue((int) Math.round((Double) volumeForm.getElement("get_E")));
        }
        e.setEEis((int) Math.round((Double) volumeForm.getElement("getE_treshold")));

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("e: ", e, E.class, logger);
        }

        return e;
    }
}
