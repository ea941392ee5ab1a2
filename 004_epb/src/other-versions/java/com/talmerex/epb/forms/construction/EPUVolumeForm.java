/*
 * Extends the shared EP volume form with keys and aspects for an EPU volume. It adds child lists
 * for humidifiers and fans, two persistent pump-control flags that start false, and two
 * non-persistent aspects. The PEC, W_PUMPS, light emission and light cost constants are key
 * strings that this constructor does not register. Visitors reach the form through
 * visitEPUVolumeForm, and observers get events with this form as their source.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class EPUVolumeForm extends EPVolumeForm {
	public static final String DETAILED_ES = "detailedes";
		
	public static final String HUMIDIFIERS = "humidifiers";

	/**
	 * E_AUX_HEAT holds the key "get_W_pumps", which is separate from the keys of W_PUMPS_M and
	 * W_PUMPS_A below.
	 */
	public static final String E_AUX_HEAT = "get_W_pumps";

	public static final String MORE75HEAT = "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater";

	public static final String MORE75COOL = "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater";

	public static final String FANS = "fans";

	// PEC berekening voor epu volume

	public static final String PEC_HEATING_M = "get_E_p_heat_m";

	public static final String PEC_HEATING_A = "get_E_p_heat_a";

	public static final String PEC_COOLING_M = "get_E_p_cool_m";

	public static final String PEC_COOLING_A = "get_E_p_cool_a";

	public static final String PEC_AUX_ENERGY_M = "get_E_p_aux_m";

	public static final String PEC_AUX_ENERGY_A = "get_E_p_aux_a";

	public static final String PEC_ILLUMINATION = "get_E_p_light";

	/**
	 * EPWVolumeForm also declares W_PUMPS_M, but there it holds "get_W_aux_heat", so the same
	 * constant name carries different keys. The PEC_* keys above, by contrast, match
	 * EPWVolumeForm's strings.
	 */
	public static final String W_PUMPS_M = "get_W_pumps_m";

	public static final String W_PUMPS_A = "get_W_pumps_a";

	// lichtinstallaties

	public static final String EMISSION_LIGHT = "get_emission_light";

	public static final String COST_LIGHT = "get_cost_light";

	public EPUVolumeForm(Object name, Form parent) {
		// The cast to String throws ClassCastException for a name of any other type. A null name
		// passes, which the no-argument constructor relies on.
		super((String) name, parent);

		this.addCompositeAspect(HUMIDIFIERS, new Vector<Form>());
		this.addCompositeAspect(FANS, new Vector<Form>());

		this.addPersistentAspect(MORE75HEAT, new Boolean(false));
		this.addPersistentAspect(MORE75COOL, new Boolean(false));

		// DETAILED_ES holds an empty list but is registered as a plain non-persistent aspect, not
		// as a composite.
		this.addNonPersistentAspect(DETAILED_ES, new Vector<Form>());
		this.addNonPersistentAspect(E_AUX_HEAT, null);

	}

	public EPUVolumeForm() {
		this(null, null);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent evt, Observer observer) {
		evt.setSource(this);
		observer.notify(evt);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitEPUVolumeForm(this);

	}

}
