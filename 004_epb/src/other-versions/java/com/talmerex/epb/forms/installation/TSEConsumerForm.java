package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Base for consumers that can be connected to a TSE system. Here accept and notifyObserver do
 * nothing, so subclasses must override them to be visited or to pass events on.
 */
public class TSEConsumerForm extends Form 
{
	public static final String CONNECTED_TO_TSE_SYSTEM = "setConnectedToTSE";
	
	/**
	 * Default constructor.
	 */
	public TSEConsumerForm()
	{
		this(null, null);
	}
	
	/**
	 * Normal constructor.
	 * @param name the name of this form
	 * @param parent the parent of this form
	 */
	public TSEConsumerForm( Object name, Form parent)
	{
		super(name, parent);
		
		// A new consumer starts as not connected.
		addPersistentAspect( CONNECTED_TO_TSE_SYSTEM, Boolean.FALSE );
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept( FormVisitor aVisitor ) {}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver ) {}

}
