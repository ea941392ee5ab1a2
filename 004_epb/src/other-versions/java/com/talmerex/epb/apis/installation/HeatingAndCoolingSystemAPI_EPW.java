package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.calculation.EPWSectorCalculator2;
import com.talmerex.epb.calculation.HeatingSystemCalculator;
import com.talmerex.epb.calculation.HeatingSystemCalculator2;
import com.talmerex.epb.calculation.HeatingSystemLossVisitor;
import com.talmerex.epb.calculation.HeatingSystemProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.EPWRequirementsVisitor;
import com.talmerex.epb.validation.EpwHeatingSystemChecker;
import com.talmerex.epb.validation.HeatingSystemGeneratorVisitor;
import com.talmerex.epb.validation.HeatingSystemTypeVisitor;

import java.util.Vector;

/**
 * EPW variant: heating only. Cooling edits are accepted but do nothing. The heating efficiency is
 * split into emission, distribution, storage and whole-system results.
 */
public class HeatingAndCoolingSystemAPI_EPW extends HeatingAndCoolingSystemAPI
{
	//
	//   STATE
	//

	/** Calculation object for heat source part of HNC form*/
	private HeatingSystemProcessor heatGeneratorCalc = new HeatingSystemProcessor();

	/** Calculation object for emission part of HNC form*/
	private HeatingSystemCalculator emissionCalc = new HeatingSystemCalculator();

	/** Calculation object for distribution part of HNC form*/
	private HeatingSystemCalculator2 distributionCalc = new HeatingSystemCalculator2();

	/** Calculation object for storage part of total heating system of the HNC form*/
	private HeatingSystemLossVisitor storageCalc = new HeatingSystemLossVisitor();

	/** Calculation object for total system efficiency of the HNC form*/
	private EPWSectorCalculator2 systemEffHeatingCalc = new EPWSectorCalculator2();

	/** Checks whether the input for the heat generator calculation is satisfied */
	private HeatingSystemGeneratorVisitor heatGeneratorCheck = new HeatingSystemGeneratorVisitor();

	/** Checks wheter Emission part calculation is satisfied */
	private HeatingSystemTypeVisitor emissionCheck = new HeatingSystemTypeVisitor();

	/** Checks wheter Distribution part calculation is satisfied */
	private EpwHeatingSystemChecker distributionCheck = new EpwHeatingSystemChecker();

	/** Checks wheter all three parts of the system are correctly supplied to begin calculations for the total system efficiency */
	private EPWRequirementsVisitor systemEffCheck = new EPWRequirementsVisitor();

	//
	//   STANDARD API STATE
	//

	/**
	 * The ADT manager of the controlled form, used to reach the heating system ADT
	 */
	private HeatingAndCoolingSystemADTManagerEPW adtManager;

	/**
	 * The controlled form must itself be a HeatingAndCoolingSystemADTManagerEPW. It is registered
	 * on itself as its ADT manager.
	 */
	public void controlData( Form data )
	{
		super.controlData( data );
		adtManager = (HeatingAndCoolingSystemADTManagerEPW) data;
		data.register( adtManager );
	}

	//
	//   GENERAL BEHAVIOR
	//

	/**Calculates the emission efficiency, or clears it when input is missing */
	public Vector calculateEmissionEfficiency()
	{
		// Runs only when the emission check reports no missing data. Otherwise a previously stored
		// result is cleared.
		emissionCheck.check(getData());
		if( (emissionCheck.getMissingData()).isEmpty()){
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			emissionCalc.calculateSystem( heatingSystem );

			getData().extractData( ((EnergySectorEPW) heatingSystem.getParentEnergySector() ).getResultsEPW(), CalculationOutput.EMISSION_EFF_HEATING);
		}
		else
			getData().clear(CalculationOutput.EMISSION_EFF_HEATING);
		return emissionCheck.getMissingData();
	}

	/**Calculates the distribution efficiency, or clears it when input is missing */
	public Vector calculateDistributionEfficiency()
	{
		distributionCheck.check(getData());
		if( (distributionCheck.getMissingData()).isEmpty() ){
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			distributionCalc.calculateDistribution( heatingSystem );

			getData().extractData( ((EnergySectorEPW) heatingSystem.getParentEnergySector() ).getResultsEPW(), CalculationOutput.DISTRIBUTION_EFF_HEATING);
		}
		else
		getData().clear(CalculationOutput.DISTRIBUTION_EFF_HEATING);

		return distributionCheck.getMissingData();

	}

	/**Calculates the storage efficiency, or clears it when input is missing */
	public Vector calculateStorageEfficiency()
	{
		// Storage is gated by the distribution check. Storage efficiency is available exactly when
		// the distribution inputs are complete, and the distribution missing data is returned.
		distributionCheck.check(getData());
		if( (distributionCheck.getMissingData()).isEmpty() ){
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			storageCalc.acceptHeatingSystem( heatingSystem );

			getData().extractData( ((EnergySectorEPW) heatingSystem.getParentEnergySector() ).getResultsEPW(), CalculationOutput.STORAGE_EFF_HEATING);
		}
		else
		getData().clear(CalculationOutput.STORAGE_EFF_HEATING);

		return distributionCheck.getMissingData();

	}

	/**Calculates the whole system efficiency, or clears it when input is missing */
	public Vector calculateSystemEfficiencyHeating()
	{
		// Uses isSatisfied rather than an empty missing-data list. The returned list comes from
		// the same check.
		systemEffCheck.check(getData());
		if ( systemEffCheck.isSatisfied() ) {
			HeatingSystem heatingSystem = adtManager.getADTHeat();
			systemEffHeatingCalc.calculateHeatingSystem( heatingSystem );

			getData().extractData( ((EnergySectorEPW) heatingSystem.getParentEnergySector() ).getResultsEPW(), CalculationOutput.SYSTEM_EFF_HEATING_EPW);
		}
		else {
			getData().clear(CalculationOutput.SYSTEM_EFF_HEATING_EPW);
		}
		return systemEffCheck.getMissingData();
	}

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
		heatGeneratorCheck.check(getData());
		// Both checks run before branching. The defaults check only gates HEATPUMP_SPF. On
		// incomplete generator input, the correction factors are refreshed instead.
		heatingSystemDefaultsCalculator.check(getData());
		if( heatGeneratorCheck.isSatisfied() )
		{
				HeatingSystem heatingSystem = adtManager.getADTHeat();
				heatGeneratorCalc.processHeatingSystem( heatingSystem );

				getData().extractData( ((EnergySectorEPW) heatingSystem.getParentEnergySector() ).getResultsEPW(), CalculationOutput.GENERATOR_EFF_HEATING);
				if (heatingSystemDefaultsCalculator.isSatisfied())
					getData().extractData( ((EnergySectorEPW) heatingSystem.getParentEnergySector() ).getResultsEPW(), CalculationOutput.HEATPUMP_SPF);

		}
		else
		{
			getData().clear(CalculationOutput.GENERATOR_EFF_HEATING);
			getData().clear(CalculationOutput.HEATPUMP_SPF);
			calculate_f_theta();
			calculate_f_DELTAtheta();
			calculate_f_pumps();
			calculate_f_AHU();
		}
		return heatGeneratorCheck.getMissingData();
	}


	/**
	 * Left empty: EPW has no cooling system, so the cooling transport medium is never stored.
	 */
	public void editCoolingTransportMedium(CoolingTransportMediumOption x) throws ConstraintException
	{
	}

	protected void beforeDestruct()
	{
	}

	/**
	 * Adds a heatingSystemType object to the data
	 * Resets both central generator and local generator
	 * Clears the SECI values for distribution and storage and resets the heat pump type
	 */
	public void editHeatingSystemType(HeatingSystemType x) throws ConstraintException
	{
		// Unlike EPU, the transport medium and control flags are kept. Only the generators, the
		// SECI distribution and storage values, and the heat pump type are reset.
		HNC_Form data = (HNC_Form) getData();
		data.addElement("heatingsystemtype", x);
		editCentralHeatGenerator(null);
		editLocalHeatGenerator(null);
		//Clear the SECI values for distribution and storage
		data.clear( "get_etha_dist_heat_seci" );
		data.clear( "get_etha_stor_heat_seci" );
		editHeatPumpType(null);
	}

	/**
	 * Changes the inputted central heat generator to the data. Also sets some values as default
	 * and sets the default retour temperature
	 */
	public void editCentralHeatGenerator(Object x) throws ConstraintException
	{
		// No efficiency is recalculated here. Re-selecting the very same generator object changes
		// nothing at all.
		HNC_Form data = (HNC_Form) getData();
		//If central heat generator is the same as one already in the data then there is no reason to proceed
		if ( x != data.getElement("centralheatgenerator") )
		{
		//else we need to add the new heat generator to the data as well as some default associated bollean valued fields
		data.addElement("centralheatgenerator", x);

		if (x instanceof LibraryItemForm)
		{
			Object type = null;
			//Only condensing and non-condensing heat generators keep the kettle setting

			if (x != null)
				type = ( (Form) x ).getElement("type");
			// CONDENSING keeps every flag. NON_CONDENSING clears designtempknown only. Other types
			// also clear setKettleCanCoolDown. A missing type additionally clears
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
		
		// Runs for every real change of generator, including CONDENSING, where designtempknown is
		// left as it was.
		setDefaultRetourTemp();
		}
	}
	
	/**
	 * Setting designtempknown to true empties the design return temperature so it must be entered.
	 * Setting it to false restores the default retour temperature. A null value does nothing
	 * beyond the base class.
	 */
	public void editBooleanValue( Boolean x, String field ) throws ConstraintException
	{
		super.editBooleanValue( x, field );

		if( ( field == "designtempknown" ) )
			if ( x != null)
			{
				if ( x.booleanValue() )
				{
					getData().addElement( "setDesignReturnTemperature", null );
				}
				else
				{
					setDefaultRetourTemp();//re-enter the default retour temperature
				}
			}
	}

	/** Calculates the correction factor F_THETA, or clears it when input is missing
	 * @return missing data
	 */
	public Vector calculate_f_theta()
	{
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

	/**
	 * Left empty: EPW keeps no cooling generator.
	 */
	public void editCoolingGenerator(Object currentData)
			throws ConstraintException {
	}
}
