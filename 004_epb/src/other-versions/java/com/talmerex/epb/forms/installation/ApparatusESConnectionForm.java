/*
 * Links an apparatus to one chosen energy sector form. It stores a CONNECTED flag that starts
 * false and the sector passed in, and names that sector key as destructAspect. Events are
 * re-sourced to this form before forwarding, and visitors go to visitApparatusESConnectionForm.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Note usage of destructAspect!
 *
 */
public class ApparatusESConnectionForm extends ConnectionForm 
{	
	public static final String CONNECTED =  "connected";
	public static final String ENERGYSECTOR = "energysector";
	
	/**
	 * Default Constructor
	 */
	public ApparatusESConnectionForm()
	{
		// With no arguments there is neither a parent nor a sector, so ENERGYSECTOR starts as
		// null.
		this(null, null);
	}
	
	/**
	 * Normal Constructor.
	 * @param parent The parent of this form.
	 */
	public ApparatusESConnectionForm(Form parent, Form aSelectedES )
	{
		super(parent);
		
		destructAspect = ENERGYSECTOR;
		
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
		visitor.visitApparatusESConnectionForm(this);
	}
}
