/*
 * Finds forms missing the input needed for the cooling cost of an EPU volume. A volume is first
 * passed to the nested cooling PEC checker, whose findings are merged, and is then traversed
 * further. At the HNC form, the cooling system type and generator decide which input factor is
 * required. Fuels are checked by wrapping the HNC form with a fuel in a FuelForm for the nested
 * FuelInputChecker, while external heat supplies go to the nested set_f_input checker. The setters
 * replace any of the three nested checkers.
 */
package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECCoolingCheckerEPU;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.ColdStorage;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatPumpOption;

/**
 * This class searches for forms with incomplete information
 * for the cooling cost.
 * The volume is first checked by the {@link PECCoolingCheckerEPU}.
 * This checker further requires :
 * <ul>
 * <li> The input of the {@link Fuel} used by the cooling generator, or
 * the input of an external heat supply.
 * </ul>
 * <p>
 * A general workflow is as follows:
 * <pre>{@code
 * volumeForm = ...;
 * MissingInputChecker checker = new CCoolCheckerEPU();
 * Vector incompleteForms = checker.checkRequiredInput(volumeForm);
 * }</pre>
 */
public class CCoolCheckerEPU extends DefaultMissingInputChecker {
	/**
	 * Each nested checker is created with this object and reused on every call; its own result
	 * list is merged here after each use.
	 */
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker pecCoolingCheckerEPU = new PECCoolingCheckerEPU();
	MissingInputChecker fInputExtHeatChecker = new FInputExtHeatCheckerEPU();

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		// The nested PEC check runs before the descent below the volume, where the HNC override
		// adds the fuel checks.
		this.mergeResults(this.pecCoolingCheckerEPU.checkRequiredInput(form));
		this.visitEPUVolumeFormDown(form);
	}
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		this.check(form, "coolingsystemtype");
		Object system = form.getElement("coolingsystemtype");
		// Example: with NO_ACTIVE_COOLING the wrapper carries Fuel.ELECTRICITY, so
		// FuelInputChecker checks set_f_input_electricity on the parent project.
		if (system == CoolingSystemType.NO_ACTIVE_COOLING) {
			/* Without active cooling, electricity is assumed. */
			FuelForm fuelWrapper = new FuelForm(null, form, Fuel.ELECTRICITY);
			this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

		} else if (system == CoolingSystemType.LOCAL || system == CoolingSystemType.CENTRAL) {
			// Only local and central systems need a generator; a generator of any other type, or
			// none, adds nothing beyond this check.
			this.check(form, "coolinggenerator");
			Object generator = form.getElement("coolinggenerator");
			
			if (generator instanceof CompressionCoolingLibraryItemForm) {
				// The compression item's fuel comes from its coolfuel element; a null or unlisted
				// fuel matches no branch in FuelInputChecker, so no fuel input is required.
				Object fuel = ((Form) generator).getElement("coolfuel");
				FuelForm fuelWrapper = new FuelForm(null, form, fuel);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

			} else if (generator == ColdStorage.COLDSTORAGE) {
				// Cold storage, like a heat pump below, is taken to run on electricity.
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.ELECTRICITY);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

			} else if (generator == HeatPumpOption.HEATPUMP) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.ELECTRICITY);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
				
			} else if (generator instanceof ExternalHeatsupplyLibraryItemForm) {
				// An external supply holds its own input factor, so the generator form is checked
				// instead of the project.
				this.mergeResults(this.fInputExtHeatChecker.checkRequiredInput((ExternalHeatsupplyLibraryItemForm)generator));

			} else if (generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {
				this.mergeResults(this.fInputExtHeatChecker.checkRequiredInput((PreferentNotPreferentHeatGeneratorLibraryItemForm)generator));
			}
		}
	}
	
	/** Setters */
	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}
	public void setPECCoolingCheckerEPU(MissingInputChecker coolingCheckerEPU) {
		this.pecCoolingCheckerEPU = coolingCheckerEPU;
	}
	public void setFInputExtHeatChecker(MissingInputChecker fInputExtHeatChecker) {
		this.fInputExtHeatChecker = fInputExtHeatChecker;
	}
}
