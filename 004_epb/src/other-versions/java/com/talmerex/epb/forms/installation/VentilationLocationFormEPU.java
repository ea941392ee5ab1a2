/*
 * Sets up a ventilation location form that stores design and given flow rates for the inlet and
 * the outlet. Each rate starts empty and is bounded from 0 upward. The name aspect starts as an
 * IndexLookupInstruction on the parent's locations. Update events and visitor calls are routed
 * back to this concrete class.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IndexLookupInstruction;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class VentilationLocationFormEPU  extends VentilationLocationForm {
	
	public static final String DESIGN_FLOW_INLET = "designflowinlet";
	
	public static final String DESIGN_FLOW_OUTLET = "designflowoutlet";
	
	public static final String GIVEN_FLOW_INLET = "givenflowinlet";
	
	public static final String GIVEN_FLOW_OUTLET = "givenflowoutlet";
	
	public static final String EXHAUST_RATE = "setExhaustRate";
	
	public static final String SUPPLY_RATE = "setSupplyRate";
	
	public VentilationLocationFormEPU() {
		this(null, null);
	}
	
	public VentilationLocationFormEPU(String name, Form parent) {		
		super(name, parent);
		
		// The name is seeded with an index lookup into the parent's "locations" aspect instead of
		// a fixed string.
		addPersistentAspect("setName", new IndexLookupInstruction("parent", "locations"));
		addPersistentAspect(DESIGN_FLOW_INLET, null);
		addPersistentAspect(DESIGN_FLOW_OUTLET, null);
		addPersistentAspect(GIVEN_FLOW_INLET, null);
		addPersistentAspect(GIVEN_FLOW_OUTLET, null);		
		
		addConstraint(DESIGN_FLOW_INLET, new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(DESIGN_FLOW_OUTLET, new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(GIVEN_FLOW_INLET, new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(GIVEN_FLOW_OUTLET, new OpenRangeConstraint(0, Double.POSITIVE_INFINITY));
		
	}
	
	@Override
	public void notifyObserver(AspectUpdatedEvent updatedAspect, Observer target) {
		// Stamps this form as the event source before the target is told, so the target always
		// receives the source already set.
		updatedAspect.setSource(this); 
	
		target.notify(updatedAspect);
	}

	@Override
	public void accept(FormVisitor v) {
		// Double dispatch: the visitor gets the EPU-specific call, not a generic
		// ventilation-location one.
		v.visitVentilationLocationFormEPU(this);
	}	
}
