/*
 * Describes one placed light fitting: its FittingTypeEPU, a count n_k, a ceiling flag and a
 * back-reference to the containing Space. The constructor gives each instance its own
 * FittingResultsEPU, while the type and parent stay null until their setters run.
 */
package com.talmerex.epb.adt.input.illumination;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.FittingResultsEPU;

public class FittingEPU {

	private Space parentSpace;
	
	private FittingResultsEPU results;
	private FittingTypeEPU type;
	private int n_k;
	private boolean isCeilingFitting;
	
	public FittingEPU(){
		this.results = new FittingResultsEPU();
	}
	
	public Space getParentSpaceEPU() {
		return parentSpace;
	}

	public FittingResultsEPU getResultsEPU() {
		return results;
	}
	
	public FittingTypeEPU getType() {
		return type;
	}
	
	public int get_n_k() {
		return n_k;
	}
	public void set_n_k(int n_k) {
		this.n_k = n_k;
	}

	public boolean isCeilingFitting() {
		return isCeilingFitting;
	}

	public void setIsCeilingFitting(boolean value) {
		this.isCeilingFitting = value;
	}

	public void setParentSpaceEPU(Space spaceEPU){
		this.parentSpace = spaceEPU;
	}
	
	public void setType(FittingTypeEPU type) {
		this.type = type;
	}
}
