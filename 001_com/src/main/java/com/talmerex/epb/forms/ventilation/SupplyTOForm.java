/*
 * Supply-side counterpart of ExhaustTOForm. Its elements and the section constraint come from
 * TransmissionOpeningForm, while this class stamps itself as the event source and sends visitors
 * to visitSupplyTransmissionOpeningForm.
 */
package com.talmerex.epb.forms.ventilation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Supply transmission opening.
 */
public class SupplyTOForm extends TransmissionOpeningForm {
    public SupplyTOForm() {
        this(null);
    }
    public SupplyTOForm(Form parent) {
        this(null, parent);
    }
    public SupplyTOForm(Object name, Form parent) {
        super(name, parent);
    }
    public void notifyObserver(AspectUpdatedEvent e,Observer o){
        e.setSource(this);
        o.notify(e);
    }
    public void accept(FormVisitor v){
        v.visitSupplyTransmissionOpeningForm(this);
    }
}
