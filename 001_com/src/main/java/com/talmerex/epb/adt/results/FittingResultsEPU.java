package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.residentialventilation.Space;

/**
 * Class which holds the results of specific fittings or collections of fittings
 */
public class FittingResultsEPU {
	
	private double P_nom_rmr;
	
	public FittingResultsEPU() {
		
	}
	
	
	/**
	 * The space argument is not read, so P_nom_rmr stays 0 until set.
	 */
	public FittingResultsEPU(Space spaceEPU) {
		this();
	}


	public double get_P_nom_rmr() {
		return this.P_nom_rmr;
	}
	
	public void set_P_nom_rmr(double p_nom_rmr) {
		this.P_nom_rmr = p_nom_rmr;
	}

}
