package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.HumidificationCalculator;
import com.talmerex.epb.calculation.HumidificationSystemCalculator;
import com.talmerex.epb.calculation.HumidificationSystemVisitor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.validation.HumidifierChecker;
import com.talmerex.epb.validation.HumidifierTypeChecker;
import com.talmerex.epb.validation.MissingInputChecker;

import java.util.Vector;

/**
 *
 * <br>
 * This class represents an api for evaluating EEC of the system Humidifier
 * it performs calculations through specific packaged classes and returns the appropiate results
 *
 *
 */
public class HumidifierAPI extends ApplicationAPI{

	/** The ADT manager of the controlled form, used to reach the humidification system ADT */
	private HumidifierADTManagerEPU adtManager;

	/** Checks the input required for the generator efficiency calculation */
	private HumidifierTypeChecker generatorCheck = new HumidifierTypeChecker();

	/**
	 * Calculates the generator efficiency of the humidification ADT
	 */
	private HumidificationSystemVisitor generatorCalc = new HumidificationSystemVisitor();

	/** A humidification calculation object */
	private HumidificationCalculator calc = new HumidificationCalculator();

	/**
	 * An Object that handles the processing of the humidification system ADT through the vital calculation of EEC
	 */
	private HumidificationSystemCalculator eecCalc = new HumidificationSystemCalculator();

	/**
	 * Checks the input required for the EEC calculation
	 */
	private HumidifierChecker eecCheck = new HumidifierChecker();


	//
	//   STANDARD API STATE
	//

	public void editHeatSupply( Object x ) throws ConstraintException
	{
		// A HeatGeneratorOption value counts as inside the heated volume. Anything else, including
		// a library form or null, does not.
		getData().addElement("type", x);
		if ( x instanceof HeatGeneratorOption ){
			editBooleanValue( new Boolean( true ),"setInsideHeatedVolume" );
		}
		else{
			editBooleanValue( new Boolean( false ),"setInsideHeatedVolume" );
		}
		// The kettle flag and retourTempKnown are reset on every change of heat supply. The latter
		// re-runs the retour temperature rule for the new source.
		editBooleanValue( new Boolean( false ),"setKettleCanCoolDown" );
		//retour temperature must be re-entered
		editBooleanValue( new Boolean( false ),"retourTempKnown" );
	}

	/**
	 * When retourTempKnown changes, sets the default retour temperature of 70
	 * if the retour temperature is unknown and the heat source is condensing,
	 * otherwise clears it
	 */
	public void editBooleanValue( Boolean x, String field ) throws ConstraintException{

		super.editBooleanValue( x, field );

		// Example: a condensing source with retourTempKnown false gives setRetourTemp 70.0. Any
		// other combination gives null.
		if( ( field == "retourTempKnown" ) )
			if ( ! ( getData().hasPropertySatisfied("retourTempKnown") ) & isCondensingHeatSource() ) {

				/** default retour temperature for condensing heat sources */
				getData().addElement( "setRetourTemp", new Double( (double) 70 ) );
			}
			else{
				// A known retour temperature is also emptied here, so setting the flag to true
				// always requires a fresh entry.
				getData().addElement( "setRetourTemp", null );
			}

	}

	/**
	 * Only a Form whose own "type" is CONDENSING qualifies. A bare HeatGeneratorOption, a null or
	 * any other value gives false.
	 */
	private boolean isCondensingHeatSource(){
		Object heatSourceType = getData().getElement("type");
		if ( heatSourceType instanceof Form ){
			return ( ( (Form) heatSourceType ).getElement("type") == HeatGeneratorOption.CONDENSING );
		}
		else {
			return false;
		}
	}

	//
	//   GENERAL BEHAVIOR
	//

	/**
	 * calculates the generator Efficiency of the Humidification System
	 */
	public Vector calculateGeneratorEfficiencyHumidification() {
		// Uses an empty missing-data list as the test. A previously stored result is cleared when
		// input is incomplete.
		generatorCheck.check(getData());
		if( (generatorCheck.getMissingData() ).isEmpty() ){
			HumidificationSystem humidification = adtManager.getADT();
			generatorCalc.processHumidificationSystem( humidification );

			getData().extractData( (humidification.getResults() ), CalculationOutput.GENERATION_EFF_HUMIDIFICATION );
		}
		else
		getData().clear(CalculationOutput.GENERATION_EFF_HUMIDIFICATION);

		return generatorCheck.getMissingData();
	}

	/**
	 * Calculates the EEC of the humidification system. The missing inputs of the EEC check
	 * and of the generator check are collected and returned.
	 * <p>
	 * When both checks are satisfied EEC, NED and generation efficiency are calculated;
	 * otherwise only the results whose inputs are complete are kept and the rest are cleared.</P>
	 */
	public Vector calculateEEC() {

		// Both checks always run. Their missing inputs are merged without duplicates into one
		// list, so a caller sees every gap at once.
		Vector calculationChecks = new Vector();
		HumidificationSystem humidification = adtManager.getADT();

		//Collect the missing inputs of both checks
		MissingInputChecker.mergeUnique(eecCheck.check(getData()), calculationChecks);
		MissingInputChecker.mergeUnique(generatorCheck.check(getData()), calculationChecks);

		// EEC needs both checks. NED needs only the EEC check. Generation efficiency needs only
		// the generator check. The calculation itself runs only when both are satisfied.
		if( ( eecCheck.isSatisfied( ) ) & ( generatorCheck.isSatisfied( ) ) ) {
			eecCalc.calculateHumidification( humidification );

			getData().extractData(humidification.getResults(), CalculationOutput.EEC_HUMIDIFCATION );
			getData().extractData(humidification.getResults(), CalculationOutput.NED_HUMIDIFICATION );
			getData().extractData(humidification.getResults(), CalculationOutput.GENERATION_EFF_HUMIDIFICATION );
		}
		else if ( eecCheck.isSatisfied( ) ) {
			//generator input incomplete: only NED is kept

			getData().clear( CalculationOutput.EEC_HUMIDIFCATION) ;
			getData().extractData( humidification.getResults(), CalculationOutput.NED_HUMIDIFICATION );
			getData().clear( CalculationOutput.GENERATION_EFF_HUMIDIFICATION ) ;
		}
		else if ( generatorCheck.isSatisfied( ) ){
			//NED has still not met all necessary values so it remains to be null
			generatorCalc.processHumidificationSystem( humidification );

			getData().clear( CalculationOutput.EEC_HUMIDIFCATION) ;
			getData().clear( CalculationOutput.NED_HUMIDIFICATION) ;
			getData().extractData( humidification.getResults(), CalculationOutput.GENERATION_EFF_HUMIDIFICATION );
		}
		else{
			getData().clear( CalculationOutput.EEC_HUMIDIFCATION) ;
			getData().clear( CalculationOutput.NED_HUMIDIFICATION) ;
			getData().clear( CalculationOutput.GENERATION_EFF_HUMIDIFICATION );
		}


		return calculationChecks;
	}


	/**
	 * The controlled form must itself be a HumidifierADTManagerEPU. It is registered on itself as
	 * its ADT manager.
	 */
	public void controlData( Form data )
	{
		super.controlData( data );
		adtManager = (HumidifierADTManagerEPU) data;
		data.register( adtManager );
	}

	/**
	 * Nothing is held that needs releasing.
	 */
	protected void beforeDestruct()
	{
	}

}
