/*
 * Validates construction surfaces: volume forms pass the visitor to their separationscons
 * collection, walls and windows require setSurface and then pass the visitor on to their parent
 * element, and facades require adjacentspace. check refuses facade forms as a starting point, so
 * the facade visit methods run only when a facade is reached from another form during traversal.
 * Collection of the missing inputs is left to BaseRequirementsVisitor's check.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;

import java.util.Vector;

public class ConstructionSurfaceVisitor extends BaseRequirementsVisitor {

	public Vector check(Form f) {

		// A facade passed in directly throws IllegalArgumentException before anything is
		// collected; the non-short-circuit | simply evaluates both instanceof tests.
		if (f instanceof FacadeFormEPW | f instanceof FacadeFormEPU)
			throw new IllegalArgumentException();

		return super.check(f);
	}

	/**
	 * Volumes add no requirement of their own and only pass the visitor to every separation
	 * construction.
	 */
	public void visitEPWVolumeForm(EPWVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitEPUVolumeForm(EPUVolumeForm f) {
		f.traverseCollection(this, "separationscons");
	}

	public void visitFacadeFormEPW(FacadeFormEPW f) {
		requireElement(f, "adjacentspace");
	}

	public void visitFacadeFormEPU(FacadeFormEPU f) {
		requireElement(f, "adjacentspace");
	}

	// wall
	public void visitWallFormEPW(WallFormEPW f) {
		// After its own requirement the wall continues the visit at its parent element, so the
		// parent's visit method runs within the same check.
		requireElement(f, "setSurface");
		f.traverseChildElement(this, "parent");
	}

	public void visitWallFormEPU(WallFormEPU f) {
		requireElement(f, "setSurface");
		f.traverseChildElement(this, "parent");
	}

	// window
	public void visitWindowFormEPW(WindowFormEPW f) {
		// Windows follow the same rule as walls: setSurface first, then the parent element.
		requireElement(f, "setSurface");
		f.traverseChildElement(this, "parent");
	}

	public void visitWindowFormEPU(WindowFormEPU f) {
		requireElement(f, "setSurface");
		f.traverseChildElement(this, "parent");
	}
}
