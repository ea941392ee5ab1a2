package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.residentialventilation.Space;

//Object for Fitting Results for energylevel space
public class FittingResultsEPU
{
	//region definition of parameters
	private double P_nom_rmr;
	//endregion
	
	//region get/set methods
	public FittingResultsEPU()
	{
		
	}
	
	public FittingResultsEPU(Space space)
	{
		this();
	}
	
	/**
	 * P_nom_rmr is 0.0 until set. No range check is applied.
	 */
	public double get_P_nom_rmr(){ return P_nom_rmr;}
	public void set_P_nom_rmr( double P_nom_rmr ){ this.P_nom_rmr = P_nom_rmr;}
	//endregion
}
