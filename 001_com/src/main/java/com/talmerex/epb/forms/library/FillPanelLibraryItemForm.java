/*
 * An opaque-construction library form for fill panels. It fixes the external and interior surface
 * resistances and their reciprocals as transient values, and sets the computed panel results to
 * null.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.FillPanelAspects;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FillPanelLibraryItemForm extends OpaqueConstructionLibItemForm implements FillPanelAspects {

	public static final double R_INT_VERTIC = 0.13;
	public static final double R_EXT = 0.04;

	public FillPanelLibraryItemForm(){
		super();
		initTransientElement( "set_R_1_ind", new Double( R_EXT ));
		initTransientElement( "set_R_2_ind", new Double( R_INT_VERTIC ));
		// The heat transfer coefficients are the reciprocals of the resistances: 1/0.04 = 25 and
		// 1/0.13 ≈ 7.69.
		initTransientElement( "get_h_one", new Double( 1/(R_EXT) ));
		initTransientElement( "get_h_two", new Double( 1/(R_INT_VERTIC) ));

		// These result aspects start as null and are registered as transient, not persistent.
		initTransientElement( "get_U_ind" , null );		
		initTransientElement( "get_R", null );		
		initTransientElement( "get_DELTA_U", null );		
		initTransientElement( "get_d_tot", null );		
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitFillPanelLibraryItemForm(this);
    }

}
