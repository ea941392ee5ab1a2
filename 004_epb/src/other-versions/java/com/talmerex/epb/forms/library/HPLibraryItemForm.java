/*
 * Holds a library heat-pump item with a test COP, a heat source and medium, a test temperature
 * difference, a power and two V values. Each numeric entry is constrained from 0 upward with no
 * upper bound. Update events carry this form as source, and visitors go to
 * visitHeatPumpLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.HeatPumpKeys;
import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class HPLibraryItemForm extends LibraryItemForm implements HeatPumpKeys
{
	
	public HPLibraryItemForm()
	{
		// No name, manufacturer or id is passed up; the superclass no-argument constructor runs
		// implicitly before these registrations.
		addPersistentAspect("set_COP_test", null);
		addPersistentAspect("HeatSource", null);
		addPersistentAspect("HeatMedium", null);//heat medium
		
		addPersistentAspect("set_delta_theta_test", null);//delta theta
		addPersistentAspect("set_P_HP", null);//power
		addPersistentAspect("set_V_test", null);
		addPersistentAspect("set_V_max", null);
				
		// All five numeric entries share the same constraint form, ClosedRangeConstraint(0,
		// +infinity).
		addConstraint("set_COP_test", new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("set_delta_theta_test", new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("set_P_HP", new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("set_V_test", new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("set_V_max", new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));		
	}

	/**
	 * Ignores both arguments and registers none of the heat-pump aspects; only the implicit
	 * superclass constructor runs.
	 */
	public HPLibraryItemForm(String id, Form parent)
	{
	}
	
	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitHeatPumpLibraryItemForm(this);
	}
	
}
