/*
 * Models a circulation line in a tap water system as a form owning a list of tube segments, plus a
 * collective flag and two efficiency results held in transient elements. Visitors and observers
 * reach it the same way as the other forms.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class CirculationLineForm extends Form {

    public static final String TUBE_SEGMENTS = "tubesegments";
    public static final String SYS_EFF_M = "get_n_water_circk_m";
    public static final String SYS_EFF_AVE = "get_n_water_circk_an";
    public static final String IS_COLLECTIVE = "iscollective";

    public CirculationLineForm() {
        this(null, null);
    }

    public CirculationLineForm(Object name, Form parent) {

        super( name, parent );
        // Tube segments start as a new empty Vector for each line.
        this.initPersistentCompositeElement( TUBE_SEGMENTS, new Vector() );

        // The collective flag starts FALSE and both efficiency results start null.
        initTransientElement(CirculationLineForm.IS_COLLECTIVE, Boolean.FALSE);
        initTransientElement(CirculationLineForm.SYS_EFF_M, null);
        initTransientElement(CirculationLineForm.SYS_EFF_AVE, null);
    }

    public void notifyObserver(AspectUpdatedEvent evt,  Observer o) {
        evt.setSource( this );
        o.notify( evt );
    }

    public void accept( FormVisitor k ) {
        k.visitCirculationLineForm( this );
    }
}
