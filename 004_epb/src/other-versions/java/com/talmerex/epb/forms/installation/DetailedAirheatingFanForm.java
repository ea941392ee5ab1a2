package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.OpenRangeConstraint;

import java.util.Vector;

/**
 * This form represents a detailed air heating fan.
 *
 */
public class DetailedAirheatingFanForm extends Form 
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
	public DetailedAirheatingFanForm()
	{
		this(null, null);
	}
	
	/**
	 * Normal Constructor.
	 * @param name The name of this form.
	 * @param parent The parent of this form.
	 */
	public DetailedAirheatingFanForm(String name, Form parent)
	{
		super(name, parent);
		
		// A new vector per instance, so each fan owns its own connection list.
		addCompositeAspect( ES_CONNECTIONS, new Vector<Form>() );
		addPersistentAspect( POWER, null );
		addPersistentAspect( P_NOM, null );
		
		// Open ranges: the dissipated and nominal power must both be strictly positive. Zero is
		// rejected.
		addConstraint( POWER, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
		addConstraint( P_NOM, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver )
	{
		anEvent.setSource( this );
		anObserver.notify( anEvent );	
	}

	public void accept(FormVisitor visitor) { 
		visitor.visitDetailedAirheatingFanForm( this );
	}
}
