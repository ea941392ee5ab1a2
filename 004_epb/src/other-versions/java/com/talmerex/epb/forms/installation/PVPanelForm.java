package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.constants.PvOrientationKeys;

/**
 * This form is used to capture all relevant parameters
 * regarding the PV electricity production systems.
 * 
 *
 */
public class PVPanelForm extends Form implements PvOrientationKeys {

	/**
	 * Default Constructor
	 */
	public PVPanelForm(){
		this( null );
	}
	/**
	 * Normal Constructor.
	 * 
	 * @param parent the parent of this form
	 */
	public PVPanelForm( Form parent ){
		this( null, parent );
	}
	
	
	/**
	 * Normal constructor.
	 * @param name the name of this form
	 * @param parent the parent of this form
	 */
	public PVPanelForm( Object name, Form parent ){
		super( name, parent );
		// persistent aspects
		addPersistentAspect( "type", null );
		// "type", "transformator" and "positioning" start as null and have no constraint.
		addPersistentAspect( "transformator", null );
		addPersistentAspect( "positioning", null );
		addPersistentAspect( "number", null );
		addPersistentAspect( "orientation", null );
		addPersistentAspect( "slope", null );
		addPersistentAspect( "alphah", null );
		addPersistentAspect( "alphav", null );
		addPersistentAspect( "alphasl", null );
		addPersistentAspect( "alphasr", null );
		// non persistent
		addNonPersistentAspect( "get_W_pv", null );
		addNonPersistentAspect( "get_W_pv_a", null );
		// constraints
		addConstraint( "orientation", new ClosedRangeConstraint( -180, 360 ) );
		// Left-open range: 0 panels is rejected, and any positive number passes.
		addConstraint( "number", new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		// Slope and the first three alpha angles accept 0 to 180 inclusive. alphasr is limited to
		// 0 to 90.
		addConstraint( "slope", new ClosedRangeConstraint( 0, 180 ) );
		addConstraint( "alphah", new ClosedRangeConstraint( 0, 180 ) );
		addConstraint( "alphav", new ClosedRangeConstraint( 0, 180 ) );
		addConstraint( "alphasl", new ClosedRangeConstraint( 0, 180 ) );
		addConstraint( "alphasr", new ClosedRangeConstraint( 0, 90 ) );
	}
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitPVPanelForm( this );
	}
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver ){
		anEvent.setSource( this );
		anObserver.notify(anEvent);
	}
}
