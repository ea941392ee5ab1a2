package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECAuxEnergyCheckerEPU;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

/**
 * This class is responsible for finding missing input for
 * the auxiliary energy cost of an EPU volume.
 * <p>
 * The volume is checked by the {@link PECAuxEnergyCheckerEPU}.
 * <p>
 * A general workflow is as follows:
 * <pre>{@code
 * volumeForm = ...;
 * MissingInputChecker checker = new CAuxCheckerEPU();
 * Vector incompleteForms = checker.checkRequiredInput(volumeForm);
 * }</pre>
 */
public class CAuxCheckerEPU extends DefaultMissingInputChecker {
	MissingInputChecker pecCheckerEPU = new PECAuxEnergyCheckerEPU();

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		// All findings for the volume come from the delegate; this class adds no checks of its own
		// here.
		this.mergeResults(this.pecCheckerEPU.checkRequiredInput(form));
	}
	/**
	 * Replaces the delegate; the default is a PECAuxEnergyCheckerEPU.
	 */
	public void setPECAuxEnergyCheckerEPU(MissingInputChecker auxEnergyCheckerEPU) {
		this.pecCheckerEPU = auxEnergyCheckerEPU;
	}
}
