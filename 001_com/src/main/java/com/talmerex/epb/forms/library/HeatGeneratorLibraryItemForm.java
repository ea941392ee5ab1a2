/*
 * Defines a heating generator library item that carries its own name, manufacturer, product id,
 * generator type and fuel, plus a part-load efficiency and temperature with range constraints and
 * the pages, comment and reference fields. The constructors chain down to the five-argument one,
 * which registers every key, and getHeatGeneratorOption later reads the type back. It also
 * implements EquivalenceProofForm and routes observers and visitors to this form.
 */
package com.talmerex.epb.forms.library;

import be.brinonia.epb.util.LibraryConstraints;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

/**
 * Definition of a system data group for heating systems.
 */
public class HeatGeneratorLibraryItemForm extends LibraryItemForm implements EquivalenceProofForm
{
	public static final Double DEFAULT_TEMP = new Double(30.0);
	public static final String TYPE = "type";
	public static final String FUEL = "fuel";
	public static final String TEST_EFF = "setPartLoadEfficiency";
	public static final String TEMPERATURE = "setPartLoadTemperature";

	/**
	 * Constructor without name, manufacturer, product id, type or fuel.
	 */
	public HeatGeneratorLibraryItemForm() {
		// All five values are null here, fuel included, because this call skips the four-argument
		// constructor that would supply electricity.
		this(null, null, null, null, null);
	}
	
	/**
	 * Constructor, using electricity as fuel.
	 * @param name the name for this library item
	 * @param type the type of this library item
	 */
	public HeatGeneratorLibraryItemForm( Object name, String manifacturer, String productID, HeatGeneratorOption type ) {
		this( name, manifacturer, productID, type, Fuel.ELECTRICITY );
	}

	public HeatGeneratorLibraryItemForm( Object name, String manifacturer, String productID, HeatGeneratorOption type, Fuel fuel )
	{
		// LibraryItemForm's no-argument constructor has already run implicitly and registered
		// manufacturer and product id with null; these calls register them again with the given
		// values.
		initPersistentElement( "setName", name );
		initPersistentElement( MANIFACTURER, manifacturer );
		initPersistentElement( PRODUCT_ID, productID );
		initPersistentElement( TYPE, type );
		initPersistentElement( FUEL, fuel );
		initPersistentElement( TEMPERATURE, null );
		initPersistentElement( TEST_EFF, null );
		initPersistentElement( "pages", null );
		initPersistentElement( "addcomment", null );
		initPersistentElement( "reference", null );
		// The efficiency upper bound and the temperature bounds come from LibraryConstraints
		// rather than literals, while pages has a closed range from 0.0 with no finite upper
		// bound.
		addConstraint( TEST_EFF, new ClosedRangeConstraint(0.0, LibraryConstraints.maxEfficiencyValue) );
		addConstraint( TEMPERATURE, new OpenRangeConstraint(0.0, LibraryConstraints.positiveInfinity) );
		addConstraint( "pages", new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY) );
	}

	public HeatGeneratorLibraryItemForm(String daName, Form aForm) {
    }

	/**
	 * @return the type of this generator
	 */
	public HeatGeneratorOption getHeatGeneratorOption()
	{
		// A missing type gives null; a stored value that is not a HeatGeneratorOption would fail
		// the cast with ClassCastException.
		if (getElement(TYPE) != null)
			return (HeatGeneratorOption) getElement(TYPE);

		return null;
	}

	/**
	 * @see Form#notifyObserver(AspectUpdatedEvent, Observer)
	 */
	public void notifyObserver(AspectUpdatedEvent anEvent,Observer anObserver)
	{
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#accept(FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
        visitor.visitHeatGeneratorLibraryItemForm(this);
    }
}
