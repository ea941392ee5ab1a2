/*
 * Defines a heat gain system library item that adds one persistent thermal efficiency value,
 * checked against the range 0.0 to 1.0, to the manufacturer and product id kept by
 * LibraryItemForm, and routes observer events and visitors to this form.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Definition of a heat gain system library item.
 */
public class HeatgainSystemLibraryItemForm extends LibraryItemForm
{
	/**
	 * The key string is used exactly as spelled here, so code reading this element must use this
	 * constant or the very same spelling.
	 */
	public static final String THERMAL_EFFICIENCY = "setThermalEfficieny";

	public HeatgainSystemLibraryItemForm()
	{
		this( null, null, null );
	}

	public HeatgainSystemLibraryItemForm( Object aName, String aManufacturer,String aProductID)
	{
		super( aName, aManufacturer, aProductID );
		initPersistentElement( THERMAL_EFFICIENCY, null );
		addConstraint( THERMAL_EFFICIENCY, new ClosedRangeConstraint(0.0,1.0) );
	}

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
	public void accept(FormVisitor aFormVisitor)
	{
		aFormVisitor.visitHeatgainSystemLibraryItemForm(this);
	}
}
