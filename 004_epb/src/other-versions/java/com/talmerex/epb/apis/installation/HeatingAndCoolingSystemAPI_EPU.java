package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.calculation.CoolingSystemDispatcher;
import com.talmerex.epb.calculation.EPUCoolingCalculator;
import com.talmerex.epb.calculation.EPUSectorCalculator;
import com.talmerex.epb.calculation.HeatingSystemProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.validation.CoolingSystemChecker;
import com.talmerex.epb.validation.HeatingCoolingSystemVisitor;
import com.talmerex.epb.validation.HeatingSystemGeneratorVisitor;

import java.util.Vector;

/**
 * EPU variant of the heating and cooling API. Most edits end by recalculating both system
 * efficiencies. While areSystemEffsEQ() is true, those efficiencies are neither calculated nor
 * cleared.
 */
public class HeatingAndCoolingSystemAPI_EPU extends HeatingAndCoolingSystemAPI
{
	//
	//   STATE
	//

	/** Calculation object for Heating system processing */
	private HeatingSystemProcessor heatGeneratorCalc = new HeatingSystemProcessor();

	/** Calculation object related to the efficiency of the cooling generator */
	private CoolingSystemDispatcher coolGeneratorCalc = new CoolingSystemDispatcher();

	/** Calculation object related to overall efficiency of the system for heating purpuses on the EPU style */
	private EPUCoolingCalculator systemEffHeatingCalc = new EPUCoolingCalculator();

	/** Calculation object related to the overall efficiency of a system for cooling purposes on the EPU style */
	private EPUSectorCalculator systemEffCoolingCalc = new EPUSectorCalculator();

	/** Checks the input required for the system efficiency calculations */
	private HeatingCoolingSystemVisitor systemEffCheck = new HeatingCoolingSystemVisitor();

	/** Checks the input required for the heat generator efficiency calculation */
	private HeatingSystemGeneratorVisitor heatGeneratorCheck = new HeatingSystemGeneratorVisitor();

	/** Checks the input required for the cooling generator efficiency calculation */
	private CoolingSystemChecker coolGeneratorCheck = new CoolingSystemChecker();

	//
	//   STANDARD API STATE
	//

	/**
	 * The ADT manager of the controlled form, used to reach the heating and cooling system ADTs
	 */
	private HeatingAndCoolingSystemADTManagerEPU adtManager;

	/**
	 * The controlled form must itself be a HeatingAndCoolingSystemADTManagerEPU, or the cast
	 * throws ClassCastException. That same object is then registered on itself as its ADT manager.
	 */
	public void controlData( Form data )
	{
		super.controlData( data );
		adtManager = (HeatingAndCoolingSystemADTManagerEPU) data;
		data.register( adtManager );
	}

	//
	//   GENERAL BEHAVIOR
	//
	
	/**
	 * Adds a HeatGeneratorOption object to the data.
	 * Force calculation of system heating and cooling efficiency
	 */
	public void editLocalHeatGenerator(HeatGeneratorOption x) throws ConstraintException
	{
		( (HNC_Form) getData() ).addElement("localheatgenerator", x);
		// Both system efficiencies are recalculated on every call, including a null reset.
		calculateSystemEfficiencyHeating();
		calculateSystemEfficiencyCooling();
	}
	
	/**
	 * Changes the inputted central heat generator to the data. Also sets some values as default
	 * Force calculation of system heating and cooling efficiency
	 */
	public void editCentralHeatGenerator(Object x) throws ConstraintException
	{
		// The comparison is by reference, so only the very same object skips the flag resets
		// below. The recalculation at the end runs either way.
		HNC_Form data = (HNC_Form) getData();
		//If central heat generator is the same as one already in the data thene there is no reason to proceed
		if ( x != data.getElement("centralheatgenerator") )
		{
		//else we need to add the new heat generator to the data as well as some default associated bollean valued fields
		data.addElement("centralheatgenerator", x);

		// null is not an instance of anything, so a reset to null takes the else branch. There
		// only the HEATPUMP value changes flags.
		if (x instanceof LibraryItemForm)
		{
			Object type = null;
			//Only condensing and non-condensing heat generators keep the kettle setting
			
			if (x != null)
				type = ( (Form) x ).getElement("type");
			// CONDENSING keeps every flag. NON_CONDENSING clears designtempknown only. Any other
			// type also clears setKettleCanCoolDown. A missing type additionally clears
			// setInsideHeatedVolume.
			if ( type != HeatGeneratorOption.CONDENSING )
			{
				if( type != HeatGeneratorOption.NON_CONDENSING )
				{
					editBooleanValue( new Boolean( false ),"setKettleCanCoolDown" );
					if( type == null)
					{
						editBooleanValue( new Boolean( false ),"setInsideHeatedVolume" );
					}
						
				}
			//As long as not Condensing ,can't know about the designtemperature
			editBooleanValue( new Boolean( false ),"designtempknown" );
			}
		}
		else 
		{
			Object pType = x;
			// A heat pump has no boiler, so every flag that only a hot water generator can have is
			// forced to false.
			if ( pType == HeatPumpOption.HEATPUMP )
			{
				//"no boiler type => no insideheatedvolume" 
				//==> All data that is set true only for hot water generators is false here.
				editHeatPumpType(null);
				editBooleanValue( new Boolean( false ),"setInsideHeatedVolume" );
				//"no condensing => no designtempknown" == false
				editBooleanValue( new Boolean( false ),"designtempknown" );
				//"no cond/non-cond => no kettle cool down" => false
				editBooleanValue( new Boolean( false ),"setKettleCanCoolDown" );               
			}
		}
		// Runs for every real change of generator. It resets the heat pump type again even after
		// the HEATPUMP branch has done so.
		editEmissionSystemType(null);
		editHeatPumpType(null);
		}
		
		// Reached whether or not the generator changed, so re-selecting the same generator still
		// refreshes both efficiencies.
		calculateSystemEfficiencyHeating();
		calculateSystemEfficiencyCooling();
	}

	/**
	 * Adds a HeatingSystemType object to the data
	 * Resets both central generator and local generator
	 * Resets transport medium for heating
	 * Resets controlHeating and cooling and mixedcooledandheatedoption
	 */
	public void editHeatingSystemType(HeatingSystemType x) throws ConstraintException
	{
		((HNC_Form) getData()).addElement("heatingsystemtype", x);
		// The type is stored first, so the recalculations inside these generator resets already
		// see the new heating system type.
		editCentralHeatGenerator(null);
		editLocalHeatGenerator(null);
		editHeatingTransportMedium(null);

		// Cleared through editBooleanValue so its side effect runs. With control off, central
		// heating with central water cooling counts as equivalent, and the stored system
		// efficiencies are cleared.
		editBooleanValue(new Boolean(false), "setControlHeatingAndCoolgin");
		editBooleanValue(new Boolean(false), "setMixedHeatedAndCooledAir");
	}
	
	/** 
	 * Edits the type of the cooling system that will be implemented 
	 * Clears the system efficiencies if they become equivalent by this change
	 * Resets cooling generator and cooling transport medium
	 */
	public void editCoolingSystemType(CoolingSystemType x) throws ConstraintException
	{
		// Equivalence is sampled before the change. The stored efficiencies are cleared only on a
		// switch from not equivalent to equivalent, not when the setup stays equivalent.
		boolean wasEquivalanceBefore = areSystemEffsEQ();
		getData().addElement("coolingsystemtype", x);

		if( !(wasEquivalanceBefore) && (areSystemEffsEQ()) ) 
		{
			clearSystemEffs();
		}

		// Resetting the generator recalculates both efficiencies. The medium reset afterwards can
		// flip equivalence again and clear them.
		editCoolingGenerator(null);
		editCoolingTransportMedium(null);

	}

	/**
	 * As efficiency overall for HNC is calculated:
	 * Adds coolinggenerator to the Data
	 * Then calls calculations of internal methods
	 */
	public void editCoolingGenerator(Object x) throws ConstraintException
	{
		((HNC_FormEPU) getData()).addElement("coolinggenerator", x);
		// Cooling is recalculated before heating here, the reverse of the generator edits.
		calculateSystemEfficiencyCooling();
		calculateSystemEfficiencyHeating();
	}

	/**
	 * Adds coolingtransportmedium to the Data
	 * Clears the system efficiencies if they become equivalent by this change
	 */	
	public void editCoolingTransportMedium(CoolingTransportMediumOption x) throws ConstraintException
	{
		HNC_FormEPU data = (HNC_FormEPU) getData();
		// Same transition rule as editCoolingTransportMedium's sibling editCoolingSystemType:
		// clear only when this edit makes the efficiencies equivalent.
		boolean wasEquivalanceBefore = areSystemEffsEQ();
		data.addElement("coolingtransportmedium", x);
		if( !(wasEquivalanceBefore) && (areSystemEffsEQ()) ) 
		{
		clearSystemEffs();
		}

	}

	/**Adds a transport medium for heating to the data            */
	public void editHeatingTransportMedium(HeatingTransportMediumOption x) throws ConstraintException
	{
		((HNC_FormEPU) getData()).addElement("heatingtransportmedium", x);
	}
	
	
	//
	//   CALCULATIONS
	//

	
	/**
	 * This is the calculation of efficiency for HEATING according to losses.
	 * <ol>
	 * <li>First checks whether all necessary data input requirements are fulfilled
	 * <li>Then carries out calculations for the heat generator efficiency, as well as the SPF
	 * in the case of HeatPump
	 * </ol>
	 */
	public Vector calculateGeneratorEfficiencyHeating()
	{
		// Both checks run before branching. The defaults check only decides whether the heat pump
		// SPF is extracted. Only the generator check's missing data is returned.
		heatGeneratorCheck.check(getData());
		heatingSystemDefaultsCalculator.check(getData()); 
		if( heatGeneratorCheck.isSatisfied() )
		{
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			heatGeneratorCalc.processHeatingSystem( heatingSystem );

			getData().extractData( ((EnergySectorEPU) heatingSystem.getParentEnergySector() ).getResultsEPU(), CalculationOutput.GENERATOR_EFF_HEATING);
			if (heatingSystemDefaultsCalculator.isSatisfied())
				getData().extractData( ((EnergySectorEPU) heatingSystem.getParentEnergySector() ).getResultsEPU(), CalculationOutput.HEATPUMP_SPF);				

		}
		else
		{
			getData().clear(CalculationOutput.GENERATOR_EFF_HEATING);
			getData().clear(CalculationOutput.HEATPUMP_SPF);			
			// The four correction factors are refreshed only when the generator input is
			// incomplete. Each one clears its own output when its inputs are missing.
			calculate_f_theta();
			calculate_f_DELTAtheta();		
			calculate_f_pumps();
			calculate_f_AHU();
		}
		return heatGeneratorCheck.getMissingData();
	}

	/**
	 * This is the calculation of efficiency of the system related mainly to the integral efficiency of the system for being utilized for heating purposes
	 * <ol>
	 * <li>First checks whether all necessary data input requirements are fulfilled
	 * <li>Then Carries out calculation of the heating system as a whole
	 * </ol>
	 */
	public Vector calculateSystemEfficiencyHeating()
	{
		// The check always runs, so the missing data is current even when the equivalence rule
		// leaves the stored value untouched.
		systemEffCheck.check(getData());
		if (!areSystemEffsEQ())	{
			if( (systemEffCheck.getMissingData()).isEmpty() ){
				// The "parent" element must be an EnergySectorADTManagerEPU, or the cast throws
				// ClassCastException.
				EnergySectorEPU epu = ( ( EnergySectorADTManagerEPU ) adtManager.getElement("parent") ).getADT();
				systemEffHeatingCalc.calculateEPUCooling( epu );
		
				getData().extractData( epu.getResultsEPU(), CalculationOutput.SYSTEM_EFF_HEATING);
			}
			else
				getData().clear(CalculationOutput.SYSTEM_EFF_HEATING);
		}
		return systemEffCheck.getMissingData();
	}

	/**
	 * This is the calculation of efficiency of the COOLING system related mainly to the efficiency of the generator as before solely
	 * <ol>
	 * <li>First checks whether all necessary data input requirements are fulfilled
	 * <li>Then Carries out calculation related to efficiency of the COOLING system
	 * </ol>
	 */
	public Vector calculateGeneratorEfficiencyCooling()
	{
		// This check is not skipped when the efficiencies are equivalent. Generator efficiency for
		// cooling is always computed or cleared.
		coolGeneratorCheck.check( getData() );
		if( (coolGeneratorCheck.getMissingData()).isEmpty() )
		{
			CoolingSystem coolingSystem = adtManager.getADTCool();
		    coolGeneratorCalc.dispatchCoolingSystem( coolingSystem);

			getData().extractData( ((EnergySectorEPU) coolingSystem.getParentEnergySector() ).getResultsEPU(), CalculationOutput.GENERATOR_EFF_COOLING);
		}
		else
			getData().clear(CalculationOutput.GENERATOR_EFF_COOLING);

		return coolGeneratorCheck.getMissingData();
	}

	/**
	 * This is the calculation of efficiency of the system related mainly to the integral efficiency of the system for being utilized for cooling purposes
	 * <ol>
	 * <li>First checks whether all necessary data input requirements are fulfilled
	 * <li>Then Carries out calculation of the cooling system as a whole
	 * </ol>
	 */
	public Vector calculateSystemEfficiencyCooling()
	{
		// Same gating as calculateSystemEfficiencyHeating: equivalence skips both calculation and
		// clearing.
		systemEffCheck.check(getData());
		if (!areSystemEffsEQ())
		{
			if( (systemEffCheck.getMissingData()).isEmpty() )
			{
				EnergySectorEPU epu = ( ( EnergySectorADTManagerEPU ) adtManager.getElement("parent") ).getADT();
				systemEffCoolingCalc.visitCoolingMedium( epu );

				getData().extractData( epu.getResultsEPU(), CalculationOutput.SYSTEM_EFF_COOLING);
			}
			else
				getData().clear(CalculationOutput.SYSTEM_EFF_COOLING);
		}
		return systemEffCheck.getMissingData();
	}

	/**
	 * The base class stores the value first. The follow-up reads the stored property back through
	 * hasPropertySatisfied rather than using the value argument.
	 */
	public void editBooleanValue( Boolean value, String field ) throws ConstraintException
	{
		super.editBooleanValue(value, field);

		if( field == "designtempknown" )
		{
			if ( getData().hasPropertySatisfied("designtempknown") )
			{
				// A known design temperature invalidates the chosen emission system type. An
				// unknown one drops any entered design return temperature.
				editEmissionSystemType( null );
			}
			else
			{
				getData().clear( "setDesignReturnTemperature" );
			}
		}
		else if( field == "setControlHeatingAndCoolgin" )
		{
			// Unlike editCoolingSystemType, there is no before-and-after comparison. The
			// efficiencies are cleared whenever the setup is equivalent after this edit.
			if( areSystemEffsEQ() )
			{
				clearSystemEffs();
			}
		}
	}

	/**
	 * True only with central heating and either local cooling, or central cooling over WATER or
	 * WATER_AND_AIR with no separate control flag. Any null or other value gives false. Example:
	 * central heating with central water cooling gives true; setting setControlHeatingAndCoolgin
	 * then gives false.
	 */
	public boolean areSystemEffsEQ()
	{
		if( formData.getElement("heatingsystemtype") == HeatingSystemType.CENTRAL)	//if central 
		{
			Object coolSystem = formData.getElement("coolingsystemtype");  		//- get what type of cooling system type has data
			if( coolSystem != null)
			{
				if( coolSystem == CoolingSystemType.LOCAL ) 	//if local ->cool=heat
				{
					return true;
				}
				else if( coolSystem == CoolingSystemType.CENTRAL )	//if central 
				{
					Object tMedium = formData.getElement("coolingtransportmedium");		//- get transfer medium for cooling 
					if( tMedium != null)
					{
						if( (tMedium == CoolingTransportMediumOption.WATER) || (tMedium == CoolingTransportMediumOption.WATER_AND_AIR) )
						{
							if ( formData.hasPropertySatisfied( "setControlHeatingAndCoolgin" ) )
							{		//- a separate control for cooling makes them differ
								return false;
							}
							else
							{
								return true;
							}
						}
						else
						return false;
					}
					else
					{
						return false;
					}
				}
				else	{
					return false;
				}
			}
		}
		return false;
	}

	public void clearSystemEffs() throws ConstraintException
	{
		// Clears the cooling pair and the heating pair together, so neither equivalent efficiency
		// is left without the other.
		getData().clearEQData("get_eta_sys_cool", "n_sys_cool_equivalence");
		getData().clearEQData("get_eta_sys_heat", "n_sys_heat_equivalence"); 
	}

	/**
	 * Nothing is held that needs releasing.
	 */
	protected void beforeDestruct(){}

	/** Calculates the correction factor F_THETA, or clears it when input is missing
	 * @return missing data
	 */
	public Vector calculate_f_theta()
	{
		// Correction factors are read from getResultsES of the parent energy sector, without the
		// EnergySectorEPU cast the efficiency outputs use.
		coolingSystemCalculator.check(getData());

		if( coolingSystemCalculator.isSatisfied() )
		{
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			pumpFactorCalculator.calculateFTheta(heatingSystem);

			getData().extractData( ( heatingSystem.getParentEnergySector() ).getResultsES(), CalculationOutput.F_THETA);
		}
		else
		{
			getData().clear(CalculationOutput.F_THETA);		
		}
		return coolingSystemCalculator.getMissingData();
	}

	/** Calculates F_DELTATHETA factor for correction of divergence from the medium tempereatures
        that is mainly considered to extist in calculations from manufacturer for HeatingGenerator
        in comparison to customer's reality */
	public Vector calculate_f_DELTAtheta()
	{
		heatingSystemCalculator.check(getData());

		if( heatingSystemCalculator.isSatisfied() )
		{
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			ahuFactorCalculator.calculateFDeltaTheta(heatingSystem);

			getData().extractData( ( heatingSystem.getParentEnergySector() ).getResultsES(), CalculationOutput.F_DELTATHETA);
		}
		else
		{
			getData().clear(CalculationOutput.F_DELTATHETA);		
		}
		return heatingSystemCalculator.getMissingData();
	}

	/** Calculates F_PUMPS, the heating factor correction for the pump heat input.
	 * Checks that all required inputs are provided
	 * Sets Null previously calculated values should there be insufficient data 
	 * @return missing data
	 */
	public Vector calculate_f_pumps()
	{
		heatPumpCalculator.check(getData());

		if( heatPumpCalculator.isSatisfied() )
		{
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			deltaThetaFactorCalculator.calculateFPumps(heatingSystem);

			getData().extractData( ( heatingSystem.getParentEnergySector() ).getResultsES(), CalculationOutput.F_PUMPS);
		}
		else
		{
			getData().clear(CalculationOutput.F_PUMPS);		
		}

		return heatPumpCalculator.getMissingData();
	}

	/** Calculates F_AHU, the heating factor correction for the AHU heat input.
	 * Checks that all required inputs are provided
	 * Sets Null previously calculated values should there be insufficient data 
	 * @return missing data
	 */
	public Vector calculate_f_AHU()
	{
	    heatGeneratorEfficiencyCalculator.check(getData());

		if( heatGeneratorEfficiencyCalculator.isSatisfied() )
		{
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			thetaFactorCalculator.calculateFAhu(heatingSystem);

			getData().extractData( ( heatingSystem.getParentEnergySector() ).getResultsES(), CalculationOutput.F_AHU);
		}
		else
		{
			getData().clear(CalculationOutput.F_AHU);		
		}
		return heatGeneratorEfficiencyCalculator.getMissingData();
	}

}
