/*
 * Holds fixed average use factor rows for EPW heating, cooling and overheating, EPU heating and
 * EPU cooling, each indexed by a movability option. Each getter indexes straight into its array,
 * so an option outside 0 to 3 throws ArrayIndexOutOfBoundsException. EPU cooling reads from two
 * 4-by-2 grids. For options 0 and 1 the row and column come from two flags. For later options the
 * option itself is the row.
 */
package com.talmerex.epb.data.tables;

public class AverageUseFactorTable {
	
	private static final double[] tableDataEPWHeating = new double[] { 0.0, 0.0, 1 , 0.0};

	private static final double[] tableDataEPWCooling = new double[] { 0.2, 0.5, 1.0 , 0.0};

	private static final double[] tableDataEPWOverHeating = new double[] { 0.5, 0.6, 1.0 , 0.0};

	private static final double[] tableDataEPUHeating = new double[] { 0.4, 0.4, 1 , 0.0};

	private static final double[][] tableDataEPUCoolingManueel = new double[][] {
		{0.5, 0.4},
		{0.4, 0.5},
		{1.0, 1.0},
		{0.0, 0.0}
	};
	
	private static final double[][] tableDataEPUCoolingAutomaat = new double[][] {
		{0.6, 0.6},
		{0.7, 0.7},
		{1.0, 1.0},
		{0.0, 0.0}
	};
	
	public static double getAverageUseFactorEPWHeating(int movabilityOption){
		return tableDataEPWHeating[movabilityOption];
	}
	
	public static double getAverageUseFactorEPWCooling(int movabilityOption){
		return tableDataEPWCooling[movabilityOption];
	}
	
	public static double getAverageUseFactorEPWOverHeating(int movabilityOption){
		return tableDataEPWOverHeating[movabilityOption];
	}
	
	public static double getAverageUseFactorEPUHeating(int movabilityOption){
		return tableDataEPUHeating[movabilityOption];
	}
	
	//Manual and automatic options are looked up by permanent use and cooling, other options by their own row
	public static double getAverageUseFactorEPUCooling(int movabilityOption, boolean coolingOption, boolean permanentUseOption){
		
		// useFactorIndex becomes 1 when either flag is set. It is read only for options 2 and up,
		// whose two columns hold equal values, so option 2 gives 1.0 either way.
		int useFactorIndex = 0;
		int coolingIndex = 0;
		int permanentGebruikIndex = 0;
		
		if(coolingOption){
			coolingIndex = 1;
		}
		
		if(permanentUseOption){
			permanentGebruikIndex = 1;
		}
		
		if(coolingOption | permanentUseOption){
			useFactorIndex = 1;
		}
		
		// Example: manual (option 0) with cooling true and permanent use false reads row 0, column
		// 1, giving 0.4.
		if(movabilityOption == 0){
			return tableDataEPUCoolingManueel[permanentGebruikIndex][coolingIndex];
		
		}else if(movabilityOption == 1){
			
			return tableDataEPUCoolingAutomaat[permanentGebruikIndex][coolingIndex];
		
		}else{
			
			return tableDataEPUCoolingAutomaat[movabilityOption][useFactorIndex];
		}
		
	}

}
