/*
 * EPW facade form that keeps its base setup unchanged; accept routes visitors to
 * visitFacadeFormEPW, and notifyObserver stamps this form as event source before notifying the
 * observer.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FacadeFormEPW extends FacadeForm {

    public FacadeFormEPW() {
        this(null, null);
    }

    public FacadeFormEPW(Object e, Form p) {
        super(e, p);
    }

    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        event.setSource(this);
        t.notify(event);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitFacadeFormEPW(this);
    }

}
