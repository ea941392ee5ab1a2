/*
 * Base API for opaque constructions whose subclasses supply calculate_U. It keeps the mechanical
 * fastener aspects consistent with the mechanically-attached flag, the detailed-method flag and
 * the chosen drilled layer.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public abstract class OpaqueConstructionAPI extends ApplicationAPI {

	public OpaqueConstructionAPI() {
		super();
	}

	/**
	 * Runs after every boolean edit, whatever the aspect. If not mechanically attached, all
	 * fastener and insulation aspects are cleared. Under the simple method, fixed defaults are
	 * filled in (lambda_f 50.0, A_f 13.0e-6, n_f 5) and l_mech is set to the insulation thickness.
	 * Under the detailed method, these values are emptied for manual entry.
	 */
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
		super.editBooleanValue(value, aspect);
		if(!getData().hasPropertySatisfied("setIsMechAttached")) {
			getData().addElement("drilledlayer" , null);
			getData().addElement("set_l_mech", null);
			getData().addElement("set_lambda_insulation", null);
			getData().addElement("set_d_eff_insulation", null);
			getData().addElement("set_lambda_f" , null);
			getData().addElement("set_A_f", null);
			getData().addElement("set_n_f", null);
		}
		else if(!getData().hasPropertySatisfied("setIsCalcMethodDetailed")) {
			getData().addElement("set_lambda_f" , new Double(50.0));
			getData().addElement("set_A_f", new Double(13.0e-6));
			getData().addElement("set_n_f", new Integer(5));
			getData().addElement("set_l_mech", getData().getElement("set_d_eff_insulation"));
		}
		else if(getData().hasPropertySatisfied("setIsCalcMethodDetailed")) {
			getData().addElement("set_lambda_f" , null);
			getData().addElement("set_A_f", null);
			getData().addElement("set_n_f", null);
			getData().addElement("set_l_mech", null);
		}

	}

	public void editDrilledLayer(LayerForm layer) throws ConstraintFailedException {
		getData().addElement("drilledlayer", layer);
		// A null layer clears only drilledlayer; the copied thickness and lambda keep their
		// earlier values.
		if(layer!=null) {
			getData().addElement("set_d_eff_insulation",layer.getElement("set_d"));
			getData().addElement("set_lambda_insulation",layer.getElement("set_lambda"));
			if(!getData().hasPropertySatisfied("setIsCalcMethodDetailed"))
				getData().addElement("set_l_mech",layer.getElement("set_d"));
		}
	}

	public abstract Vector calculate_U();

}
