package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.constants.FuelKeys;
import com.talmerex.epb.options.Fuel;

/**
 * This form is used to capture the parameters
 * of a pilot flame.
 * 
 *
 */
public class PilotFlameForm extends Form implements FuelKeys {

	/**
	 * Default Constructor
	 */
	public PilotFlameForm(){
		// Chains down to the two-argument constructor with null for the name and the parent.
		this( null );
	}
	/**
	 * Normal Constructor.
	 * 
	 * @param parent the parent of this form
	 */
	public PilotFlameForm( Form parent ){
		this( null, parent );
	}
	
	
	/**
	 * Normal constructor.
	 * @param name the name of this form
	 * @param parent the parent of this form
	 */
	public PilotFlameForm( Object name, Form parent ){
		super( name, parent );
		// The fuel defaults to Fuel.GAS, not null, so a new pilot flame always has a fuel set.
		addPersistentAspect( "fuel", Fuel.GAS );
	}
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitPilotFlameForm( this );
	}
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver ){
		// Sets this form as the event source before the observer receives it.
		anEvent.setSource( this );
		anObserver.notify(anEvent);
	}
}
