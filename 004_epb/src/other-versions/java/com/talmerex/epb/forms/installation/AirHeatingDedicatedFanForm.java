package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.OpenRangeConstraint;

/**
 * This form represents a dedicated air heating fan.
 *
 */
public class AirHeatingDedicatedFanForm extends Form 
{
	public static final String NAME = "name";
	public static final String ES_CONNECTIONS = "esconnections";
	
	/**
	 * Disipated power
	 */
	public static final String POWER = "set_PHI_fans_heat";
	public static final String P_NOM = "set_P_instal_j";
	
	/**
	 * Default Constructor
	 */
	public AirHeatingDedicatedFanForm()
	{
		this(null, null);
	}
	
	/**
	 * Normal Constructor.
	 * @param name The name of this form.
	 * @param parent The parent of this form.
	 */
	public AirHeatingDedicatedFanForm(Object name, Form parent)
	{
		super(name, parent);
		
		// Both power aspects start as null until a value is entered.
		addPersistentAspect( POWER, null );
		addPersistentAspect( P_NOM, null );
		
		// Open range: the bounds are excluded, so 0 is rejected and only strictly positive power
		// passes. The same holds for P_NOM.
		addConstraint( POWER, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
		addConstraint( P_NOM, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver )
	{
		// Makes this form the source of the event before the observer receives it.
		anEvent.setSource( this );
		anObserver.notify( anEvent );	
	}

	public void accept(FormVisitor visitor) { 
		visitor.visitAirheatingDedicatedFanForm( this );
	}
}
