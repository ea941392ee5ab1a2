package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * This form is IMPORTANT and ONLY to be used with airheatingfans!
 * Note usage of destructAspect!
 *
 */
public class AirheatingFanESConnectionForm extends ConnectionForm 
{	
	public static final String CONNECTED =  "connected";
	public static final String ENERGYSECTOR = "energysector";
	
	/**
	 * Default Constructor
	 */
	public AirheatingFanESConnectionForm()
	{
		this(null, null);
	}
	
	/**
	 * Normal Constructor.
	 * @param parent The parent of this form.
	 */
	public AirheatingFanESConnectionForm(Form parent, Form aSelectedES )
	{
		// The default constructor passes null for both the parent and the energy sector.
		super(parent);
		
		// Points destructAspect at ENERGYSECTOR, the aspect holding the selected sector form.
		destructAspect = ENERGYSECTOR;
		
		// A new connection starts as not connected. The given sector, possibly null, is stored as
		// it is.
		addPersistentAspect( CONNECTED, Boolean.FALSE );
		addPersistentAspect( ENERGYSECTOR, aSelectedES );
	}
		
	public void notifyObserver(AspectUpdatedEvent e, Observer obs) {
		e.setSource(this);
		obs.notify(e);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitAirheatingFanESConnectionForm(this);
	}

}
