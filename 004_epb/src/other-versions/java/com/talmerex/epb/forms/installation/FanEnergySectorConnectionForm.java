package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.OpenRangeConstraint;

/**
 * This form represents a connection between
 * a fan and an energy sector.
 * 
 * Important usage of destructAspect!
 */
public class FanEnergySectorConnectionForm extends ConnectionForm 
{
	public static final String CONNECTED =  "connected";
	public static final String ENERGYSECTOR = "energysector";
	public static final String AIR_FLOW = "set_V_seci_j";
	
	/**
	 * Default Constructor
	 */
	public FanEnergySectorConnectionForm()
	{
		this( null, null );
	}
	
	/**
	 * Normal Constructor.
	 * @param parent The parent of this form.
	 */
	public FanEnergySectorConnectionForm(Form parent, Form aSelectedES )
	{
		super( parent );	
		
		// destructAspect names ENERGYSECTOR, the aspect that holds the linked sector form.
		destructAspect = ENERGYSECTOR;
		
		// A new connection starts as not connected. The air flow starts as null.
		addPersistentAspect( CONNECTED, Boolean.FALSE );
		addPersistentAspect( ENERGYSECTOR, aSelectedES );
		addPersistentAspect( AIR_FLOW, null );
		
		// Open range excludes 0, so an entered air flow must be strictly positive.
		addConstraint( AIR_FLOW, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
	}	
	
	public void notifyObserver(AspectUpdatedEvent e, Observer obs) {
		e.setSource(this);
		obs.notify(e);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitFanEnergySectorConnectionForm(this);
	}

}
