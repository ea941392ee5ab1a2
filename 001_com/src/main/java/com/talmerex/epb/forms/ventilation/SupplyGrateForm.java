/*
 * Form for a supply grate that holds its type, pressure difference and length as persistent
 * elements and the supply design rate as a transient element, each starting as null. Every
 * constructor ends in the two-argument one, where this setup happens.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Supply grate.
 */
public class SupplyGrateForm extends Form {
    public static final String TYPE = "type";
    public static final String DELTA_P = "deltap";
    public static final String LENGTH = "set_l";
    public static final String DESIGN_RATE = "get_q_supply_design";

    public SupplyGrateForm(){
        // this(null) resolves to the Form-parent constructor, the only one-argument one, so both
        // the name and the parent end up null.
        this(null);
    }
    public SupplyGrateForm(Form parent){
        this(null, parent);
    }
    public SupplyGrateForm(Object name, Form parent){
        super(name, parent);
        initPersistentElement(TYPE, null); //persistent as the input element
        initPersistentElement(DELTA_P, null); //persistent as the input element
        initPersistentElement(LENGTH, null);
        initTransientElement(DESIGN_RATE, null);
    }

    public void notifyObserver(AspectUpdatedEvent e, Observer o){
        e.setSource(this);
        o.notify(e);
    }
    public void accept(FormVisitor v){
        v.visitSupplyGrateForm(this);
    }
}
