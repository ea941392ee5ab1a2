package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.constants.AwningKeys;

/**
 * This form is used to capture all relevant parameters
 * regarding the heat collection system.
 * 
 *
 */
public class SunCollectorForm extends Form implements AwningKeys {

	/**
	 * Default Constructor
	 */
	public SunCollectorForm(){
		// Chains to the two-argument constructor, so the name and the parent are null.
		this( null );
	}
	/**
	 * Normal Constructor.
	 * 
	 * @param parent the parent of this form
	 */
	public SunCollectorForm( Form parent ){
		this( null, parent );
	}
	
	/**
	 * Normal constructor.
	 * @param name the name of this form
	 * @param parent the parent of this form
	 */
	public SunCollectorForm( Object name, Form parent ){
		super( name, parent );
		// Same angle aspects as PVPanelForm, plus "shadowing". There is no "number" and there are
		// no result aspects. All start as null.
		addPersistentAspect( "type", null );
		addPersistentAspect( "orientation", null );
		addPersistentAspect( "slope", null );
		addPersistentAspect( "shadowing", null );
		addPersistentAspect( "alphah", null );
		addPersistentAspect( "alphav", null );
		addPersistentAspect( "alphasl", null );
		addPersistentAspect( "alphasr", null );
		
		// constraints
		addConstraint( "orientation", new ClosedRangeConstraint( -180, 360 ) );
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
		visitor.visitSunCollectorForm( this );
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver ){
		anEvent.setSource( this );
		anObserver.notify(anEvent);
	}	
}
