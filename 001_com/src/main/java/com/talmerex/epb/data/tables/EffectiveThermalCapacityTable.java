/*
 * Returns a thermal capacity from a 3-by-3 grid by mass option, then ceiling option; for example,
 * 1 and 2 give 180.0.
 */
package com.talmerex.epb.data.tables;

public class EffectiveThermalCapacityTable {
	
	private static final double[][] tableData = new double[][] { 
		{ 55.0, 	55.0,  	55.0 },
		{ 55.0,   	110.0,	180.0},
		{ 55.0,  	180.0,	360.0}
	};
		
	public static double getThermalCapacity(int massaOption, int ceilingOption){
		return tableData[massaOption][ceilingOption];
	}
}
