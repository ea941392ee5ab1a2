package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ExhaustGrateLibraryItemForm extends LibraryItemForm {

	public static final String RATE_2_PA = "rate2pa";
	public static final String RATE_10_PA = "rate10pa";
	public static final String CONTROLABLE = "setIsControlable";
	
	public ExhaustGrateLibraryItemForm(){
		// Defaults to a grate that is not controlable, rather than null, so the flag always holds
		// a boolean.
		this(null,null,null,Boolean.FALSE);
	}
	
	/**
	 * The constructor.
	 * 
	 * @param name the name of the item.
	 * @param manifacturer the name of the manufacturer.
	 * @param productID the product-ID of the item.
	 * @param controlable whether the grate is controlable.
	 */
	public ExhaustGrateLibraryItemForm( Object name, String manifacturer, String productID, Boolean controlable ) {
		super(name, manifacturer, productID);
		
		//intialize the necessary aspects.
		initPersistentElement(CONTROLABLE, controlable);
		initPersistentElement(RATE_2_PA, null);
		initPersistentElement(RATE_10_PA, null);

		// Both rates may be 0 but not negative; there is no upper limit.
		addConstraint(RATE_2_PA, new LeftClosedRangeConstraint(0d, Double.POSITIVE_INFINITY));
		addConstraint(RATE_10_PA, new LeftClosedRangeConstraint(0d, Double.POSITIVE_INFINITY));
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitExhaustGrateLibraryItemForm(this);
    }

}
