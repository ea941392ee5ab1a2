/*
 * Describes a switching system through a KIND value, a switched area A_S with a flag telling
 * whether it is known, and a non-persistent F_SWITCH result that starts at null. SURFACE is not
 * stored but given as a CopyInstruction path through "parent" to its set_A_f_rmr aspect. The two
 * constraints tie A_S and SURFACE together. A_S gets a form-based lower bound of 0 that names
 * SURFACE, and SURFACE gets an upper bound of positive infinity that names A_S.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.FormLowerBoundConstraint;
import com.talmerex.epb.errors.FormUpperBoundConstraint;

public class SwitchingSystemForm extends Form 
{
	public static final String KIND = "type";
	public static final String A_S_KNOWN = "setIsA_sKnown";
	public static final String A_S = "set_A_s";
	public static final String F_SWITCH = "get_f_switch";
	
	public static final String SURFACE = "surface";
	
	/**
	 * Default Constructor
	 */
	public SwitchingSystemForm()
	{
		this(null, null);
	}

	/**
	 * @param parent - the parent of this form.
	 */
	public SwitchingSystemForm(Form parent)
	{
		this(null, parent);
	}
	
	/**
	 * Normal constructor.
	 * @param name The name of this form.
	 * @param parent The parent of this form.
	 */
	public SwitchingSystemForm(Object name, Form parent)
	{
		super(name, parent);
		
		addPersistentAspect( KIND, null );
		addPersistentAspect( A_S_KNOWN, new Boolean(false) );
		addPersistentAspect( A_S, null );
		
		addNonPersistentAspect( SURFACE, new CopyInstruction( new String[]{"parent", "set_A_f_rmr"} ) );
		
		addNonPersistentAspect( F_SWITCH, null );
		
		// Each constraint receives this form and the key of its partner aspect, not just a fixed
		// second limit.
		addConstraint( A_S, new FormLowerBoundConstraint( 0f, this, SURFACE ) );
		addConstraint( SURFACE, new FormUpperBoundConstraint( Double.POSITIVE_INFINITY, this, A_S ) );
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver(AspectUpdatedEvent e, Observer obs ){
		e.setSource( this );
		obs.notify( e );
	}
	
	public void accept(FormVisitor visitor) { 
		visitor.visitSwitchingSystemForm( this );
	}
}
