/*
 * Collects the inputs an EPU volume needs for its reference values. checkRequiredInput clears the
 * result vector, lets the volume accept this visitor and returns that vector. visitEPUVolumeForm
 * runs six sub-checkers on the whole volume, handing each result to mergeResults. The order is
 * illumination, minimum occupation, supply design rate, exhaust design rate, surface (ATChecker)
 * and LRmrChecker. Unlike the characteristic value checkers, this class runs no junction check and
 * shares its vector with no sub-checker. Each of the six sub-checkers has a setter.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.checkers.ventilation.ExhaustDesignRateChecker;
import com.talmerex.epb.checkers.ventilation.MinOccupationChecker;
import com.talmerex.epb.checkers.ventilation.SupplyDesignRateChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

import java.util.Vector;

public class PECReferenceValueCheckerEPU extends MissingInputChecker {
	private MissingInputChecker illuminationChecker = new WLightSeciChecker();
	private MissingInputChecker spaceOccupationChecker = new MinOccupationChecker(); 
	private MissingInputChecker supplyDesignRateChecker = new SupplyDesignRateChecker();
	private MissingInputChecker exhaustDesignRateChecker = new ExhaustDesignRateChecker();
	private MissingInputChecker surfaceChecker = new ATChecker();
	private MissingInputChecker lRmrChecker = new LRmrChecker();
	

	/**
	 * The vector returned is the field itself, so calling again clears the vector an earlier
	 * caller received.
	 */
	public Vector checkRequiredInput(Form volume) {
		incompleteForms.clear();
		volume.accept(this);
		return incompleteForms;
	}
	
	/**
	 * All six checks run on every visit, each on the same volume, whatever the earlier ones found.
	 */
	public void visitEPUVolumeForm (EPUVolumeForm epuVolume) {
		mergeResults(illuminationChecker.checkRequiredInput(epuVolume));
		mergeResults(spaceOccupationChecker.checkRequiredInput(epuVolume));
		mergeResults(supplyDesignRateChecker.checkRequiredInput(epuVolume));
		mergeResults(exhaustDesignRateChecker.checkRequiredInput(epuVolume));
		mergeResults(surfaceChecker.checkRequiredInput(epuVolume));
		mergeResults(lRmrChecker.checkRequiredInput(epuVolume));
	}
	
	

	/**
	 * @param exhaustDesignRateChecker the exhaustDesignRateChecker to set
	 */
	public void setExhaustDesignRateChecker(
			MissingInputChecker exhaustDesignRateChecker) {
		this.exhaustDesignRateChecker = exhaustDesignRateChecker;
	}

	/**
	 * @param illuminationChecker the illuminationChecker to set
	 */
	public void setIlluminationChecker(MissingInputChecker illuminationChecker) {
		this.illuminationChecker = illuminationChecker;
	}

	/**
	 * @param spaceOccupationChecker the spaceOccupationChecker to set
	 */
	public void setSpaceOccupationChecker(
			MissingInputChecker spaceOccupationChecker) {
		this.spaceOccupationChecker = spaceOccupationChecker;
	}


	/**
	 * @param supplyDesignRateChecker the supplyDesignRateChecker to set
	 */
	public void setSupplyDesignRateChecker(
			MissingInputChecker supplyDesignRateChecker) {
		this.supplyDesignRateChecker = supplyDesignRateChecker;
	}

	/**
	 * @param surfaceChecker the surfaceChecker to set
	 */
	public void setSurfaceChecker(MissingInputChecker surfaceChecker) {
		this.surfaceChecker = surfaceChecker;
	}

	/**
	 * @param lRmrChecker the lRmrChecker to set
	 */
	public void setLRmrChecker(MissingInputChecker lRmrChecker) {
		this.lRmrChecker = lRmrChecker;
	}

	
}
