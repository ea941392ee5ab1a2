/*
 * Defines a heat pump library item whose test data (coefficient of performance, temperature
 * difference, power and two volume flows) and its heat source and medium are registered as
 * persistent elements that start at null. The no-argument constructor first runs LibraryItemForm's
 * no-argument constructor implicitly, so manufacturer, product id and the equivalence flag are
 * registered before these elements. Observers receive events with this form as source, and
 * visitors are sent to the heat pump visit method.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.HeatPumpNameMaxLengthConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Definition of a heat pump library item.
 */
public class HPLibraryItemForm extends LibraryItemForm implements HPLibItemAspects
{
	public HPLibraryItemForm()
	{
		initPersistentElement( "set_COP_test", null );
		initPersistentElement( "HeatSource", null );
		initPersistentElement( "HeatMedium", null );
		initPersistentElement( "set_delta_theta_test", null );
		initPersistentElement( "set_P_HP", null );
		initPersistentElement( "set_V_test", null );
		initPersistentElement( "set_V_max", null );

		// The coefficient of performance is limited to 0.0 through 6.5, while the four other
		// numeric values get a ClosedRangeConstraint from 0.0 with no finite upper bound.
		addConstraint( "set_COP_test", new ClosedRangeConstraint(0.0,
                                                     6.5d) );
		addConstraint( "set_delta_theta_test", new ClosedRangeConstraint(0.0,
                                                              Double.POSITIVE_INFINITY) );
		addConstraint( "set_P_HP", new ClosedRangeConstraint(0.0,
                                                  Double.POSITIVE_INFINITY) );
		addConstraint( "set_V_test", new ClosedRangeConstraint(0.0,
                                                    Double.POSITIVE_INFINITY) );
		addConstraint( "set_V_max", new ClosedRangeConstraint(0.0,
                                                   Double.POSITIVE_INFINITY) );
		addConstraint( "setName", new HeatPumpNameMaxLengthConstraint() );
	}
    
    public HPLibraryItemForm(String daName, Form aForm) {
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
		aFormVisitor.visitHeatPumpLibraryItemForm(this);
	}
}
