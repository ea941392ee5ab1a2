/*
 * Defines a ventilation location form whose inlet and outlet sides each keep six aspects: a
 * flow-known flag, a given flow, a default flow, a leak-known flag, a leak value and a nominal
 * flow. The flags start false, the leak values start at 0.0 and the flows start empty. Every
 * numeric aspect is bounded by a ClosedRangeConstraint from 0 to positive infinity. Update events
 * are stamped with this form as their source, and visitors dispatch to their EPW-specific method.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IndexLookupInstruction;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class VentilationLocationFormEPW extends VentilationLocationForm {
	
	public static final String FLOW_IN_KNOWN = "FLOW_IN_KNOWN";
	
	public static final String FLOW_IN_CUSTOM = "FLOW_IN_CUSTOM";
	public static final String FLOW_IN_DEFAULT = "FLOW_IN_DEFAULT";
	public static final String LEAK_IN_KNOWN = "LEAK_IN_KNOWN";
	public static final String LEAK_IN = "LEAK_IN";
	public static final String NOM_FLOW_IN = "NOM_FLOW_IN";

	public static final String FLOW_OUT_KNOWN = "FLOW_OUT_KNOWN";
	public static final String FLOW_OUT_CUSTOM = "FLOW_OUT_CUSTOM";
	public static final String FLOW_OUT_DEFAULT = "FLOW_OUT_DEFAULT";
	public static final String LEAK_OUT_KNOWN = "LEAK_OUT_KNOWN";
	public static final String LEAK_OUT = "LEAK_OUT";
	/**
	 * Aspects are keyed by the string value, so this one is stored as "NOM_OUT_FLOW", whose word
	 * order differs from the constant name; refer to it only through the constant.
	 */
	public static final String NOM_FLOW_OUT = "NOM_OUT_FLOW";
	
	
	public VentilationLocationFormEPW() {
		this(null, null);
	}
	
	/**
	 * Takes an untyped value rather than a String name and passes it unchanged to the base form.
	 */
	public VentilationLocationFormEPW(Object value, Form parent) {		
		super(value, parent);
		
		addPersistentAspect("setName", new IndexLookupInstruction("parent", "locations"));
		addPersistentAspect(FLOW_IN_KNOWN, new Boolean(false));
		addPersistentAspect(FLOW_IN_CUSTOM, null);  // Given flow-inlet
		addPersistentAspect(FLOW_IN_DEFAULT, null); // Default flow-inlet
		addPersistentAspect(LEAK_IN_KNOWN, new Boolean(false));
		// Leak aspects start at 0.0 instead of empty, so they carry a number before anything is
		// entered.
		addPersistentAspect(LEAK_IN, new Double(0));  // Infiltration
		addPersistentAspect(NOM_FLOW_IN, null);  // Infiltration
		
		addPersistentAspect(FLOW_OUT_KNOWN, new Boolean(false));
		addPersistentAspect(FLOW_OUT_CUSTOM, null); // Given flow-outlet
		addPersistentAspect(FLOW_OUT_DEFAULT, null); // Default flow-outlet
		addPersistentAspect(LEAK_OUT_KNOWN, new Boolean(false));
		addPersistentAspect(LEAK_OUT, new Double(0)); // Exfiltration
		addPersistentAspect(NOM_FLOW_OUT, null); 

		// Every numeric aspect registered above gets the same range from 0 upward, while the
		// Boolean flags get no constraint.
		addConstraint(FLOW_IN_CUSTOM, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(FLOW_IN_DEFAULT, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(LEAK_IN, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(NOM_FLOW_IN, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(FLOW_OUT_CUSTOM, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(FLOW_OUT_DEFAULT, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(LEAK_OUT, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint(NOM_FLOW_OUT, new ClosedRangeConstraint(0, Double.POSITIVE_INFINITY));
		
	}
	
	@Override
	public void notifyObserver(AspectUpdatedEvent updatedAspect, Observer target) {
		updatedAspect.setSource(this); 
	
		target.notify(updatedAspect);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitVentilationLocationFormEPW(this);
	}	
}
