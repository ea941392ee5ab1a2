package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.OpenRangeConstraint;

import java.util.Vector;

/**
 * This form represents a fan.
 *
 */
public class FanForm extends Form {
	public static final String ES_CONNECTIONS = "esconnections";
	/**
	 * Uses the same key, "set_P_instal_j", as P_NOM in the air heating fan forms.
	 */
	public static final String ELECTRIC_POWER = "set_P_instal_j";
	public static final String CONTROL = "control";
	
	/**
	 * Default constructor
	 */
	public FanForm(){
		this( null, null );
	}
	
	/**
	 * Normal constructor.
	 * @param name the name of this form
	 * @param parent the parent of this form
	 */
	public FanForm( String name, Form parent ){
		super( name, parent );
		
		// A fresh vector per instance keeps each fan's connections separate.
		addCompositeAspect( ES_CONNECTIONS, new Vector<Form>() );
		addPersistentAspect( ELECTRIC_POWER, null );
		// CONTROL starts as null and carries no constraint.
		addPersistentAspect( CONTROL, null );
		
		// enforce positive values for the electric power of the fan
		addConstraint( ELECTRIC_POWER, new OpenRangeConstraint( 0f, Double.POSITIVE_INFINITY ) );
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitFanForm( this );
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver(AspectUpdatedEvent anEvent, Observer anObserver ){
		// Sets this form as the source of the event before the observer receives it.
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}
}
