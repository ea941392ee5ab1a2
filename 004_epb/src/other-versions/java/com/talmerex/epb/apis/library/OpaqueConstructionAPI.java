/*
 * Keeps the fields that depend on mechanical attachment consistent in an opaque construction form.
 * After any boolean edit, those fields are cleared, set to fixed defaults or cleared again,
 * depending on two flags. Choosing the drilled layer copies its thickness and lambda into the
 * form. Subclasses supply calculate_U.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public abstract class OpaqueConstructionAPI extends ApplicationAPI {

	/**
	 * The three branches cover every flag state. Attachment off clears all seven dependent fields.
	 * Attachment on with the non-detailed method sets fixed defaults and copies
	 * set_d_eff_insulation into set_l_mech. Attachment on with the detailed method clears the four
	 * method-dependent fields.
	 */
	public void editBooleanValue(Boolean value, String string)
			throws ConstraintException {
		super.editBooleanValue(value, string);
		
		
		if(!getData().hasPropertySatisfied("setIsMechAttached")) {
			getData().addElement("drilledlayer", null);
			getData().addElement("set_l_mech", null);
			getData().addElement("set_lambda_insulation",null);
			getData().addElement("set_d_eff_insulation",null);
			getData().addElement("set_lambda_f",null);
			getData().addElement("set_A_f",null);
			getData().addElement("set_n_f",null);
			
		} else if(!getData().hasPropertySatisfied("setIsCalcMethodDetailed")) {
			getData().addElement("set_lambda_f",new Double(50));
			getData().addElement("set_A_f",new Double(1.3E-5));
			getData().addElement("set_n_f",new Integer(5));
			// set_l_mech follows the current set_d_eff_insulation, which editDrilledLayer fills
			// from the chosen layer.
			getData().addElement("set_l_mech", getData().getElement("set_d_eff_insulation"));
		} else if(getData().hasPropertySatisfied("setIsCalcMethodDetailed")){
			getData().addElement("set_lambda_f",null);
			getData().addElement("set_A_f",null);
			getData().addElement("set_n_f",null);
			getData().addElement("set_l_mech", null);
		}
	}

	public void editDrilledLayer(LayerForm layer)
			throws ConstraintException {
		getData().addElement("drilledlayer",layer);
		// A null layer only clears drilledlayer; the copied thickness and lambda keep their
		// previous values.
		if (layer != null) {
			getData().addElement("set_d_eff_insulation",layer.getElement("set_d"));
			getData().addElement("set_lambda_insulation",layer.getElement("set_lambda"));
			if(!getData().hasPropertySatisfied("setIsCalcMethodDetailed"))
				getData().addElement("set_l_mech", layer.getElement("set_d"));
		}
	}
	
	public abstract Vector calculate_U();
	
	

}
