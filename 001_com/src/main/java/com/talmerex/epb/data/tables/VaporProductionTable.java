/*
 * Reads a 12-entry vapor production table by index, given directly or via Month.getIndex();
 * indexes 5 to 8 hold 0.00.
 */
package com.talmerex.epb.data.tables;

import com.talmerex.epb.data.Month;

public class VaporProductionTable {
	
	private static double[] tableData = new double[] { 
		0.38, 0.37, 0.23, 0.08, 0.03, 0.00, 0.00, 0.00, 0.00, 0.02, 0.25, 0.36 
	}; 
	
	public static double getVaporProduction(int month){
		return tableData[month];
	}
	
	public static double getVaporProduction(Month month){
		return tableData[month.getIndex()];
	}
}
