/*
 * Defines a heterogeneous layer library item: a material item that holds a list of layers, a
 * thickness with a LeftOpenRangeConstraint from 0.0 to positive infinity, and an R value. The
 * layers are registered as a composite element backed by a fresh Vector, while R is registered as
 * transient rather than persistent. Observer events and visitors are routed to this form.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * Representation of a Heterogene Layer Library Item
 */
public class HeterogeneLayerLibraryItemForm extends MaterialLibraryItemForm
{
	//====================================================
	// Constants
	//====================================================

	public static final String LAYERS = "layers";
	/**
	 * THICKNESS and R use the same key strings, set_d and get_R, as LayerForm's WIDTH and R.
	 */
	public static final String THICKNESS = "set_d";
	public static final String R = "get_R";

	//====================================================
	// Constructors
	//====================================================
	
	public HeterogeneLayerLibraryItemForm()
	{
		this( null, null, null );
	}

	public HeterogeneLayerLibraryItemForm( Object aName, String aManufacturer, String aProductID )
	{
		super( aName, aManufacturer, aProductID );
		// Each instance gets its own Vector, so one item's layer list is never shared with another
		// item.
		initPersistentCompositeElement( LAYERS, new Vector() );
		initPersistentElement( THICKNESS, null );
		initTransientElement( R, null );
		addConstraint( THICKNESS, new LeftOpenRangeConstraint(0.0,
                                                         Double.POSITIVE_INFINITY) );
	}

	//====================================================
	// Form
	//====================================================

	/**
	 * @see com.talmerex.epb.forms.Form#notifyObserver(AspectUpdatedEvent, Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent,Observer anObserver)
	{
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#accept(FormVisitor)
	 */
	public void accept(FormVisitor visitor)
	{
		visitor.visitHeterogeneLayerLibraryItemForm(this);
	}
}
