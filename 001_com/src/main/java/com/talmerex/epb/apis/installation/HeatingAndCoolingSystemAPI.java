/*
 * Shared base for heating and cooling system controllers. It holds the heat pump calculators and
 * checkers for subclasses and keeps the edit rules common to all of them. Subclasses supply the
 * generator, transport medium and system type edits, and the efficiency and factor calculations.
 * Each edit writes an element of the controlled form and then resets or clears the elements that
 * depend on it, so dependent input from an earlier choice does not survive. Several resets chain
 * through the overridden editBooleanValue, which calls itself again, so one edit can clear values
 * several steps away.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.HP_AirFlowCalculator;
import com.talmerex.epb.calculation.calculators.HP_PumpsECCalculator;
import com.talmerex.epb.calculation.calculators.HP_StartTemperatureCalculator;
import com.talmerex.epb.calculation.calculators.HP_TemperatureGainCalculator;
import com.talmerex.epb.checkers.HP_AirFlowChecker;
import com.talmerex.epb.checkers.HP_PumpsECChecker;
import com.talmerex.epb.checkers.HP_SPFChecker;
import com.talmerex.epb.checkers.HP_StartTemperatureChecker;
import com.talmerex.epb.checkers.HP_TemperatureGainChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public abstract class HeatingAndCoolingSystemAPI extends ApplicationAPI
{
    /**
     * These are created once per API instance and are protected so subclasses can run the heat
     * pump calculations with them.
     */
    protected HP_AirFlowCalculator airFlowCalculator = new HP_AirFlowCalculator();
    protected HP_PumpsECCalculator pumpsECCalculator= new HP_PumpsECCalculator();
    protected HP_StartTemperatureCalculator startTemperatureCalculator= new HP_StartTemperatureCalculator();
    protected HP_TemperatureGainCalculator temperatureGainCalculator= new HP_TemperatureGainCalculator();

	/**
	 * These checkers match the calculators above, with one set per instance.
	 */
	protected HP_AirFlowChecker airFlowChecker = new HP_AirFlowChecker();
	protected HP_PumpsECChecker pumpsECChecker = new HP_PumpsECChecker();
    protected HP_StartTemperatureChecker startTemperatureChecker= new HP_StartTemperatureChecker();
    protected HP_TemperatureGainChecker temperatureGainChecker= new HP_TemperatureGainChecker();
    protected HP_SPFChecker SPFChecker = new HP_SPFChecker();

	public void editLocalHeatGenerator(HeatGeneratorOption system) throws ConstraintFailedException
    {

         getData().addElement("localheatgenerator", system);

    }


	/**
	 * Choosing a cooling system type resets the generator and transport medium through the
	 * subclass implementations, so no generator or medium from the previous type remains.
	 */
	public void editCoolingSystemType(CoolingSystemType system) throws ConstraintFailedException
    {
		getData().addElement("coolingsystemtype", system);
        editCoolingGenerator(null);
        editCoolingTransportMedium(null);
	}
	
	public abstract void editCoolingTransportMedium(CoolingTransportMediumOption transportMedium) throws ConstraintFailedException;

	public abstract void editCentralHeatGenerator(Object generator) throws ConstraintFailedException;

    public abstract void editCoolingGenerator(Object object) throws ConstraintFailedException;

    public abstract void editHeatingSystemType(HeatingSystemType type) throws ConstraintFailedException;

    public abstract Vector calculateGeneratorEfficiencyHeating();

    public abstract Vector<MissingInput> calculateSystemEfficiencyHeating();

	public void editEmissionSystemType(EmissionSystemOption system) throws ConstraintFailedException
    {
		getData().addElement("emissionSystemType", system);
        // designtempknown must hold a Boolean here, because a null value makes the unboxing throw
        // NullPointerException. When the design temperature is unknown, the return temperature is
        // filled with a default.
        if (!((Boolean)getData().getElement("designtempknown")).booleanValue())
        {
            setDefaultRetourTemp();
        }
	}

    /**
     * sets the default design temp return, when this field should not be shown.
     */
    public void setDefaultRetourTemp() throws ConstraintFailedException
    {

        Object generator = getData().getElement("centralheatgenerator");
        // Defaults apply only to a central generator that is a Form of type CONDENSING while the
        // design temperature is unknown. Other generators leave the stored return temperature as
        // it is.
        if (generator != null && (generator instanceof Form))
        {
            Object generatorType = ((Form)generator).getElement("type");
            if ((generatorType == HeatGeneratorOption.CONDENSING) & (!getData().hasPropertySatisfied("designtempknown")))
            {
                 EmissionSystemOption system = (EmissionSystemOption)getData().getElement("emissionSystemType");
                 // OTHER emission gives 70.0 and SURFACE gives 45.0. Any other emission type, null
                 // included, clears the return temperature.
                 if (system == EmissionSystemOption.OTHER)
                 {
                     getData().addElement("setDesignReturnTemperature", new Double(70.0));
                 }
                 else if (system == EmissionSystemOption.SURFACE)
                 {
                     getData().addElement("setDesignReturnTemperature", new Double(45.0));
                 }
                 else
                 {
                     getData().addElement("setDesignReturnTemperature", null);
                 }
            }
        }
    }

    public abstract Vector calculate_f_theta();

    public abstract Vector calculate_f_DELTAtheta();

    public abstract Vector calculate_f_pumps();

    public abstract Vector calculate_f_AHU();

    public void editHeatPumpType(Object choise) throws ConstraintFailedException
    {
        Object old = getData().getElement("heatPump_type");
        // The choice is compared by reference, and selecting the same one again resets nothing.
        if (choise != old)
        {
            getData().addElement("heatPump_type", choise);
            // Setting these flags to false goes through the override below, which clears the
            // design supply temperature and the design temperature difference.
            editBooleanValue(new Boolean(false), "setSupplyTempToEmissionKnown");
            editBooleanValue(new Boolean(false), "setTempDiffSupplyToReturnKnown");
            // Only a library item sets the evaporator flag: true for a groundwater source, false
            // otherwise. A false value in turn switches off known pump power and clears the stored
            // pump power. Other choices keep the flag as it is.
            if (choise instanceof LibraryItemForm)
            {
                Object source = ((Form)choise).getElement("HeatSource");
                if (source== HeatSourceOption.GROUNDWATER)
                {
                    editBooleanValue(new Boolean(true), "setHasHeatSupplyToEvaporator");
                }
                else
                {
                    editBooleanValue(new Boolean(false), "setHasHeatSupplyToEvaporator");
                }
            }
            // Making f_AHU default clears the supply and extract air flows.
            editBooleanValue(new Boolean(true), "setIs_f_AHU_default");
        }
    }

    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException
    {
        // The base class stores the value first, so the checks below read the new value, not the
        // old one.
        super.editBooleanValue(value, aspect);
        if (aspect=="setIs_f_AHU_default")
        {
            if (getData().hasPropertySatisfied("setIs_f_AHU_default"))
            {
                getData().clear("set_V_supply");
                getData().clear("set_V_extr");
            }
        }
        else if (aspect == "setHasHeatSupplyToEvaporator")
        {
            // Turning off evaporator heat supply recurses to turn off known pump power, which then
            // clears set_P_pumps.
            if (!getData().hasPropertySatisfied("setHasHeatSupplyToEvaporator"))
            {
                editBooleanValue(new Boolean(false), "setPumpPowerKnown");
            }
        }
        else if (aspect == "setPumpPowerKnown")
        {
            if (!getData().hasPropertySatisfied("setPumpPowerKnown"))
            {
                getData().clear("set_P_pumps");
            }
        }
        else if (aspect == "setTempDiffSupplyToReturnKnown")
        {
            if (!getData().hasPropertySatisfied("setTempDiffSupplyToReturnKnown"))
            {
                getData().clear("set_delta_theta_design");
            }
        }
        else if (aspect == "setSupplyTempToEmissionKnown")
        {
            if (!getData().hasPropertySatisfied("setSupplyTempToEmissionKnown"))
            {
                // This clear goes through clearEQData with the equivalence key
                // thetasupplyequivalence instead of a plain clear.
                getData().clearEQData("set_theta_supply_design", "thetasupplyequivalence", Boolean.FALSE);

            }
        }
    }

}
