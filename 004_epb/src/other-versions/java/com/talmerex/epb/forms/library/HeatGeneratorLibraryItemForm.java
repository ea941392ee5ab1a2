/*
 * Holds a library heat-generator item with a type, a fuel, a part-load temperature that must be
 * above 0, and a part-load efficiency constrained between 0 and 10. The five-argument constructor
 * does the work, and the shorter ones only supply defaults. Update events carry this form as
 * source, and visitors go to visitHeatGeneratorLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;

public class HeatGeneratorLibraryItemForm extends LibraryItemForm
{
	public static final String TYPE = "type";
	public static final String FUEL = "fuel";
	public static final String TEST_EFF = "setPartLoadEfficiency";
	public static final String TEMPERATURE = "setPartLoadTemperature";
	
	public HeatGeneratorLibraryItemForm()
	{
		// Passes null for every argument, including fuel, so this path leaves FUEL null rather
		// than ELECTRICITY.
		this(null, null, null, null, null);
	}
	
	public HeatGeneratorLibraryItemForm(Object name, String manufaturer, String id, HeatGeneratorOption type)
	{
		// Omitting fuel here defaults it to Fuel.ELECTRICITY.
		this(name, manufaturer, id, type, Fuel.ELECTRICITY);
	}
	
	public HeatGeneratorLibraryItemForm(Object name, String manufaturer, String id, HeatGeneratorOption type, Fuel fuel)
	{
		// Name, manufacturer and product id are registered directly under "setName",
		// "setManufacturer" and "setProductid", because no superclass constructor with arguments
		// is called.
		addPersistentAspect("setName", name);
		addPersistentAspect("setManufacturer", manufaturer);
		addPersistentAspect("setProductid", id);
		
		addPersistentAspect(TYPE, type);
		addPersistentAspect(FUEL, fuel);		
		addPersistentAspect(TEMPERATURE, null);
		addPersistentAspect(TEST_EFF, null);
		
		// TEST_EFF is bounded on both sides, 0 to 10. TEMPERATURE has only a lower bound of 0.
		addConstraint(TEST_EFF, new ClosedRangeConstraint(0.0D, 10.0D));
		addConstraint(TEMPERATURE, new OpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
	}
	
	/**
	 * Ignores both arguments and registers none of the aspects above.
	 */
	public HeatGeneratorLibraryItemForm(String id, Form parent)
	{
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o)
	{
		e.setSource(this);
		o.notify(e);
	}
		
	
	@Override
	public void accept(FormVisitor v)
	{
		// Double dispatch: the visitor receives this form through its heat-generator method.
		v.visitHeatGeneratorLibraryItemForm(this);
	}
}
