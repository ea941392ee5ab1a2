package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.IVolumeFormWithUClaim;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Vector;

/**
 *
 * The data for a controlled thermal zone. Is super class of EPUVolumeForm.
 *    */
public abstract class EPVolumeForm extends Form implements
        VolumeForm, IVolumeFormWithUClaim, IVolumeFormWithKClaim, IVolumeFormWithVentilationClaim, EquivalenceProofForm {
    //Class variables
    /** List of ventilation zones. */
    public static final String VENTILATION_ZONES = "ventilationzones";

    /** The flow leak (heat). */
    public static final String FLOW_LEAK_HEAT = "setFlowLeak";

    /** The flow leak proof. */
    public static final String FLOW_LEAK_EQ = "FlowLeakEQForm";
    /**
     * Flag paired with FLOW_LEAK_HEAT. The constructor starts it as true, alongside a default flow
     * leak of 12.
     */
    public static final String DEFAULT_FLOW_LEAK = "useDefaultFlowLeak";

    /** List of energy sectors. */
    public static final String ENERGY_SECTORS = "energysectors";

    /** List of pilot Flames. */
    public static final String PILOT_FLAMES = "pilotflames";

    /** Pilot Flame energy. */
    public static final String Q_PILOT = "get_Q_pilot";

    /** Pilot Flame energy (aan). */
    public static final String Q_PILOT_A = "get_Q_pilot_a";

    /** Pilot Flame energy (manual). */
    public static final String Q_PILOT_M = "get_Q_pilot_m";

    /** Energy finetuned back. */
    public static final String BT_E = "get_Bt_E";

    /** The Bt overheating bt_epw. */
    public static final String BT_OVERHEATING = "get_Bt_overh_epw";

    /** The temporary measure. */
    public static final String TEMPORARY_MEASURE = "temporarymeasure";

    /** The final customizable e value. */
    public static final String E_VALUE = "get_E";

    /** The customizable e value treshold. */
    public static final String E_TRESHOLD = "getE_treshold";

    /** Thermal energy from sun connected?. */
    public static final String THERMAL_SUNENERGY = "thermalsunenergy";

    /** Efficiency of the sun energy connected. */
    public static final String EFF_ENERGY_CONTRIBUTION = "get_f_as_heat";

    /** List of PV panels. */
    public static final String PVPANELS = "pvpanels";

    /** The Pec photovoltaic panels (manual). */
    public static final String PEC_PV_M = "get_E_p_pv_m";

    /** The Pec photovoltaic panels (aan). */
    public static final String PEC_PV_A = "get_E_p_pv";

    /** The Pec for Pv (aan) in equivalent energy (for multicriteria proof). */
    public static final String PEC_PV_A_EQUIV = "get_E_p_pv_equiv";

    /** Conversion factor of electricity to primary energy. */
    public static final String F_INPUT_ELECTRICITY = "set_f_input_electricity";

    /** Conversion factor of natural gas to primary energy. */
    public static final String F_INPUT_NATURALGAS = "set_f_input_naturalGas";

    /** The  Conversion factor of gas oil to primary energy. */
    public static final String F_INPUT_GASOIL = "set_f_input_gasOil";

    /** Conversion factor of propane to primary energy. */
    public static final String F_INPUT_PROPANE = "set_f_input_propane";

    /** Conversion factor of butane to primary energy. */
    public static final String F_INPUT_BUTANE = "set_f_input_butane";
   	
    /** Conversion factor of LPG to primary energy. */
    public static final String F_INPUT_LPG = "set_f_input_LPG";

    /** Conversion factor of coals to primary energy. */
    public static final String F_INPUT_COALS = "set_f_input_coals";

    /** Conversion factor of wood to primary energy. */
    public static final String F_INPUT_WOOD = "set_f_input_wood";
    
    /** Conversion factor of pv to primary energy. */
    public static final String F_INPUT_PV = "set_f_input_PV";    
    
    /** CO2 emission of electricity */
    public static final String F_CO2_ELECTRICITY = "get_f_CO2_electricity";
    
    /** CO2 emission of natural gas. */
    public static final String F_CO2_NATURALGAS = "get_f_CO2_naturalGas";
    
    /**  CO2 emission of gas oil */
    public static final String F_CO2_GASOIL = "get_f_CO2_gasOil";
    
    /**  CO2 emission of propane */
    public static final String F_CO2_PROPANE = "get_f_CO2_propane";
    
    /**  CO2 emission of butane */
    public static final String F_CO2_BUTANE = "get_f_CO2_butane";
   	
   	/**  CO2 emission of LPG */
    public static final String F_CO2_LPG = "get_f_CO2_LPG";
    
    /**  CO2 emission of coals */
    public static final String F_CO2_COALS = "get_f_CO2_coals";
    
    /**  CO2 emission of wood */
    public static final String F_CO2_WOOD = "get_f_CO2_wood";
    
    /**  CO2 emission of pv */
    public static final String F_CO2_PV = "get_f_CO2_PV";
        
    /** Conversion factor of electricity to eur. */
    public static final String F_EURO_ELECTRICITY = "get_f_euro_electricity";
    
    /** Conversion factor of natural gas to eur. */
    public static final String F_EURO_NATURALGAS = "get_f_euro_naturalGas";
    
    /** Conversion factor of gas oil to eur. */
    public static final String F_EURO_GASOIL = "get_f_euro_gasOil";
    
    /**  Conversion factor of propane to eur. */
    public static final String F_EURO_PROPANE = "get_f_euro_propane";
    
    /** Conversion factor of butane to eur. */
    public static final String F_EURO_BUTANE = "get_f_euro_butane";
    
	/** Conversion factor of LPG to eur. */
    public static final String F_EURO_LPG = "get_f_euro_LPG";
    
    /** Conversion factor of coals to eur. */
    public static final String F_EURO_COALS = "get_f_euro_coals";
    
    /**  Conversion factor of wood to eur. */
    public static final String F_EURO_WOOD = "get_f_euro_wood";
    
    /**  Conversion factor of pv to eur. */
    public static final String F_EURO_PV = "get_f_euro_PV";
         
    /** The emission for heat. */
    public static final String EMISSION_HEAT = "get_emission_heat";

    /** The emission for cooling. */
    public static final String EMISSION_COOL = "get_emission_cool";

    /** The emission for auxiliary energies. */
    public static final String EMISSION_AUX = "get_emission_aux";

    /** The emission for pv. */
    public static final String EMISSION_PV = "get_emission_pv";

    /** The total emission. */
    public static final String EMISSION_TOT = "get_emission_tot";

    /** The total cost for heat. */
    public static final String COST_HEAT = "get_cost_heat";

    /** The total cost for cooling. */
    public static final String COST_COOL = "get_cost_cool";

    /** The total cost for auxiliary energies. */
    public static final String COST_AUX = "get_cost_aux";

    /** The total cost for pv. */
    public static final String COST_PV = "get_cost_pv";

    /** The total cost . */
    public static final String COST_TOT = "get_cost_tot";

    /** The Pec reference (EP-Index). */
    public static final String PEC_REFERENCE = "get_E_char_ann_prim_en_cons_ref";

    /** The Pec characteristic. (EP-index) */
    public static final String PEC_CHARACTERISTIC = "get_E_char_ann_prim_en_cons";

    /** The Pec characteristic eq (for EPBD proof). */
    public static final String PEC_CHAR_EQUIVALENT = "get_E_char_ann_prim_en_cons_equiv";

    /** The Pec characteristic demand. Pec without negative contribution of PV*/
    public static final String PEC_CHARACTERISTIC_DEMAND = "get_E_char_ann_prim_en_cons_demand";

    /** The total annual PEC */
    public static final String PEC = "get_E_ann_prim_en_cons";

    /** The reference surface. */
    public static final String REFERENCE_SURFACE = "get_A_ref";

    /** The Pec per square meter. */
    public static final String PEC_PER_SQUARE_METER = "get_E_ann_prim_en_cons_m2";

    /** Comment by the reporter. */
    public static final String COMMENT_BY_REPORTER = "comment_by_reporter";

    /** List of external heat supplies. */
    public static final String EXTERNAL_HEATSUPPLIES = "extheatsupplies";

    /** Conversion factor for ep heat. */
    public static final String F_SCALE_EP_HEAT = "setF_scale_ep_heat";

    /** Conversion factor for ep cool. */
    public static final String F_SCALE_EP_COOL = "setF_scale_ep_cool";

    /** Conversion factor for ep aux. */
    public static final String F_SCALE_EP_AUX = "setF_scale_ep_aux";

    /** Conversion factor for cogen (negative heat supply). */
    public static final String F_SCALE_EP_COGEN = "setF_scale_ep_cogen";

    /** Conversion factor for PV */
    public static final String F_SCALE_EP_P_PV = "setF_scale_ep_p_pv";

    /** The Pec heating for manual mode*/
    public static final String PEC_HEATING_M = "get_E_p_heat_m";
    /** The Pec heating for automatic mode*/
    public static final String PEC_HEATING_A = "get_E_p_heat_a";
    /** The Pec heating for automatic mode in equivalent energy (for multicriteria) */
    public static final String PEC_HEATING_A_EQUIV = "get_E_p_heat_equiv";

    /** The Pec cooling for manual mode, positive; i.e an absolute number.*/
    public static final String PEC_COOLING_M = "get_E_p_cool_m";
    /** The Pec cooling for automatic mode, positive (an absolute number)*/
    public static final String PEC_COOLING_A = "get_E_p_cool_a";
    /** The Pec cooling for automatic mode in equivalent energy (for multicriteria) */
    public static final String PEC_COOLING_A_EQUIV = "get_E_p_cool_equiv";


    /** The Pec auxiliary for manual mode */
    public static final String PEC_AUX_ENERGY_M = "get_E_p_aux_m";
    /** The Pec auxiliary for automatic mode*/
    public static final String PEC_AUX_ENERGY_A = "get_E_p_aux_a";
    /** The Pec auxiliary for automatic mode in equivalent energy (for multicriteria)*/
    public static final String PEC_AUX_ENERGY_A_EQUIV = "get_E_p_aux_equiv";

    /** list with preferential generators of heating/cooling, PV*/
    public static final String PREF_NOT_PREF_SUPPLIES = "prefnotprefsupplies";


    /**
     * E_TRESHOLD, EXTERNAL_HEATSUPPLIES and PREF_NOT_PREF_SUPPLIES are declared in this class but
     * initialised only by EPUVolumeForm. name is accepted as any Object here, whereas
     * EPUVolumeForm casts it to String.
     */
    public EPVolumeForm(Object name, Form parent) {
        super(name, parent);
        // Insert labeled list objects for all new relations.
        initPersistentCompositeElement(VENTILATION_ZONES, new Vector());
        initPersistentCompositeElement(PILOT_FLAMES, new Vector());
        initPersistentCompositeElement(PVPANELS, new Vector());
        // The flow-leak proof form is created with this volume as its constructor argument.
        initPersistentCompositeElement(FLOW_LEAK_EQ, new Default_EQ_ProofForm(this));

        // Default flow leak of 12. The constraint below keeps any later value strictly above 0.
        initPersistentElement(FLOW_LEAK_HEAT, new Double(12));
        initPersistentElement(DEFAULT_FLOW_LEAK, Boolean.TRUE);
        initPersistentElement(THERMAL_SUNENERGY, Boolean.FALSE);
        initPersistentElement(EFF_ENERGY_CONTRIBUTION, null);

        initPersistentElement(COMMENT_BY_REPORTER, null);

        // Insert extensionless transient list of all departments
        initTransientCompositeElement(ENERGY_SECTORS, new Vector());

        // Insert extensionless transient list of all spaces
        initTransientCompositeElement("spaces", new Vector());
        // Extra relations needed for the construction instructions,
        // the object itself only holds the references
        initTransientCompositeElement("separationscons", new Vector());
        initTransientCompositeElement("umaxsepcons", new Vector());
        // Flag used to determine if the existing separation constructions can still be linked with.
        initTransientElement("existingSeparationConstructionsAllowed", Boolean.FALSE);

        initTransientElement("set_K_claim", null);
        initTransientElement(TEMPORARY_MEASURE, new Boolean(false));
        initTransientElement("function", null);

        // The price factors start empty, unlike the CO2 factors below, which take their value from
        // the fuel settings during construction.
        initTransientElement(F_EURO_ELECTRICITY, null);
        initTransientElement(F_EURO_GASOIL, null);
        initTransientElement(F_EURO_PROPANE, null);
        initTransientElement(F_EURO_BUTANE, null);
		initTransientElement(F_EURO_LPG, null);
        initTransientElement(F_EURO_NATURALGAS, null);
        initTransientElement(F_EURO_COALS, null);
        initTransientElement(F_EURO_WOOD, null);
        initTransientElement(F_EURO_PV, null);
        
        // Each factor is read from the Spring bean "fuelsettings" plus the fuel name, for example
        // "fuelsettingsGasOil". The Spring context must therefore be available before any volume
        // form is constructed, including through the no-arg EPUVolumeForm constructor. Each name
        // passed here must match a bean name exactly.
        initTransientElement(F_CO2_ELECTRICITY, get_f_co2("Electricity"));
        initTransientElement(F_CO2_GASOIL, get_f_co2("GasOil"));
        initTransientElement(F_CO2_PROPANE, get_f_co2("Propane"));
        initTransientElement(F_CO2_BUTANE, get_f_co2("Butane"));
        initTransientElement(F_CO2_LPG, get_f_co2("Lpg"));
        initTransientElement(F_CO2_NATURALGAS, get_f_co2("NaturalGas"));
        initTransientElement(F_CO2_COALS, get_f_co2("Coals"));
        initTransientElement(F_CO2_WOOD, get_f_co2("Wood"));
        // PV uses the CO2 factor of the electricity fuel setting.
        initTransientElement(F_CO2_PV, get_f_co2("Electricity"));
        
        //Copy instructions
        initTransientElement("coveringkvolume", new CopyInstruction(new String[] {"parent","coveringkvolume","setName"}));
        // The name is copied from the parent's "subfilename" aspect. The covering K volume above
        // copies the setName of the parent's "coveringkvolume" element.
        initTransientElement("setName", new CopyInstruction(new String[] {"parent","subfilename"}));
		// Each input factor is copied from the aspect with the same key, three parent levels up. A
		// volume form must therefore sit three levels below the form that holds these factors, and
		// renaming one of these constants changes the key at both ends of the copy.
		initTransientElement(F_INPUT_ELECTRICITY, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_ELECTRICITY}));

        initTransientElement(F_INPUT_GASOIL, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_GASOIL}));
        initTransientElement(F_INPUT_PROPANE, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_PROPANE}));
        initTransientElement(F_INPUT_BUTANE, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_BUTANE}));
		initTransientElement(F_INPUT_LPG, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_LPG}));
        initTransientElement(F_INPUT_NATURALGAS, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_NATURALGAS}));
        initTransientElement(F_INPUT_COALS, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_COALS}));
        initTransientElement(F_INPUT_WOOD, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_WOOD}));
        initTransientElement(F_INPUT_PV, new CopyInstruction(new String[] {"parent","parent","parent",F_INPUT_PV}));

        
        // Scale factors start unset. Of these, only the heating factor gets a range constraint
        // below; cooling, auxiliary, cogeneration and PV factors are unchecked here.
        initPersistentElement(F_SCALE_EP_HEAT, null);
        initPersistentElement(F_SCALE_EP_COOL, null);
        initPersistentElement(F_SCALE_EP_AUX, null);

        initPersistentElement(F_SCALE_EP_COGEN, null);
        initPersistentElement(F_SCALE_EP_P_PV, null);

        //Output
        initPersistentElement("pages", null);
        initPersistentElement("addcomment", null);
        initPersistentElement("reference", null);
        initPersistentElement(REFERENCE_SURFACE, null);

        // Left-open ranges exclude zero, so the flow leak, the heating scale factor and the
        // reference surface must all be strictly positive.
        addConstraint(FLOW_LEAK_HEAT, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));

        // The energy contribution efficiency is a fraction, with 0 and 1 both allowed.
        addConstraint(EFF_ENERGY_CONTRIBUTION, new ClosedRangeConstraint(0.0,1.0));
        addConstraint(F_SCALE_EP_HEAT, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));

        addConstraint(REFERENCE_SURFACE, new LeftOpenRangeConstraint(0.0, Double.POSITIVE_INFINITY));

    }

    /**
     * Called from the constructor. If a subclass overrides getFuelSetting, the override runs
     * before that subclass's own fields are initialised.
     */
    private Double get_f_co2(String fuelname) {
        return getFuelSetting(fuelname).get_f_co2();
    }

    /**
     * Get the FuelSetting object associated with <code>fuelname</code>.
     *
     * @param fuelname - Name of the fuelsetting.
     * @return associated FuelSetting.
     */
    protected FuelSetting getFuelSetting(String fuelname) {
        // The bean name is "fuelsettings" followed by the fuel name. A bean of another type fails
        // the cast with ClassCastException.
        return (FuelSetting) SpringApplicationContext.getBean("fuelsettings"+fuelname);
    }

    /**
     * A volume shows as its parent form, and without a parent it shows as the empty string.
     */
    public String toString() {
        // The "parent" element must be a Form or null, otherwise this cast fails.
        Form formparent = (Form)getElement("parent");
        if ( formparent != null)
            return formparent.toString() ;
        else
            return "";
    }

}
