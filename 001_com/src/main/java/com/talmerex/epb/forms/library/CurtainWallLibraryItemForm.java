/*
 * A transparent facade-opening library form for curtain walls. It adds a persistent "get_U_g"
 * aspect, sets the calculation method to FacadeOpeningCalcMethod.EQ, and puts non-negative or
 * open-range constraints on inherited aspects.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

public class CurtainWallLibraryItemForm extends TrFacadeOpeningForm {
	
	public CurtainWallLibraryItemForm(){
		initPersistentElement("get_U_g", null);
		// The method is stored persistently here, whereas the glass block form sets the same
		// aspect as transient.
		initPersistentElement("wt_calcmethod", FacadeOpeningCalcMethod.EQ);
		addConstraint("wt_a_g", new LeftClosedRangeConstraint(0.0,Double.POSITIVE_INFINITY));
		addConstraint("get_U_g", new LeftClosedRangeConstraint(0.0,Double.POSITIVE_INFINITY));
		addConstraint("get_U_ind", new LeftClosedRangeConstraint(0.0,Double.POSITIVE_INFINITY));
		// The g-value must lie strictly between 0 and 1.
		addConstraint("wt_gvalue", new OpenRangeConstraint(0.0,1.0));
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitCurtainWall(this);
    }

}
