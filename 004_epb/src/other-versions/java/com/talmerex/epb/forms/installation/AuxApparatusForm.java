package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * This form represents the auxiliary apparatus (auxapp).
 *  
 * Aspects present:
 * <pre> 
 * 		DEVICE_OR_COMPONENT - determines wether this auxapp is considered a device or a component
 * 		REALIZATION		- realization of the auxapp
 * 		ES_CONNECTIONS	- connections between this auxapp and energysectors.
 *  	ENERGY_CONSUMPTION - energy consumption of the auxapp - not persistent
 * </pre>
 * 
 *
 */
public class AuxApparatusForm extends Form {
	public static final String DEVICE_OR_COMPONENT = "type";
	public static final String REALIZATION = "realization";
	public static final String ES_CONNECTIONS = "esconnections";
	/**
	 * Registered as non-persistent and null, so the consumption is not saved and holds nothing
	 * until set.
	 */
	public static final String ENERGY_CONSUMPTION = "get_W_aux_heat_j";
	
	/**
	 * calls the other constructor
	 */
	public AuxApparatusForm(){
		this(null);
	}
	
	/**
	 * Defines the parent of this object, the
	 * name is set to null.
	 * @param parent the parent of this object
	 */
	public AuxApparatusForm( Form parent ){
		this( null, parent );
	}
		
	/**
	 * Normal constructor
	 * @param name the name given to this object
	 * @param parent the parent of this object
	 */
	public AuxApparatusForm( Object name, Form parent ){
		// A new vector is made per instance, so connection lists are never shared between forms.
		super( name, parent );
		
		// empty aspects
		addCompositeAspect( ES_CONNECTIONS, new Vector<Form>() );
		
		// empty persistent aspects
		addPersistentAspect( DEVICE_OR_COMPONENT, null );
		// Device-or-component and realization both start as null, so nothing is chosen until the
		// user sets them.
		addPersistentAspect( REALIZATION, null );
		
		// non persistent aspects
		addNonPersistentAspect( ENERGY_CONSUMPTION, null );	
	}
		
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver(AspectUpdatedEvent e, Observer obs ){
		// Sets this form as the event source, then hands the event to the observer.
		e.setSource( this );
		obs.notify( e );
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitAuxApparatusForm(this);
	}
	
}
