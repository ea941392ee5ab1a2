/*
 * Defines the form for an AOR as a set of string keys plus a constructor that registers its
 * aspects with starting values and one range constraint. Facades, supply grates and exhaust grates
 * are child lists. Volume, calculation method, seasonal air-tightness values, the two ventilation
 * settings and the exhaust class are persistent values: the two flags start false and the rest
 * start null. Visitors reach the form through visitAORForm, and observers receive update events
 * with this form set as their source.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class AORForm extends Form {

	// Divers
	public static final String VOLUME = "set_V_u";

	public static final String CALCMETHOD = "setDetailedCalculation";

	public static final String WINTER = "setAirTightness_heat";

	public static final String SUMMER = "setAirTightness_cool";

	public static final String FACADES = "facades";

	// Dimensioning
	public static final String Q_EXHAUST_AOR_DESIGN = "get_q_exhaust_AOR_design";

	public static final String Q_SUPPLY_AOR_DESIGN = "get_q_supply_AOR_design";

	/**
	 * The constant's name and its key text differ. The constructor registers the key string
	 * "set_q_exhaust_design", so lookups must use that string.
	 */
	public static final String Q_SUPPLY_MECH_FRESH_AOR = "set_q_exhaust_design";

	public static final String SUPPLY_GRATES = "supplygrates";

	public static final String EXHAUST_GRATES = "exhaustgrates";

	// VZ
	public static final String SUPPLY_THROUGH_AOR = "setIsSupplyThroughAOR";

	public static final String CONNECTED_VOLUME_FOR_VENTILATION = "volume";
	
	public static final String EXHAUST_CLASS_AOR = "exhaust_class_AOR";

	public
	AORForm() {
		// Delegates with null name and parent, and the delegated constructor still registers every
		// aspect and the constraint.
		this(null, null);
	}

	public
	AORForm(Object name, Form parent) {
		super(name, parent);

		// Divers

		this.addCompositeAspect(FACADES, new Vector<Form>());
		this.addCompositeAspect(SUPPLY_GRATES, new Vector<Form>());
		this.addCompositeAspect(EXHAUST_GRATES, new Vector<Form>());
		// VOLUME starts null. The constraint added at the end of the constructor bounds it below
		// by 0.0 and leaves it unbounded above.
		this.addPersistentAspect(VOLUME, null);
		this.addPersistentAspect(CALCMETHOD, new Boolean(false));
		this.addPersistentAspect(SUPPLY_THROUGH_AOR, new Boolean(false));
		this.addPersistentAspect(CONNECTED_VOLUME_FOR_VENTILATION, null);
		// dimensioning
		this.addPersistentAspect(Q_SUPPLY_MECH_FRESH_AOR, null);
		this.addPersistentAspect(AORForm.WINTER, null);
		this.addPersistentAspect(AORForm.SUMMER, null);
		this.addPersistentAspect(EXHAUST_CLASS_AOR, null);
		
		// contraints

		this.addConstraint(AORForm.VOLUME, new LeftOpenRangeConstraint(0.0,
				Double.POSITIVE_INFINITY));

	}

	public void accept(FormVisitor v) {
		v.visitAORForm(this);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent evt, Observer observer) {
		// The source is set before forwarding, so the observer sees this form as the event source.
		evt.setSource(this);

		observer.notify(evt);
	}
}
