/*
 * Form for an exhaust grate. Its constructor sets up the grate type, pressure difference and
 * section as persistent elements and the design rate and minimum section as transient ones, all
 * starting as null. Both shorter constructors funnel into the two-argument one, so this setup runs
 * for every instance.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * The exhaust grate
 */
public class ExhaustGrateForm extends Form {
    public static final String TYPE = "type";
    public static final String DELTA_P = "deltap";
    /**
     * The key strings differ from the constant names, and element lookups must use the strings;
     * for example, SECTION resolves to set_A_exhaust_ducti_design.
     */
    public static final String SECTION = "set_A_exhaust_ducti_design";
    public static final String DESIGN_RATE = "get_q_exhaust_design";
    public static final String SURFACE_MIN = "get_A_exhaust_ducti_min";
    public static final String COMBI_RATE = "get_q_exhaust_grate_combi";
    public static final String DUCT_RATE = "get_q_exhaust_ducti";

    public ExhaustGrateForm(){
        this(null);
    }
    public ExhaustGrateForm(Form parent){
        this(null, parent);
    }
    public ExhaustGrateForm(String name, Form form){
        super(name, form);
        initPersistentElement(TYPE, null); //persistent as the input element
        initPersistentElement(DELTA_P, null);
        initPersistentElement(SECTION, null);
        initTransientElement(DESIGN_RATE, null);
        initTransientElement(SURFACE_MIN, null);
    }
    public void notifyObserver(AspectUpdatedEvent e, Observer o){
        e.setSource(this);
        o.notify(e);
    }
    public void accept(FormVisitor v){
        v.visitExhaustGrate(this);
    }
}
