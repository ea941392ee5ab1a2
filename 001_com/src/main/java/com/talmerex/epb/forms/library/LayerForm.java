package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.Constraint;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.MaterialGroupOption;

/**
 * Represents a "layer" in a wall.
 * <p/>
 * This class can also be used as a base class for any other layer such as an
 * HeterogeneLayerLayerForm.
 */

public class LayerForm extends Form
{
	//====================================================
	// Constants
	//====================================================
	
    private static final Constraint POSITIVE_VALUE =
		new LeftOpenRangeConstraint( 0.0d, Double.POSITIVE_INFINITY );

    /**
     * Air layers are limited to widths in (0, 0.3], while every other material only needs a width
     * above zero. For example, 0.35 fails for an air layer but passes for brick.
     */
    private static final Constraint AIR_LAYER_WIDTH_RANGE =
		new LeftOpenRangeConstraint( 0.0d, 0.3d );
    
   	public static final String MATGROUP_MANUF = "setMatgroupOrManufacturer";
	public static final String MAT_PRODUCTID = "setMatOrProductID";
	public static final String WIDTH = "set_d";
	public static final String LAMBDA = "set_lambda";
	public static final String R = "get_R";
	
	//====================================================
	// Constructors
	//====================================================

	public LayerForm()
	{
		this( null );
	}

	public LayerForm( Form aForm )
	{
		this( null, aForm );
	}

	public LayerForm( Object aName, Form aForm )
	{
		super( aName, aForm );
		initPersistentElement( MATGROUP_MANUF, null );
		initPersistentElement( MAT_PRODUCTID, null );
		initPersistentElement( WIDTH, null );
		// Lambda and R are initialised as transient, while the material and width are persistent.
		initTransientElement( LAMBDA, null );
		initTransientElement( R, null );

		// the allowed width depends on the material group
		addConstraint( WIDTH, new LayerWidthConstraint() );
	}

	//====================================================
	// Accept
	//====================================================

	/**
	 * @see com.talmerex.epb.forms.Form#accept(FormVisitor)
	 */
	public void accept(FormVisitor aVisitor)
	{
		aVisitor.visitWallLayerForm(this);
	}

	/**
	 * @see com.talmerex.epb.forms.Form#notifyObserver(AspectUpdatedEvent, Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver )
	{
	    // The event is stamped with this form as its source before delivery.
	    anEvent.setSource( this );
	    anObserver.notify( anEvent );
	}

	/**
	 * A constraint to put on the width of the layer
	 */
	private class LayerWidthConstraint implements Constraint
	{
		/**
		 * The material group is read each time the constraint runs, so the allowed range follows
		 * whatever group is set at that moment.
		 */
		public void applyConstraintOnto( Object aWidth )
			throws ConstraintFailedException
		{
			// This is an identity comparison: only the two exact MaterialGroupOption air-layer
			// constants select the 0.3 limit. An unset group (null) gets the positive-value rule.
			Object material = getElement(MATGROUP_MANUF);

			// test if this is an airlayer
			if ( material == MaterialGroupOption.NONVENTILATED_AIR_LAYER ||
				material == MaterialGroupOption.MODVENTILATED_AIR_LAYER )
			{
				AIR_LAYER_WIDTH_RANGE.applyConstraintOnto( aWidth );
			}
			else
			{
				POSITIVE_VALUE.applyConstraintOnto( aWidth );
			}
		}
	}

	/**
	 * @return true if the lambda is lower than the given lambda
	 */
	public boolean isLambdaLowerThan( Double aLambda )
	{
		// Returns false when lambda is unset or not a Double. aLambda is dereferenced only after
		// these checks, so a null argument throws NullPointerException only when lambda holds a
		// Double.
		if ( getElement( LAMBDA ) == null ) return false;

		if ( !(getElement(LAMBDA) instanceof Double) )
			return false;

		double current = ((Double)getElement(
			LAMBDA )).doubleValue();
		double tester = aLambda.doubleValue();

		// The comparison is strict, so equal values give false.
		return current < tester;
	}
}
