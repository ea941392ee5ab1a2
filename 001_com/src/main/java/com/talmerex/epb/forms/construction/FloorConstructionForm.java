/*
 * Holds a floor construction's used surface, mass and realization, all starting unset, with the
 * surface limited to strictly positive values. Events are re-sourced to this form before an
 * observer gets them, and visitors go to their floor-construction callback.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FloorConstructionForm extends Form{

	public FloorConstructionForm(Object _oid, Form _parent){
		super(_oid, _parent);

		initPersistentElement(SURFACE, null);
		initPersistentElement(MASS, null);
		initPersistentElement(REALIZATION, null);

                // The lower bound is open: a surface of 0 fails, while 0.1 or any larger finite
                // value passes.
                addConstraint(SURFACE, new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}
	
	public FloorConstructionForm() {
		this(null, null);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent _evnt, Observer observer) {
		_evnt.setSource(this);
		observer.notify(_evnt);
	}

	@Override
	public void accept(FormVisitor _v) {
		_v.visitFloorConstructionForm(this);

	}

	/**
	 * The constructor registers no element under this key.
	 */
	public static final String NAME = "setName";
	public static final String SURFACE = "setUsedSurface";
	public static final String MASS = "mass";
	public static final String REALIZATION = "realization";
}
