package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.HeatPumpCalculator;
import com.talmerex.epb.calculation.HeatPumpFluidumCalculator;
import com.talmerex.epb.calculation.HeatPumpSourceVisitor;
import com.talmerex.epb.calculation.HeatSourceCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.CompositeInputChecker;
import com.talmerex.epb.validation.HeatPumpDesignDeltaVisitor;
import com.talmerex.epb.validation.HeatPumpPumpPowerVisitor;
import com.talmerex.epb.validation.HncEmissionChecker;
import com.talmerex.epb.validation.HncInputChecker;

import java.util.Vector;

/**
 * HeatingAndCoolingSystemAPI
 * A design interface for the Heat and cooling calculations involving pump 
 * power and air heat depending on the type  of pump.
 * 
 */

public abstract class HeatingAndCoolingSystemAPI extends ApplicationAPI {

	/**
	 * Each API instance gets its own helpers. They are protected so subclass calculations can use
	 * them.
	 */
	protected HeatPumpSourceVisitor thetaFactorCalculator = new HeatPumpSourceVisitor();
	protected HeatSourceCalculator deltaThetaFactorCalculator = new HeatSourceCalculator();
	protected HeatPumpFluidumCalculator pumpFactorCalculator = new HeatPumpFluidumCalculator();
	protected HeatPumpCalculator ahuFactorCalculator = new HeatPumpCalculator();
	
	protected HncInputChecker heatGeneratorEfficiencyCalculator = new HncInputChecker(); 
	protected HeatPumpPumpPowerVisitor heatPumpCalculator = new HeatPumpPumpPowerVisitor();
	protected HncEmissionChecker coolingSystemCalculator = new HncEmissionChecker();
	protected HeatPumpDesignDeltaVisitor heatingSystemCalculator = new HeatPumpDesignDeltaVisitor();
	protected CompositeInputChecker heatingSystemDefaultsCalculator = new CompositeInputChecker();
	
	/**
	 * editLocalHeatGenerator
	 * @param value HeatGeneratorOption
	 * @throws ConstraintException
	 */
	public void editLocalHeatGenerator (HeatGeneratorOption value) 
	throws ConstraintException {
		
		getData()
			.addElement ("localheatgenerator", value);
	}
	
	/**
	 * editCoolingSystemType
	 * @param value CoolingSystemType
	 * @throws ConstraintException
	 */
	public void editCoolingSystemType (CoolingSystemType value) 
		throws ConstraintException {
		
		getData()
			.addElement ("coolingsystemtype", value);
		// Storing a new cooling system type resets the generator and the transport medium through
		// the subclass editors, so any clearing those editors do also runs.
		editCoolingGenerator (null);
		editCoolingTransportMedium (null);
	}
	/**
	 * editCoolingTransportMedium
	 * Sets the type of medium that transports the cooling energy for the installation system 
	 * @param value CoolingTransportMediumOption
	 * @throws ConstraintException
	 */
	public abstract void editCoolingTransportMedium (CoolingTransportMediumOption value) throws ConstraintException;
	
	/**
	 * editCentralHeatGenerator
	 * Sets the central heat generator used in the installation system for heating
	 * @param value Object
	 * @throws ConstraintException
	 */
	public abstract void editCentralHeatGenerator (Object value) throws ConstraintException;
	
	/**
	 * editCoolingGenerator
	 * Sets the cooling generator used in the installation system for cooling
	 * @param value Object
	 * @throws ConstraintException
	 */
	public abstract void editCoolingGenerator (Object value) throws ConstraintException;

	/**
	 * editHeatingSystemType
	 * Sets the heating system type.
	 * @param value HeatingSystemType
	 * @throws ConstraintException
	 * @see HeatingSystemType
	 */
	public abstract void editHeatingSystemType (HeatingSystemType value) 
	throws ConstraintException;

	/**
	 * calculateGeneratorEfficiencyHeating
	 * Calculates the HeatGeneratorEfficiencyHeating according 
	 * to the selected options and input
	 * @return Vector
	 */
	public abstract Vector calculateGeneratorEfficiencyHeating();

	/**
	 * editEmissionSystemType
	 * @param value EmissionSystemOption
	 * @throws ConstraintException
	 */
	public void editEmissionSystemType (EmissionSystemOption value) 
		throws ConstraintException {
		
		getData()
			.addElement ("emissionSystemType", value);
		// The default return temperature is applied only while the design temperature is not
		// marked known. "designtempknown" must hold a non-null Boolean for this cast.
		if (!((Boolean)getData().getElement("designtempknown")).booleanValue())
			setDefaultRetourTemp();
	}
	
	/**
	 * setDefaultRetourTemp:
	 * Set the retour temp to a default value depending on the emission system type for retour temp or
	 * simulation values if they are not known.
	 * Default values are for condensing boilers.
	 */
	public void setDefaultRetourTemp () throws ConstraintException {
		// Set retour temperature to default value
		Object generator = getData().getElement("centralheatgenerator");
		// Defaults apply only to a condensing central generator given as a Form, and only while
		// the design temperature is not known. Anything else leaves the return temperature
		// untouched.
		if (generator != null && generator instanceof Form && // filter out invalid choices
				(((Form)generator).getElement("type") == HeatGeneratorOption.CONDENSING &
				!getData().hasPropertySatisfied("designtempknown"))) { // Check if datavalue is overwritten
			
			EmissionSystemOption emissionType = (EmissionSystemOption)getData().getElement("emissionSystemType");
			
			// OTHER gives 70, SURFACE gives 45, and any other or null emission type clears the
			// value.
			if (emissionType == EmissionSystemOption.OTHER) // Other emission systems
				getData().addElement("setDesignReturnTemperature",new Double(70));
			else if (emissionType == EmissionSystemOption.SURFACE) // Surface emission system
				getData().addElement("setDesignReturnTemperature",new Double(45));
			else // Value with no default
				getData().addElement("setDesignReturnTemperature",null);
		}
	}
	/**
	 * calculate_f_theta
	 * Calculates the reduction factor regarding Heat source Temperature for pump 
	 * heating systems depending on the type  of pump
	 * @return Vector
	 */
	public abstract Vector calculate_f_theta();
	
	/**
	 * calculate_f_DELTAtheta
	 * Calculates the reduction factor regarding Heat source temperature differences for pump 
	 * heating systems depending on the type  of pump.
	 * @return Vector
	 */
	public abstract Vector calculate_f_DELTAtheta();
	
	/**
	 * calculate_f_pumps
	 * Calculates the total working time of pumps fed from the heat pump for pump heating systems depending on the type  of pump
	 * @return Vector
	 */
	public abstract Vector calculate_f_pumps();

	/**
	 * calculate_f_AHU
	 * Calculates the air handling unit factor for pump heating systems depending on the type of pump
	 * @return Vector
	 */
	public abstract Vector calculate_f_AHU();

	/**
	 * editHeatPumpType
	 * Sets the type of heat pump.
	 * @param value Object
	 * @throws ConstraintException
	 */
	public void editHeatPumpType (Object value) 
	throws ConstraintException {
		
		getData()
			.addElement ("heatPump_type", value );
		// Selecting a heat pump resets both design-temperature flags to false. Through
		// editBooleanValue this also clears the design supply temperature and the temperature
		// difference.
		editBooleanValue( new Boolean (false),"setSupplyTempToEmissionKnown");
		editBooleanValue( new Boolean (false),"setTempDiffSupplyToReturnKnown");
		// The evaporator flag is set only for library items: true for a groundwater source,
		// otherwise false. A false flag in turn resets pump power, and other values keep the
		// previous flag.
		if (value instanceof LibraryItemForm) {
			// The only possibility that HeatSourceOption = GROUNDWATER => true
			if (((Form)value).getElement("HeatSource") == HeatSourceOption.GROUNDWATER)
				editBooleanValue( new Boolean (true),"setHasHeatSupplyToEvaporator");
			else
				editBooleanValue( new Boolean (false), "setHasHeatSupplyToEvaporator");
		}
		// f_AHU goes back to default last, which clears the supply and extract airflows.
		editBooleanValue( new Boolean (true),"setIs_f_AHU_default");
	}
	
	/**
	 * editBooleanValue
	 * Edits the Boolean property (String) of the implying class
	 * @param value Boolean
	 * @param propertyKey String
	 * @throws ConstraintException
	 */
	public void editBooleanValue (Boolean value, String propertyKey) 
		throws ConstraintException {
			
		// The flag is stored through the base class first, so the checks below read the new value.
		// Each flag that ends up false then clears the values that depend on it.
		super.editBooleanValue(value,propertyKey);
		
		// Keys are compared by reference, so the cascade runs only for the same String instance,
		// as with the literals in this class. Example chain: evaporator flag false sets pump power
		// known to false, which clears set_P_pumps.
		if (propertyKey == "setIs_f_AHU_default") {
			// Check if overwrite
			if (getData().hasPropertySatisfied("setIs_f_AHU_default")) {
				getData().clear("set_V_supply");
				getData().clear("set_V_extr");
			}
			
		} else if (propertyKey == "setHasHeatSupplyToEvaporator") {
			// Check if false
			if (!getData().hasPropertySatisfied("setHasHeatSupplyToEvaporator")) {
				// set default PumpPower FALSE
				editBooleanValue ( new Boolean (false), "setPumpPowerKnown");
			}
			
		} else if (propertyKey == "setPumpPowerKnown") {
			// Check if false
			if (!getData().hasPropertySatisfied("setPumpPowerKnown")) {
				// Clear P_Pumps value
				getData().clear("set_P_pumps");
			}
		} else if (propertyKey == "setTempDiffSupplyToReturnKnown") {
			// Check if false
			if (!getData().hasPropertySatisfied("setTempDiffSupplyToReturnKnown")) {
				// Clear design temperature difference value
				getData().clear("set_delta_theta_design");
			}
		} else if (propertyKey == "setSupplyTempToEmissionKnown") {
			// Check if false
			if (!getData().hasPropertySatisfied("setSupplyTempToEmissionKnown")) {
				// Clear design supply temperature value
				getData().clear("set_theta_supply_design");
			}
		}
	}
}
