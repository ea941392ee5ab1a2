/*
 * Works out which fuel cost data EPW heating needs and checks it. A volume form is first checked
 * by a PEC heating delegate and then passed to visitEPWVolumeFormDown. Each HNC form is mapped to
 * a fuel from its heating system type and generator, and that fuel is wrapped in a FuelForm and
 * checked by the fuel delegate. External heat supply generators go to a separate external-heat
 * delegate instead of a fuel check. Unlike most checkers here, it derives from
 * DefaultMissingInputChecker and defines no checkRequiredInput of its own.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECHeatingCheckerEPW;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

public class CHeatCheckerEPW extends DefaultMissingInputChecker {
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker pecHeatingCheckerEPW = new PECHeatingCheckerEPW();
	/**
	 * Used only for central generators that are external heat supply library items.
	 */
	MissingInputChecker fInputExtHeatChecker = new FInputExtHeatCheckerEPW();
		
	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}

	public void setPECHeatingCheckerEPW(MissingInputChecker pecHeatingCheckerEPW) {
		this.pecHeatingCheckerEPW = pecHeatingCheckerEPW;
	}

	public void setFInputExtHeatChecker(MissingInputChecker fInputExtHeatChecker) {
		this.fInputExtHeatChecker = fInputExtHeatChecker;
	}

	public void visitEPWVolumeForm( EPWVolumeForm form ) {
		mergeResults( pecHeatingCheckerEPW.checkRequiredInput(form) );
		// The delegate check comes before visitEPWVolumeFormDown, so its results are merged first.
		visitEPWVolumeFormDown(form);
	}

	public void visitHNC_FormEPW( HNC_FormEPW form ) {
		FuelForm fuelForm;
		
		check( form, "heatingsystemtype" );
		Object system = form.getElement("heatingsystemtype");
		// NONE is grouped with LOCAL, so a form marked as having no heating system is still
		// checked for a local generator.
		if ( system == HeatingSystemType.NONE 
		|| system == HeatingSystemType.LOCAL ) {
			check( form, "localheatgenerator" );
			Object generator = form.getElement("localheatgenerator");
			
			// Each stove option maps to exactly one fuel; for example, COAL_STOVE gives COALS and
			// NATURALGAS_STOVE gives GAS. A generator that is not a HeatGeneratorOption, or an
			// option not listed here, produces no fuel check.
			if ( generator instanceof HeatGeneratorOption ) {
			
				if ( generator == HeatGeneratorOption.BUTANE_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.BUTANE);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.COAL_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.COALS);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.ELECTRIC_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.LPG_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.LPG);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.NATURALGAS_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.GAS);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.OIL_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.OIL);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.PROPANE_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.PROPANE);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				} else if ( generator == HeatGeneratorOption.WOOD_STOVE ) {
					fuelForm = new FuelForm(null, form, Fuel.WOOD);
					mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
				}
			}
					
				
		} else if ( system == HeatingSystemType.CENTRAL
				| 	system == HeatingSystemType.COMMON ) {
			// This branch is reached for CENTRAL or COMMON. The single | evaluates both
			// comparisons but gives the same result as ||, and any other type, including null,
			// gets no generator check.
			check( form, "centralheatgenerator" );
			Object generator = form.getElement("centralheatgenerator");
			
			// Three generator kinds are told apart. A heat generator library item supplies its own
			// fuel element, which is handed to FuelForm without a type test. The HEATPUMP option
			// means electricity, and an external heat supply item is passed whole to
			// fInputExtHeatChecker. Any other value is ignored.
			if ( generator instanceof HeatGeneratorLibraryItemForm ) {
				Object fuel = ( (Form) generator ).getElement("fuel");
				fuelForm = new FuelForm(null, form, fuel);
				mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
			} else if ( generator == HeatPumpOption.HEATPUMP ) {
				fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
				mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
			} else if ( generator instanceof ExternalHeatsupplyLibraryItemForm ) {
				mergeResults(
					fInputExtHeatChecker.checkRequiredInput(
							(ExternalHeatsupplyLibraryItemForm) generator) );
			}
		}

	}

}
