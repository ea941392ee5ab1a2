/*
 * Holds a library item for a cooling product with a fuel choice and a test efficiency constrained
 * between 0 and 15. Update events are forwarded with this form as source, and visitors go to
 * visitCompressionCoolingLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.Fuel;

public class CompressionCoolingLibraryItemForm extends LibraryItemForm
{
	public static final String FUEL = "coolfuel";
	public static final String TEST_EFF = "setGenerationEfficiency";
	
	public CompressionCoolingLibraryItemForm()
	{
		// All four arguments are null, so the FUEL aspect starts as null.
		this(null, null, null, null);
	}
	
	public CompressionCoolingLibraryItemForm(String name, String manufaturer, String id, Fuel fuel)
	{
		super(name, manufaturer, id);
		addPersistentAspect(FUEL, fuel);
		addPersistentAspect(TEST_EFF, null);
		addConstraint(TEST_EFF, new ClosedRangeConstraint(0.0D, 15.0D));		
	}
	
	/**
	 * Ignores both arguments and registers neither FUEL nor TEST_EFF. Only the superclass
	 * no-argument constructor runs, implicitly.
	 */
	public CompressionCoolingLibraryItemForm(String id, Form parent)
	{
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitCompressionCoolingLibraryItemForm(this);		
	}
}
