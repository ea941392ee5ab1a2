/*
 * Separation construction form that works as a catalogue of string keys, grouped by the existing
 * comments into calculation quantities, validation results and label values. The constructor only
 * passes e and p on to Form and registers none of these keys as aspects. Both overrides have empty
 * bodies, so a visitor passed to accept is not called, and observers get nothing from
 * notifyObserver.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SeparationConstructionForm extends Form {

    public final static String TYPE = "setType";
    //calculationquantities
    public final static String U_G_VALUE = "get_U_g";
    public final static String U_VALUE = "getResult_U";
    public final static String R_1_IND = "set_R_1_ind";
    public final static String R_2_IND = "set_R_2_ind";
    public final static String R_VALUE = "set_R";
    public final static String U_IND = "set_U_ind";
    public final static String SURFACE = "setSurface";
    public final static String SLOPE = "set_theta_In_Degrees";
    //validation
    public final static String U_MAX = "getResult_UMax";
    public final static String R_MIN = "getRMaxValue";
    public final static String EXEMPTED_FROM_FINE_SEP_CONSTRUCTION = "getExempt";
    public final static String FINE_U = "getFine";
    public final static String BU_VALUE = "get_bU";
    //label
    public final static String NAMEVALUE = "getName";
    public final static String ISGLAZING = "isGlazing";
    public final static String U_MAX_LABEL = "umaxlabel";

    /**
     * Delegates with a null object and a null parent.
     */
    public SeparationConstructionForm() {
        this(null, null);
    }

    public SeparationConstructionForm(Object e, Form p) {
        super(e, p);
    }

    /**
     * Empty on purpose of the shown code: no visit method is called, so visitors traversing a form
     * tree skip this node.
     */
    @Override
    public void accept(FormVisitor v) {
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
    }
}
