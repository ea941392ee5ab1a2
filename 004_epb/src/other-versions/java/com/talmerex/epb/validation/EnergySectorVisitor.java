/*
 * For an EPU volume, passes each form in energysectors to sectorRmrChecker and then sectorChecker
 * and merges both lists into the shared result. check clears that list first, and the setters swap
 * the default nested checkers.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;

import java.util.Iterator;
import java.util.Vector;

public class EnergySectorVisitor extends MissingInputChecker {

	private MissingInputChecker sectorRmrChecker = new EpuEnergySectorChecker();
	private MissingInputChecker sectorChecker = new VentilationRequirementsVisitor();

	public Vector check(Form f) {

		missingInputs.clear();
		f.accept(this);

		return missingInputs;
	}

	public void visitEPUVolumeForm(EPUVolumeForm epuv) {

		// Every element of energysectors is cast to EnergySectorFormEPU, so any other type there
		// throws ClassCastException.
		Iterator i = epuv.findCollectionIterator("energysectors");
		while (i.hasNext()) {
			EnergySectorFormEPU esf = (EnergySectorFormEPU) i.next();
			addMissingInputs(sectorRmrChecker.check(esf));
			addMissingInputs(sectorChecker.check(esf));
		}
	}

	public void setSectorChecker(MissingInputChecker sectorChecker) {
		this.sectorChecker = sectorChecker;
	}

	public void setSectorRmrChecker(MissingInputChecker sectorRmrChecker) {
		this.sectorRmrChecker = sectorRmrChecker;
	}	
}
