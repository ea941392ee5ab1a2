package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * A form to store fittings like lamps.
 * 
 */
public class FittingLibraryItemForm extends LibraryItemForm {

	public static final String N5k = "set_N5_k";
	public static final String N4k = "set_N4_k";
	public static final String N2k = "set_N2_k";
	public static final String POWER = "set_P_fitting_k";	
	public static final String CUSTOM_ILLUMINATION = "setLightStrengthCustomizable";
	public static final String NO_OF_LAMPS = "set_n_j";
	public static final String ILLUMINATION = "set_PHI_m";
	public static final String PHIS_K = "get_PHIS_k";
	public static final String FLUXKNOWN = "setIsFluxKnown";
	
	public FittingLibraryItemForm(){
		// Both flags default to false rather than null.
		this(null,null,null,Boolean.FALSE, Boolean.FALSE);
	}
	
	/**
	 * The constructor.
	 * 
	 * @param name the name of the item.
	 * @param manifacturer the name of the manufacturer.
	 * @param productID the product-ID of the item.
	 * @param customIllumination whether the light strength is customizable.
	 * @param fluxKnown whether the flux is known.
	 */
	public FittingLibraryItemForm( Object name, String manifacturer, String productID, Boolean customIllumination, Boolean fluxKnown ) {
		super(name, manifacturer, productID);
		
		//intialize the necessary aspects.
		initPersistentElement(CUSTOM_ILLUMINATION, customIllumination);
		initPersistentElement(FLUXKNOWN, fluxKnown);	
		initPersistentElement(N5k, null);
		initPersistentElement(N4k, null);
		initPersistentElement(N2k, null);
		initPersistentElement(POWER, null);		
		initPersistentElement(NO_OF_LAMPS, null);
		initPersistentElement(ILLUMINATION, null);
		// The only transient aspect of this form.
		initTransientElement(PHIS_K, null);		
		

		//the aspects have to be in the prepared range.
		addConstraint(N5k,new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		// N4k and N2k are fractions from 0 to 1, both ends accepted, whereas N5k has no upper
		// limit.
		addConstraint(N4k,new ClosedRangeConstraint(0.0, 1.00));
		addConstraint(N2k,new ClosedRangeConstraint(0.0, 1.00));
		// Power, lamp count and flux must all be strictly positive.
		addConstraint(POWER,new OpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		addConstraint(NO_OF_LAMPS,new OpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		addConstraint(ILLUMINATION,new OpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));
	}
	
	public FittingLibraryItemForm( String name, Form parent ) {
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitFittingLibraryItemForm(this);
    }

}
