/*
 * EPW line-warm-edge form, the same in behavior as the EPU one: accept routes visitors to
 * visitLineWarmEdge, and notifyObserver stamps this form as event source before notifying the
 * observer.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class LineWarmEdgeFormEPW extends LineWarmEdgeForm {

    public LineWarmEdgeFormEPW() {
        this(null);
    }

    public LineWarmEdgeFormEPW(Form parent) {
        super(parent);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitLineWarmEdge(this);
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        event.setSource(this);
        t.notify(event);
    }

}
