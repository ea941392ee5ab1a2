/*
 * A transparent facade-opening library form for glass blocks. It sets the calculation method to EQ
 * and puts constraints on the inherited glazing area, U-value and g-value aspects.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

public class GlassblockLibraryItemForm extends TrFacadeOpeningForm {
	
	public GlassblockLibraryItemForm(){
		// The EQ method is set as a transient element, unlike the persistent setting in the
		// curtain wall form.
		initTransientElement("wt_calcmethod", FacadeOpeningCalcMethod.EQ);		
		addConstraint("wt_a_g", new LeftClosedRangeConstraint(0.0,Double.POSITIVE_INFINITY));
		addConstraint("get_U_ind", new LeftClosedRangeConstraint(0.0,Double.POSITIVE_INFINITY));
		// The g-value must lie strictly between 0 and 1.
		addConstraint("wt_gvalue", new OpenRangeConstraint(0.0,1.0));
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitGlassblock(this);
    }

}
