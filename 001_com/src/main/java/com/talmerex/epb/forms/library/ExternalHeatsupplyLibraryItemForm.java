/*
 * A library item for external heat supply that also acts as an equivalence proof. It registers
 * persistent factor aspects and proof aspects, all null except "setEquivalence", and then
 * constrains the factors and the name length.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.ExternalHeatSupplyNameMaxLengthConstraint;
import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class ExternalHeatsupplyLibraryItemForm extends LibraryItemForm implements EquivalenceProofForm {

	public static final String EFF_EXT_HEAT = "set_eta_equiv_dh";
	public static final String F_P_EXT_HEAT = "setConversionFactorPE";
	public static final String F_CO2_EXTERNAL_HEAT = "set_f_co2";
	public static final String F_EURO_EXTERNAL_HEAT = "get_f_euro";
	public static final String F_INPUT_EXTERNAL_HEAT = "set_f_input";	
	public static final String GREEN_ENERGY_PROD = "set_green_energy_prod";
	
	
	/**
	 * No name, manufacturer or product ID is passed, so the no-argument LibraryItemForm
	 * constructor runs implicitly before these steps.
	 */
	public ExternalHeatsupplyLibraryItemForm(){
		// Equivalence starts as true, so a new item counts as an equivalence entry until the value
		// is changed.
		initPersistentElement("setEquivalence",Boolean.TRUE);
		initPersistentElement(EFF_EXT_HEAT,null);
		initPersistentElement(F_P_EXT_HEAT,null);
		initPersistentElement(F_CO2_EXTERNAL_HEAT,null);
		// F_EURO_EXTERNAL_HEAT is registered but gets no constraint below, so any value is
		// accepted for it.
		initPersistentElement(F_EURO_EXTERNAL_HEAT,null);
		initPersistentElement(F_INPUT_EXTERNAL_HEAT,null);
		initPersistentElement(GREEN_ENERGY_PROD,null);

        initPersistentElement("pages", null);
        initPersistentElement("addcomment", null);
        initPersistentElement("reference", null);

		// The name is limited by a dedicated length constraint, keyed on the inherited "setName"
		// aspect.
		addConstraint("setName", new ExternalHeatSupplyNameMaxLengthConstraint());		
		// Efficiency uses a left-open range, so 0 is rejected, while the other factors below
		// accept 0.
		addConstraint(EFF_EXT_HEAT,new LeftOpenRangeConstraint(0d, Double.POSITIVE_INFINITY));
		addConstraint(F_P_EXT_HEAT,new LeftClosedRangeConstraint(0d, Double.POSITIVE_INFINITY));
		addConstraint(F_CO2_EXTERNAL_HEAT,new LeftClosedRangeConstraint(0d, Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_EXTERNAL_HEAT,new LeftClosedRangeConstraint(0d, Double.POSITIVE_INFINITY));
        addConstraint("pages", new ClosedRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
		// Green energy production is held as a share, from 0 to 1 inclusive.
		addConstraint(GREEN_ENERGY_PROD,new ClosedRangeConstraint(0d, 1d));
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitExternalHeatsupplyLibraryItemForm(this);
    }

}
