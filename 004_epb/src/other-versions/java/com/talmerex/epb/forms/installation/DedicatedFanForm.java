package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.OpenRangeConstraint;

/**
 * Fan form with a single persistent aspect, the dissipated power under POWER.
 */
public class DedicatedFanForm extends Form 
{
	public static final String NAME = "name";
	/**
	 * Disipated power
	 */
	public static final String POWER = "set_PHI_fans_vent";
	
	
	/**
	 * Default Constructor
	 */
	public DedicatedFanForm()
	{
		this(null, null);
	}
	
	/**
	 * Normal Constructor.
	 * @param name The name of this form.
	 * @param parent The parent of this form.
	 */
	public DedicatedFanForm(String name, Form parent)
	{
		super(name, parent);
		// The power starts as null until entered.
		addPersistentAspect( POWER, null );
		
		// Open range excludes 0, so a fan must dissipate strictly positive power.
		addConstraint( POWER, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
		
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
		visitor.visitDedicatedFanForm( this );
	}
}
