/*
 * EPW point-warm-edge form, the same in behavior as the EPU one: visitors reach
 * visitPointWarmEdge, and each update event is stamped with this form as source before the
 * observer is told.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class PointWarmEdgeFormEPW extends PointWarmEdgeForm {

    public PointWarmEdgeFormEPW() {
        this(null);
    }

    public PointWarmEdgeFormEPW(Form parent) {
        super(parent);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitPointWarmEdge(this);
    }

    public void notifyObserver(AspectUpdatedEvent event, final Observer t) {
        event.setSource(this);
        t.notify(event);
    }
}
