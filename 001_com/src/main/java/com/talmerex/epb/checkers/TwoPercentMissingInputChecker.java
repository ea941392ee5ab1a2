/*
 * Requires setSurface on walls and windows, but only under volumes whose volume ADT
 * TwoPercentApplicableCheckerImpl reports as applicable. A volume visit descends only when the
 * volume form is a VolumeADTManager and passes that test. A facade visit descends only when its
 * adjacent space is a volume-enclosing boundary or an AOR. In that case it first walks up to the
 * nearest volume or AOR ancestor and tests that ancestor's ADT.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.options.BoundaryType;

public class TwoPercentMissingInputChecker extends DefaultMissingInputChecker {

	/**
	 * Each checker instance owns its own tester, and the test runs again on every volume and
	 * facade visit.
	 */
	private TwoPercentApplicableChecker twoPercentApplicableChecker = new TwoPercentApplicableCheckerImpl();

	@Override
	public void visitWallFormEPU(WallFormEPU wall) {
		// This override does not call super, so setSurface is the only input it checks on a wall.
		// The same holds for the other three wall and window visits.
		check(wall, "setSurface");
	}

	@Override
	public void visitWallFormEPW(WallFormEPW wall) {
		check(wall, "setSurface");
	}

	@Override
	public void visitWindowFormEPU(WindowFormEPU window) {
		check(window, "setSurface");
	}

	@Override
	public void visitWindowFormEPW(WindowFormEPW window) {
		check(window, "setSurface");
	}

	@Override
	public void visitFacadeFormEPU(FacadeFormEPU form) {
		Object boundary = form.getElement("adjacentspace");
		Form parent = form;
		// Facades bordering anything else are skipped, together with their walls and windows.
		if (BoundaryType.volumeEnclosingBoundaries.contains(boundary)
				|| boundary instanceof AORForm) {
			// The loop stops at the first VolumeForm or AORForm ancestor, or at null. The cast
			// below assumes that ancestor is a VolumeADTManager.
			while (!(parent instanceof VolumeForm)
					&& !(parent instanceof AORForm) && parent != null) {
				parent = parent.getParent();
			}
			// A facade reached from a volume that already passed repeats the test on the same
			// volume ADT.
			if (twoPercentApplicableChecker
					.checkApplicable(((VolumeADTManager) parent)
							.getVolumeADT())) {
				visitFacadeFormDownEPU(form);
			}
		}
	}

	@Override
	public void visitFacadeFormEPW(FacadeFormEPW form) {
		// This applies the same rule as the EPU facade but descends with visitFacadeFormDownEPW.
		Object boundary = form.getElement("adjacentspace");
		Form parent = form;
		if (BoundaryType.volumeEnclosingBoundaries.contains(boundary)
				|| boundary instanceof AORForm) {
			while (!(parent instanceof VolumeForm)
					&& !(parent instanceof AORForm) && parent != null) {
				parent = parent.getParent();
			}
			if (twoPercentApplicableChecker
					.checkApplicable(((VolumeADTManager) parent)
							.getVolumeADT())) {
				visitFacadeFormDownEPW(form);
			}
		}
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		// A volume form that is not a VolumeADTManager is skipped entirely, so none of its
		// facades, walls or windows are checked.
		if (epwVolume instanceof VolumeADTManager) {
			if(twoPercentApplicableChecker.checkApplicable(((VolumeADTManager) epwVolume)
					.getVolumeADT())){
				visitEPWVolumeFormDown(epwVolume);
			}
		}
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		if (epuVolume instanceof VolumeADTManager) {
			if(twoPercentApplicableChecker.checkApplicable(((VolumeADTManager) epuVolume)
					.getVolumeADT())){
				visitEPUVolumeFormDown(epuVolume);
			}
		}
	}
}
