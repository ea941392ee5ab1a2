package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.ClosedRangeConstraint;

/**
 * <p>This form contains the information about
 * the fittings of the building file in which
 * this form is located.</p>
 *
 */
public class FittingForm extends Form 
{
	/**
	 * Holds the name of the aspect containing the number of fittings
	 */
	public static final String NUMBER = "set_n_k";
	/**
	 * Holds the name of the aspect containing the type of the fitting
	 */
	public static final String TYPE = "setType";
	/**
	 * Holds the name of the aspect telling whether the fitting
	 * is a ceiling fitting
	 */
	public static final String CEILING = "setIsCeilingFitting";
	
	/**
	 * Default constructor, argument value is null.
	 */
	public FittingForm(){
		// Chains through the single-argument constructor, so the name and the parent both end up
		// null.
		this( null );
	}
	
	/**
	 * Constructor, the name is null.
	 * @param aParent a reference to the parent form
	 */
	public FittingForm( Form aParent ){
		this(null, aParent );
	}
	
	/**
	 * Normal constructor
	 * @param aName the name of this form
	 * @param aParent a reference to the parent form
	 */
	public FittingForm( Object aName, Form aParent ){
		super( aName, aParent );
		
		// empty persistent aspects
		addPersistentAspect( NUMBER, null );
		addPersistentAspect( TYPE, null );
		// CEILING starts as false, not null. The count constraint below is closed at 1, so a count
		// of 0 is rejected and 1 is accepted.
		addPersistentAspect( CEILING, Boolean.FALSE );
		
		// constraints
		addConstraint( NUMBER, new ClosedRangeConstraint( 1f, Double.POSITIVE_INFINITY ) );		
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver ){
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}

	public void accept(FormVisitor visitor) { 
		visitor.visitFittingForm( this );
	}
}
