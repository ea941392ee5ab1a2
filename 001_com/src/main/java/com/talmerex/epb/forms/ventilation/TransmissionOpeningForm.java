/*
 * Shared abstract base for the supply and exhaust transmission openings. Its constructor sets up
 * type, pressure difference and opening section as persistent elements and both the supply and
 * exhaust design rates as transient ones, so each subclass carries both rates.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.constraints.SectionRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * The form used by the ventilation transmission opening forms.
 */
public abstract class TransmissionOpeningForm extends Form {
    public static final String TYPE = "type";
    public static final String DELTA_P = "deltap";
    public static final String SECTION = "set_A_opening";
    public static final String SUPPLY_DESIGN_RATE = "get_q_supply_design";
    public static final String EXHAUST_DESIGN_RATE = "get_q_exhaust_design";


    public TransmissionOpeningForm(Object name, Form parent){
        super(name, parent);
        initPersistentElement(TYPE, null); //persistent as the input element
        initPersistentElement(DELTA_P, null); //persistent as the input element
        initPersistentElement(SECTION, null);
        initTransientElement(SUPPLY_DESIGN_RATE, null);
        initTransientElement(EXHAUST_DESIGN_RATE, null);
        // The section element gets a SectionRangeConstraint, which both subclasses inherit; the
        // exhaust grate's section key has no such constraint attached.
        addConstraint(SECTION, new SectionRangeConstraint());
    }

    public void notifyObserver(AspectUpdatedEvent e, Observer o){
        e.setSource(this);
        o.notify(e);
    }
}
