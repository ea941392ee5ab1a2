package com.talmerex.epb.temp;

/**
 * Interface fields are implicitly public static final, and implementing classes use them
 * unqualified.
 */
public interface DefaultValues {

	//MEC-DIK
	double DEFAULT_TUBING_YIELD_BATH = 0.72;
	double DEFAULT_TUBING_YIELD_SINK = 0.24;
	
	//EPB
	double MULTIPLICATIONFACTOR_M = 1.5;
	double MULTIPLICATIONFACTOR_M_MINIMUM = 1.0;
	double AIR_CHANGE_RATE = 1.0;
	double REDUCTIONFACTOR_VENTILATIE = 1.0;				//geen correctie voor ventilatie (bij gebruik ventilator)
	double REDUCTIONFACTOR_DOUCHE = 1.0;
	
	
}
