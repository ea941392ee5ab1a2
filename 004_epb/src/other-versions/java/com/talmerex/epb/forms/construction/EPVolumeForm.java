/*
 * Supplies the common part of EP and EPW volume forms: key constants and a constructor that
 * registers the shared aspects. Persistent values cover air leakage, its default flag, the solar
 * energy flag and the effective energy contribution. Non-persistent values have fixed starting
 * points: CO2 factors come from EnergyCarrier, and euro factors and claims start null.
 * Non-persistent CopyInstruction aspects hold string arrays naming a path of aspects that starts
 * at this form. Two range constraints follow. Subclasses call this constructor first and then add
 * their own aspects, and toString shows the parent's text.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.energy.EnergyCarrier;

import java.util.Vector;

/*
 * Common properties and functionality for EP and EPW volumes.
 */

public abstract class EPVolumeForm extends Form implements VolumeForm {

	public static final String V_KP = "get_V_kp";

	public static final String A_T_KP = "get_A_T_E";

	public static final String AVG_U = "get_U_m_kp";

	public static final String C_KP = "get_C_kp";

	public static final String K_KP = "get_K_kp";

	public static final String VENTILATION_ZONES = "ventilationzones";

	// LUCHTLEKDICHTHEID
	public static final String FLOW_LEAK = "setFlowLeak_heat";

	public static final String FLOW_LEAK_EQ = "FlowLeakEQForm";
	
	/**
	 * DEFAULT_FLOW_LEAK is the flag paired with FLOW_LEAK and starts true in the constructor.
	 */
	public static final String DEFAULT_FLOW_LEAK= "useDefaultFlowLeakForHeating";



	// ENERGIESECTOR

	public static final String ENERGY_SECTORS = "energysectors";

	// PAROOLSTROOM

	public static final String PILOT_FLAMES = "pilotflames";

	public static final String Q_PILOT = "get_Q_pilot";

	public static final String Q_PILOT_A = "get_Q_pilot_a";

	public static final String Q_PILOT_M = "get_Q_pilot_m";

	public static final String BT_W = "get_Bt_w";

	/**
	 * The key text "getExempt" differs from the constant's name, and lookups go by the key string.
	 */
	public static final String EXEMPTED_FROM_FINE_WINDOW = "getExempt";

	public static final String BT_E = "get_Bt_E";

	public static final String BT_K = "get_Bt_K";

	public static final String BT_U = "get_Bt_U";

	public static final String BT_OVERHEATING = "get_Bt_overh_epw";

	public static final String BT_TOTAL = "get_Bt_tot";

	public static final String COVERING_K_VOLUME = "coveringkvolume";

	public static final String TEMPORARY_MEASURE = "temporarymeasure";

	public static final String E_VALUE = "get_E";

	/**
	 * E_TRESHOLD is a plain key without the get_ or set_ prefix that most keys here carry.
	 */
	public static final String E_TRESHOLD = "E_treshold";

	public static final String THERMAL_SUNENERGY = "thermalsunenergy";

	public static final String EFF_ENERGY_CONTRIBUTION = "get_f_as_heat";

	// PVPANELEN

	public static final String PVPANELS = "pvpanels";

	// PEC

	public static final String PEC_PV_M = "get_E_p_pv_m";

	public static final String PEC_PV_A = "get_E_p_pv";

	// input PEC

	public static final String F_INPUT_ELECTRICITY = "set_f_input_electricity";

	public static final String F_INPUT_NATURALGAS = "set_f_input_naturalGas";

	public static final String F_INPUT_GASOIL = "set_f_input_gasOil";

	public static final String F_INPUT_PROPANE = "set_f_input_propane";

	public static final String F_INPUT_BUTANE = "set_f_input_butane";

	public static final String F_INPUT_LPG = "set_f_input_LPG";

	public static final String F_INPUT_COALS = "set_f_input_coals";

	public static final String F_INPUT_WOOD = "set_f_input_wood";

	public static final String F_INPUT_PV = "set_f_input_PV";

	// constanten PEC

	public static final String F_CO2_ELECTRICITY = "get_f_CO2_electricity";

	public static final String F_CO2_NATURALGAS = "get_f_CO2_naturalGas";

	public static final String F_CO2_GASOIL = "get_f_CO2_gasOil";

	public static final String F_CO2_PROPANE = "get_f_CO2_propane";

	public static final String F_CO2_BUTANE = "get_f_CO2_butane";

	public static final String F_CO2_LPG = "get_f_CO2_LPG";

	public static final String F_CO2_COALS = "get_f_CO2_coals";

	public static final String F_CO2_WOOD = "get_f_CO2_wood";

	public static final String F_CO2_PV = "get_f_CO2_PV";

	// constanten PEC (euro-normering)
	public static final String F_EURO_ELECTRICITY = "get_f_euro_electricity";

	public static final String F_EURO_NATURALGAS = "get_f_euro_naturalGas";

	public static final String F_EURO_GASOIL = "get_f_euro_gasOil";

	public static final String F_EURO_PROPANE = "get_f_euro_propane";

	public static final String F_EURO_BUTANE = "get_f_euro_butane";

	public static final String F_EURO_LPG = "get_f_euro_LPG";

	public static final String F_EURO_COALS = "get_f_euro_coals";

	public static final String F_EURO_WOOD = "get_f_euro_wood";

	public static final String F_EURO_PV = "get_f_euro_PV";

	// emissies

	public static final String EMISSION_HEAT = "get_emission_heat";

	public static final String EMISSION_COOL = "get_emission_cool";

	public static final String EMISSION_AUX = "get_emission_aux";

	public static final String EMISSION_PV = "get_emission_pv";

	public static final String EMISSION_TOT = "get_emission_tot";

	// kostprijs
	public static final String COST_HEAT = "get_cost_heat";

	public static final String COST_COOL = "get_cost_cool";

	public static final String COST_AUX = "get_cost_aux";

	public static final String COST_PV = "get_cost_pv";

	public static final String COST_TOT = "get_cost_tot";

	// energieprestatie
	public static final String PEC_REFERENCE = "get_E_char_ann_prim_en_cons_ref";

	public static final String PEC_CHARACTERISTIC = "get_E_char_ann_prim_en_cons";

	public static final String E_EIS = "set_E_Claim";

	/**
	 * Registration order matters only for the constraints, which are added last, after the aspects
	 * they bound exist.
	 */
	public EPVolumeForm(Object name, Form parent) {
		super(name, parent);

		// Ventilation zones, pilot flames and PV panels are persistent composites that each start
		// as an empty list.
		this.addCompositeAspect(EPVolumeForm.VENTILATION_ZONES,
				new Vector<Form>());
		this.addCompositeAspect(EPVolumeForm.PILOT_FLAMES, new Vector<Form>());

		this.addCompositeAspect(EPVolumeForm.PVPANELS, new Vector<Form>());

		// luchtlekdichtheid

		this.addCompositeAspect(EPVolumeForm.FLOW_LEAK_EQ, new Default_EQ_ProofForm(this));

		// FLOW_LEAK starts at 12.0, which is above the 0.0 lower bound set at the end, so a fresh
		// form meets its own constraint. Just above, FLOW_LEAK_EQ gets a Default_EQ_ProofForm
		// built with this form.
		this.addPersistentAspect(EPVolumeForm.FLOW_LEAK, new Double(12.0));
		
		this.addPersistentAspect(EPVolumeForm.DEFAULT_FLOW_LEAK, new Boolean(true));
		
		// zonnestralen
		this.addPersistentAspect(EPVolumeForm.THERMAL_SUNENERGY, new Boolean(
				false));

		// EFF_ENERGY_CONTRIBUTION starts null. Once set, it is bounded by the closed 0.0 to 1.0
		// constraint added at the end, so 0.5 fits and 1.2 does not.
		this.addPersistentAspect(EPVolumeForm.EFF_ENERGY_CONTRIBUTION, null);

		

		// Composities

		this.addNonPersistentCompositeAspect(EPVolumeForm.ENERGY_SECTORS,
				new Vector<Form>());

		// The keys spaces, separationscons and umaxsepcons have no constants and exist only as the
		// literals here.
		this.addNonPersistentCompositeAspect("spaces",
				new Vector<Form>());

		this.addNonPersistentCompositeAspect("separationscons",
				new Vector<Form>());
		
		  this.addNonPersistentCompositeAspect("umaxsepcons", new
		  Vector<Form>());

		// The literal "set_E_Claim" is the same key as E_EIS, while "set_K_claim" has no constant.
		this.addNonPersistentAspect("set_E_Claim", null);
		this.addNonPersistentAspect("set_K_claim", null);
		

		// TEMPORARY_MEASURE is the only non-persistent flag set up here, and it starts true.
		this.addNonPersistentAspect(
				EPVolumeForm.TEMPORARY_MEASURE, new Boolean(true));
		this.addNonPersistentAspect("function", null);

		// All nine euro factors start null, and no carrier values are filled in by this
		// constructor.
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_ELECTRICITY, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_GASOIL, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_PROPANE, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_BUTANE, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_LPG, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_NATURALGAS, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_COALS, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_WOOD, null);
		this.addNonPersistentAspect(EPVolumeForm.F_EURO_PV, null);

		// emissies

		this.addNonPersistentAspect(EPVolumeForm.F_CO2_ELECTRICITY, new Double(
				EnergyCarrier.ELECTRICITY.getCo2Factor()));

		// Each CO2 factor is read from its EnergyCarrier constant when the form is built and is
		// wrapped in a Double.
		this.addNonPersistentAspect(EPVolumeForm.F_CO2_GASOIL, new Double(
				EnergyCarrier.GAS_OIL.getCo2Factor()));
		this.addNonPersistentAspect(EPVolumeForm.F_CO2_PROPANE, new Double(
				EnergyCarrier.PROPANE.getCo2Factor()));

		this.addNonPersistentAspect(EPVolumeForm.F_CO2_BUTANE, new Double(
				EnergyCarrier.BUTANE.getCo2Factor()));

		this.addNonPersistentAspect(EPVolumeForm.F_CO2_LPG, new Double(
				EnergyCarrier.LPG.getCo2Factor()));

		this.addNonPersistentAspect(EPVolumeForm.F_CO2_NATURALGAS, new Double(
				EnergyCarrier.NATURAL_GAS.getCo2Factor()));

		this.addNonPersistentAspect(EPVolumeForm.F_CO2_COALS, new Double(
				EnergyCarrier.COALS.getCo2Factor()));

		this.addNonPersistentAspect(EPVolumeForm.F_CO2_WOOD, new Double(
				EnergyCarrier.WOOD.getCo2Factor()));

		// PV panels use the electricity factor
		this.addNonPersistentAspect(EPVolumeForm.F_CO2_PV, new Double(
				EnergyCarrier.ELECTRICITY.getCo2Factor()));
		
		// The path goes through parent to its COVERING_K_VOLUME and ends at a setName aspect, a
		// key this class also registers just below.
		this.addNonPersistentAspect(
				EPVolumeForm.COVERING_K_VOLUME, 
				new CopyInstruction(new String[] { "parent",
						EPVolumeForm.COVERING_K_VOLUME, "setName" }));

		// setName points at the parent's subfilename aspect. "subfilename" is also the second
		// argument passed to SubFileAPI.copy in the GTC1 copy test.
		this.addNonPersistentAspect("setName",
				new CopyInstruction(new String[] { "parent", "subfilename" }));

		// PEC Waarden, overgenomen van drie niveaus hoger

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_ELECTRICITY,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_ELECTRICITY }));

		// Each of the nine input factors, starting with electricity above, has the same three-step
		// parent path. Only the last key changes, and it equals the key the aspect is registered
		// under.
		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_GASOIL,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_GASOIL }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_PROPANE,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_PROPANE }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_BUTANE,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_BUTANE }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_LPG,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_LPG }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_NATURALGAS,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_NATURALGAS }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_COALS,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_COALS }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_WOOD,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_WOOD }));

		this.addNonPersistentAspect(EPVolumeForm.F_INPUT_PV,
				new CopyInstruction(new String[] { "parent", "parent", "parent",
						EPVolumeForm.F_INPUT_PV }));

		// constraints

		this.addConstraint(EPVolumeForm.FLOW_LEAK,
				new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));

	

	// Both constraints are added only after the aspects they bound have been registered.
	this.addConstraint(EFF_ENERGY_CONTRIBUTION, new ClosedRangeConstraint(
			0.0, 1.0));
	}

	@Override
	public String toString() {
		// The cast to Form throws ClassCastException if the parent aspect holds another type. With
		// no parent, toString returns the empty string, so a volume without a parent shows as
		// blank.
		Form parent = (Form) this.getElement("parent");
		if (parent != null)
			return parent.toString();
		return "";
	}

	
}
