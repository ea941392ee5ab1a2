/*
 * Walks a building's common parts and volumes and reports missing input for separation
 * constructions and facades. Common parts and volumes send the visitor into their
 * "separationscons" collections. There, each EPU or EPW wall or window is handed to
 * sepConUChecker, and that checker's results are merged into this one's list. EP volumes first
 * gather the facades of every energy sector and report MissingFacades when there are none. UKV, U
 * and UV volumes instead run the inherited checkCollection on their own "facades". Each visited
 * EPU or EPW facade must hold at least one wall or window.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DefaultSeparationConstructionChecker extends
		DefaultMissingInputChecker {

	/**
	 * Delegate used for every wall and window visit. It can be replaced through setSepConUChecker.
	 * Its returned list is merged right after each call, so nothing from it has to outlive the
	 * visit.
	 */
	protected MissingInputChecker sepConUChecker = new SeperationConstruction_U_Checker();
	
	public DefaultSeparationConstructionChecker() {
	}
	
	public void visitUKCommonPart(UKCommonPartForm ukCP) {
		ukCP.traverseCollection(this, "separationscons");
	}
	
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm ukvCP) {
		ukvCP.traverseCollection(this, "separationscons");
	}

	@Override
	public void visitWallFormEPU(WallFormEPU wall) {
		mergeResults(sepConUChecker.checkRequiredInput(wall));
	}

	@Override
	public void visitWallFormEPW(WallFormEPW wall) {
		mergeResults(sepConUChecker.checkRequiredInput(wall));
	}

	@Override
	public void visitWindowFormEPU(WindowFormEPU window) {
		mergeResults(sepConUChecker.checkRequiredInput(window));
	}

	@Override
	public void visitWindowFormEPW(WindowFormEPW window) {
		mergeResults(sepConUChecker.checkRequiredInput(window));
	}

	public void setSepConUChecker(MissingInputChecker sepConUChecker) {
		this.sepConUChecker = sepConUChecker;
	}
	
	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		checkFacades(epwVolume);
		epwVolume.traverseCollection(this, "separationscons");
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		checkFacades(epuVolume);
		epuVolume.traverseCollection(this, "separationscons");
	}
	
	/**
	 * Pools the facades of all energy sectors only to learn whether the volume has any. Each
	 * sector's facades are also visited so their wall and window counts get checked. Example: two
	 * sectors with 0 facades each give one MissingFacades for the volume, not one per sector.
	 */
	private void checkFacades(EPVolumeForm epVolume) {
		List allFacadesInTheVolume = new ArrayList();
		Iterator<EnergySectorForm> energySectors = epVolume.getIterator("energysectors");
		EnergySectorForm es = null;
		while (energySectors.hasNext()) {
			es = energySectors.next();
			allFacadesInTheVolume.addAll((Collection) es.getElement("facades"));
			es.traverseCollection(this, "facades");
		}
		if (allFacadesInTheVolume.isEmpty()) {
			addMissingInput(new MissingFacades("facades",epVolume));
		}
	}
	
	/**
	 * Raised against the volume but declares EnergySectorForm as its entity type, since
	 * checkFacades reads facades from the volume's energy sectors.
	 */
	private class MissingFacades extends MissingInput {

		public MissingFacades(String aspect, Form form) {
			super(aspect, form);
		}

		public Class<EnergySectorForm> getEntityType() {
			return EnergySectorForm.class;
		}
	}

	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {
		// These volumes hold "facades" directly, so the inherited collection check replaces the
		// per-sector gathering used for EP volumes. Facades are visited before separation
		// constructions.
		checkCollection(ukvVolume, "facades");
		ukvVolume.traverseCollection(this, "facades");
		ukvVolume.traverseCollection(this, "separationscons");
	}

	@Override
	public void visitUVolume(UVolumeForm uVolume) {
		checkCollection(uVolume, "facades");
		uVolume.traverseCollection(this, "facades");
		uVolume.traverseCollection(this, "separationscons");
	}

	@Override
	public void visitUVVolume(UVVolumeForm uvVolume) {
		checkCollection(uvVolume, "facades");
		uvVolume.traverseCollection(this, "facades");
		uvVolume.traverseCollection(this, "separationscons");
	}

	@Override
	public void visitFacadeFormEPU(FacadeFormEPU facade) {
		checkSepConCount(facade);
	}

	@Override
	public void visitFacadeFormEPW(FacadeFormEPW facade) {
		checkSepConCount(facade);
	}

	/**
	 * Reports "walls" only when both counts are zero or less. A facade with 0 walls and 1 window
	 * passes.
	 */
	private void checkSepConCount(FacadeForm facade) {
		if (facade.getNoOfElements("walls")<=0 && facade.getNoOfElements("windows")<=0) {
			addMissingInput("walls",facade);
		}		
	}
}
