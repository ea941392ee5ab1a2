/*
 * Acts as the root form of a tap water system, holding its tap nodes and circulation lines as two
 * composite lists. The three constructors chain down to the name-and-parent one, so every instance
 * starts with two empty lists.
 */
package com.talmerex.epb.forms.tapwater;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class TapSystemForm extends Form {

    public static final String TAP_NODES = "tapnodes";
    public static final String CIRC_LINES = "circlines";

    public static final String NED_M = "get_Q_water_net_m";
    public static final String GED_M = "get_Q_water_gross_m";
    public static final String EEC_M = "get_Q_water_final_m";
    public static final String NED_A = "get_Q_water_net_a";
    public static final String GED_A = "get_Q_water_gross_a";
    public static final String EEC_A = "get_Q_water_final_a";
    public static final String SINK_OBLIGATORY = "AANRECHT_VERPLICHT";
    public static final String BATH_OBLIGATORY ="BAD_VERPLICHT";

    public TapSystemForm() {
        // Passes a null parent, which then reaches the full constructor with a null name.
        this( null ) ;
    }

    public TapSystemForm( Form parent ) {
        // Starts a system under a given parent with no name.
        this( null, parent ) ;
    }

    public TapSystemForm( Object name, Form parent ) {
        super( name, parent );
        // Both lists are new empty Vectors per system.
        initPersistentCompositeElement( TAP_NODES, new Vector() );
        initPersistentCompositeElement( CIRC_LINES, new Vector() );
    }

    public void notifyObserver(AspectUpdatedEvent evt,  Observer o) {
        evt.setSource( this );
        o.notify( evt );
    }

    public void accept( FormVisitor k ) {
        k.visitTapSystemForm( this );
    }
}
