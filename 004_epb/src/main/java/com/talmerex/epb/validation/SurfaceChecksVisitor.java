/*
 * Walks volume and common-part forms through their separationscons collection and, for each wall
 * or window reached, merges the results of a nested surface checker and requires setSurface.
 * Unlike ConstructionSurfaceVisitor it does not move on to the parent element. surfaceChecker
 * defaults to a FacadeChecker and can be replaced through setSurfaceChecker. Collection is left to
 * BaseRequirementsVisitor.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

public class SurfaceChecksVisitor extends BaseRequirementsVisitor {

	/**
	 * Called with each wall or window itself, not with its parent.
	 */
	private MissingInputChecker surfaceChecker = new FacadeChecker();

	// This way we make sure all separationsconstruction types are traversed.

	public void visitEPWVolumeForm(EPWVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitEPUVolumeForm(EPUVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	/**
	 * The same fan-out covers UKV, U and UV volumes and both common-part forms, so surfaces under
	 * any of them reach the wall and window methods.
	 */
	public void visitUKVVolume(UKVVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitUVolume(UVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitUVVolume(UVVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitUKCommonPart(UKCommonPartForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitUKVCommonPart(UKVCommonPartForm f) {
		f.traverseCollection(this, "separationscons");
	}

	// wall
	public void visitWallFormEPU(WallFormEPU f) {
		// surfaceChecker runs on every wall and window, whether or not setSurface is present.
		addMissingInputs(surfaceChecker.check(f));
		requireElement(f, "setSurface");
	}

	public void visitWallFormEPW(WallFormEPW f) {
		addMissingInputs(surfaceChecker.check(f));
		requireElement(f, "setSurface");
	}

	// window
	public void visitWindowFormEPU(WindowFormEPU f) {
		addMissingInputs(surfaceChecker.check(f));
		requireElement(f, "setSurface");
	}

	public void visitWindowFormEPW(WindowFormEPW f) {
		addMissingInputs(surfaceChecker.check(f));
		requireElement(f, "setSurface");
	}

	/**
	 * Replacing the checker lets a test observe the delegation without the facade checks.
	 */
	public void setSurfaceChecker(MissingInputChecker surfaceChecker) {
		this.surfaceChecker = surfaceChecker;
	}
}
