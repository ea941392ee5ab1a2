package com.talmerex.epb.data.tables;

public class TimeFractionTable {
	// rows: ventilation type option, columns: night working option
	private static final double[][] subTable = new double[][] { 
		{ 1.0, 	1.0  },
		{ 1.0,   	0.3 }
	};
	
	/**
	 * Both indices must be 0 or 1. Only ventilation 1 with night working 1 gives 0.3.
	 */
	public static double getThermalCapacityCooling(int ventilationTypeOption, int nightWorkingOption){
		return subTable[ventilationTypeOption][nightWorkingOption];
	}
}
