/*
 * Models a single tube segment with length, resistance and environment elements, all starting
 * null. Length and resistance are bounded by 0.0 with no finite upper bound. Visitors and
 * observers reach the form through accept and notifyObserver.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TubeSegmentForm extends Form {

    public static final String LENGTH = "setLength";
    public static final String RESISTANCE = "setResistence";
    public static final String ENVIRONMENT = "environment";

    public TubeSegmentForm() {
        this( null, null );
    }

    public TubeSegmentForm( Object name, Form parent ) {
        super( name, parent );
        initPersistentElement( TubeSegmentForm.LENGTH, null);
        initPersistentElement( TubeSegmentForm.RESISTANCE, null);
        initPersistentElement( TubeSegmentForm.ENVIRONMENT,null);

        // ENVIRONMENT gets no constraint; only the two numeric elements are range-checked.
        addConstraint( TubeSegmentForm.LENGTH, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY) );
        addConstraint( TubeSegmentForm.RESISTANCE, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY) );
    }

    public void notifyObserver(AspectUpdatedEvent evt,  Observer o) {
        evt.setSource( this );
        o.notify( evt );
    }

    public void accept( FormVisitor k ) {
        k.visitTubeSegmentForm( this );
    }

}
