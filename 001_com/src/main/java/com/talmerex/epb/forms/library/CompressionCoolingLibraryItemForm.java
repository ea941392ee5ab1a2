package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.Fuel;

/**
 * Library item for a compression cooling unit, tied to one fuel.
 */
public class CompressionCoolingLibraryItemForm extends LibraryItemForm {
	
	public static final String FUEL="coolfuel";
	public static final String TEST_EFF = "setGenerationEfficiency";
	
	public CompressionCoolingLibraryItemForm(){
		// All four values are null, the fuel included.
		this(null,null,null,null);
	}
	
	/**
	 * The constructor.
	 * 
	 * @param name the name of the item.
	 * @param manifacturer the name of the manufacturer.
	 * @param productID the product-ID of the item.
	 * @param fuel the fuel of the item.
	 */
	public CompressionCoolingLibraryItemForm( String name, String manifacturer, String productID, Fuel fuel ) {
		super(name, manifacturer, productID);
		
		//intialize the necessary aspects.
		initPersistentElement(FUEL, fuel);
		initPersistentElement(TEST_EFF, null);		
		
		//the aspects have to be in the prepared range.
		addConstraint(TEST_EFF, new ClosedRangeConstraint(0.0,15.0));
	}

	public CompressionCoolingLibraryItemForm( String name, Form parent ) {
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitCompressionCoolingLibraryItemForm(this);
    }

}
