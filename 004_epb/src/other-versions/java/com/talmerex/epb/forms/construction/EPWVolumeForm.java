/*
 * Extends the shared EP volume form for EPW volumes. It adds sun collectors and auxiliary
 * apparatus as child lists, a tap water system as a single child, and aspects for external
 * calculation, water cost and water emission. The tap system is created with this form as its
 * argument, and the tap nodes aspect holds a CopyInstruction whose path goes through that system.
 * The GTC1 copy test reads the tap system through TAPWATER_SYSTEM on a copied volume. Visitors
 * reach the form through visitEPWVolumeForm, and observers get events with this form as their
 * source.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class EPWVolumeForm extends EPVolumeForm {

	public static final String TAPWATER_SYSTEM = "tapwatersystem";

	public static final String AUX_APPARATI = "auxapparatus";

	// hulpenergie in epw

	public static final String W_FANS_M = "get_W_fans";

	public static final String W_FANS_A = "get_W_fans_a";

	/**
	 * W_PUMPS_M and W_PUMPS_A use get_W_aux_heat keys, not the get_W_pumps keys held by
	 * EPUVolumeForm's constants of the same names.
	 */
	public static final String W_PUMPS_M = "get_W_aux_heat";

	public static final String W_PUMPS_A = "get_W_aux_heat_a";

	// bepaling primair energieverbruik

	public static final String PEC_HEATING_M = "get_E_p_heat_m";

	public static final String PEC_HEATING_A = "get_E_p_heat_a";

	public static final String PEC_COOLING_M = "get_E_p_cool_m";

	public static final String PEC_COOLING_A = "get_E_p_cool_a";

	public static final String PEC_TAPWATER_M = "get_E_p_water_m";

	public static final String PEC_TAPWATER_A = "get_E_p_water_a";

	public static final String PEC_AUX_ENERGY_M = "get_E_p_aux_m";

	public static final String PEC_AUX_ENERGY_A = "get_E_p_aux_a";

	// externe berekening mogelijk

	public static final String EXTERNAL_CALCULATION = "setCalculatedExternally";

	// zoninstraling via collectoren

	public static final String SUNCOLLECTORS = "suncollectors";

	/**
	 * TAPNODES is not filled here. Its value is a CopyInstruction built in the constructor.
	 */
	public static final String TAPNODES = "tapnodes";

	// emissies

	public static final String COST_WATER = "get_cost_water";

	public static final String EMISSION_WATER = "get_emission_water";

	

	public EPWVolumeForm(Object name, Form parent) {
		super(name, parent);

		// hulpenergie en individuele systemen

		this.addCompositeAspect(EPWVolumeForm.SUNCOLLECTORS, new Vector<Form>());

		this.addCompositeAspect(EPWVolumeForm.AUX_APPARATI, new Vector<Form>());

		// Unlike the list composites, this composite holds one TapSystemADTManager built with this
		// form. The TAPNODES path below starts at this TAPWATER_SYSTEM key.
		this.addCompositeAspect(EPWVolumeForm.TAPWATER_SYSTEM,
				new TapSystemADTManager(this));

		// External calculation starts false. Cost and emission for water start null as
		// non-persistent aspects.
		this.addPersistentAspect(EXTERNAL_CALCULATION, new Boolean(false));

		this.addNonPersistentAspect(COST_WATER, null);

		this.addNonPersistentAspect(EMISSION_WATER, null);

		// tap nodes are taken from the tap water system

		this.addNonPersistentAspect(EPWVolumeForm.TAPNODES, new CopyInstruction(
				new String[] { EPWVolumeForm.TAPWATER_SYSTEM, EPWVolumeForm.TAPNODES }));

	

	}

	public EPWVolumeForm() {
		// Passes null name and parent on to EPVolumeForm, which still registers the shared aspects
		// before the EPW ones are added.
		this(null,null);
	}
	@Override
	public void notifyObserver(AspectUpdatedEvent evt, Observer observer) {
		evt.setSource(this);
		observer.notify(evt);

	}

	@Override
	public void accept(FormVisitor v) {
		v.visitEPWVolumeForm(this);

	}

}
