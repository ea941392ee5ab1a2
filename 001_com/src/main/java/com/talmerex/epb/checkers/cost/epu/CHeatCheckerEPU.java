/*
 * Finds forms missing the input needed for the heating cost of an EPU volume. A volume is first
 * passed to the nested heating PEC checker and then traversed further; at humidifiers and at the
 * HNC form, the chosen generator decides where the input factor must be set. Library heat
 * generators and stove options name a fuel, whose factor FuelInputChecker checks on the parent
 * project through a FuelForm wrapper, while external heat supplies are handed to the nested
 * set_f_input checker, which checks the generator form itself. The three nested checkers can be
 * replaced through the setters, and their findings are merged into this checker's list.
 */
package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECHeatingCheckerEPU;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

/**
 * This class searches for forms with incomplete information
 * for the heating cost.
 * The volume is first checked by the {@link PECHeatingCheckerEPU}.
 * This checker further requires :
 * <ul>
 * <li> The input of the {@link Fuel} used by the heat generators and
 * humidifiers, or the input of an external heat supply.
 * </ul>
 * <p>
 * A general workflow is as follows:
 * <pre>{@code
 * volumeForm = ...;
 * MissingInputChecker checker = new CHeatCheckerEPU();
 * Vector incompleteForms = checker.checkRequiredInput(volumeForm);
 * }</pre>
 */
public class CHeatCheckerEPU extends DefaultMissingInputChecker {
	/**
	 * Created once per checker and reused for every form it checks, so each call's result is
	 * merged before the next call reuses the nested list.
	 */
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker pecHeatingCheckerEPU = new PECHeatingCheckerEPU();
	MissingInputChecker fInputExtHeatChecker = new FInputExtHeatCheckerEPU();

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		// Primary energy findings are merged before the descent below the volume, where the
		// humidifier and HNC overrides add their fuel checks.
		this.mergeResults(this.pecHeatingCheckerEPU.checkRequiredInput(form));
		this.visitEPUVolumeFormDown(form);
	}
	@Override
	public void visitHumidifierForm(HumidifierForm form) {
		// The humidifier type may be a library generator, a stove option or an external supply; a
		// null type or any other kind adds nothing after this check.
		this.check(form, "type");
		Object type = form.getElement("type");
		if (type instanceof HeatGeneratorLibraryItemForm) {
			// A library generator names its fuel in its fuel element; a null or unlisted fuel
			// matches no branch in FuelInputChecker, so no factor is required.
			Object fuel = ((Form) type).getElement("fuel");
			FuelForm fuelWrapper = new FuelForm(null, form, fuel);
			this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

		} else if (type instanceof HeatGeneratorOption) {
			/* A stove option; the fuel follows from the option. */
			if (type == HeatGeneratorOption.BUTANE_STOVE) {
				// Example: BUTANE_STOVE wraps Fuel.BUTANE, and FuelInputChecker then checks
				// set_f_input_butane on the parent project.
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.BUTANE);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.COAL_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.COALS);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.ELECTRIC_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.ELECTRICITY);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.LPG_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.LPG);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.NATURALGAS_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.GAS);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.OIL_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.OIL);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.PROPANE_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.PROPANE);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (type == HeatGeneratorOption.WOOD_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.WOOD);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			}
		} else if (type instanceof ExternalHeatsupplyLibraryItemForm) {
			// External supplies carry their own factor, so the supply form is checked rather than
			// the project.
			this.mergeResults(this.fInputExtHeatChecker.checkRequiredInput((ExternalHeatsupplyLibraryItemForm)type));

		} else if (type instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {
			this.mergeResults(this.fInputExtHeatChecker.checkRequiredInput((PreferentNotPreferentHeatGeneratorLibraryItemForm)type));
		}
	}
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		// A heating system type other than NONE, LOCAL or CENTRAL, or none at all, gets only this
		// check.
		this.check(form, "heatingsystemtype");
		Object system = form.getElement("heatingsystemtype");
		// NONE and LOCAL both rely on the local heat generator, so a building with no heating
		// system still needs its local stove's fuel factor.
		if (system == HeatingSystemType.NONE || system == HeatingSystemType.LOCAL) {
			this.check(form, "localheatgenerator");
			Object generator = form.getElement("localheatgenerator");
			// Only stove options map to a fuel on this path; a missing generator or any other kind
			// of object stops after the check above.
			if (generator == null || !(generator instanceof HeatGeneratorOption))
				return;

			// Each stove option maps to one fuel, e.g. WOOD_STOVE wraps Fuel.WOOD and the project
			// is checked for set_f_input_wood.
			if (generator == HeatGeneratorOption.BUTANE_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.BUTANE);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.COAL_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.COALS);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.ELECTRIC_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.ELECTRICITY);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.LPG_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.LPG);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.NATURALGAS_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.GAS);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.OIL_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.OIL);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.PROPANE_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.PROPANE);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			} else if (generator == HeatGeneratorOption.WOOD_STOVE) {
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.WOOD);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));
			}

		} else if (system == HeatingSystemType.CENTRAL) {
			// A central system has no local stove to consider; its fuel follows from the central
			// generator instead.
			this.check(form, "centralheatgenerator");
			Object generator = form.getElement("centralheatgenerator");
			// With no generator, no fuel can be derived, so the check above is the only test made.
			if (generator == null)
				return;
			
			if (generator instanceof HeatGeneratorLibraryItemForm) {
				// The library generator's fuel element picks the project factor, as for
				// humidifiers above.
				Object fuel = ((Form) generator).getElement("fuel");
				FuelForm fuelWrapper = new FuelForm(null, form, fuel);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

			} else if (generator == HeatPumpOption.HEATPUMP) {
				// A heat pump is taken to run on electricity, so set_f_input_electricity is
				// required on the project.
				FuelForm fuelWrapper = new FuelForm(null, form, Fuel.ELECTRICITY);
				this.mergeResults(this.fuelInputChecker.checkRequiredInput(fuelWrapper));

			} else if (generator instanceof ExternalHeatsupplyLibraryItemForm) {
				// External supplies, preferent or not, are checked on their own forms for
				// set_f_input.
				this.mergeResults(this.fInputExtHeatChecker.checkRequiredInput((ExternalHeatsupplyLibraryItemForm)generator));

			} else if (generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {
				this.mergeResults(this.fInputExtHeatChecker.checkRequiredInput((PreferentNotPreferentHeatGeneratorLibraryItemForm)generator));
			}
		}
	}
	
	/* Setters */
	public void setPECHeatingCheckerEPU(MissingInputChecker heatingCheckerEPU) {
		// Replaces the nested checker used on every later volume; the default is the one created
		// with this object.
		this.pecHeatingCheckerEPU = heatingCheckerEPU;
	}
	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}
	public void setFInputExtHeatChecker(MissingInputChecker fInputExtHeatChecker) {
		this.fInputExtHeatChecker = fInputExtHeatChecker;
	}
}
