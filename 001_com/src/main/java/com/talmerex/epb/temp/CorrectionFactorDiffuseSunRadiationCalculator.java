package com.talmerex.epb.temp;

/**
 * Looks up a correction factor in a table with rows by slope and columns by orientation,
 * interpolating between neighbouring entries.
 */
public class CorrectionFactorDiffuseSunRadiationCalculator {

	//fields
	double[][] valuesTable;
	double[] slopeValues;
	double[] orientationValues;
	
	//constructor
	public CorrectionFactorDiffuseSunRadiationCalculator() {
		this.valuesTable = CorrectionFactor.DIFFUSE_RADIATION_TABLE;
		this.slopeValues = CorrectionFactor.SLOPE_ARRAY;
		this.orientationValues = CorrectionFactor.ORIENTATION_ARRAY;
	}
	
	//method
	public double getCorrectionFactor(double aSlope, double anOrientation) {
		double orientation= anOrientation;
				
		// Folds orientation into 0..180 on the assumption that the table is symmetric. For
		// example, 270 becomes -90 and then 90, and -45 becomes 45.
		if ( orientation > 180 ) { 
			orientation -= 360; 
		}; 
		if ( orientation < 0 ) { 
			orientation= Math.abs(orientation);
		};
		
		int[] indexSlope = determineRowIndices(aSlope);
		int[] indexOrientation = determineColIndices(orientation);
		
		return interpolateCorrectionFactor(indexSlope[0],indexSlope[1],indexOrientation[0],indexOrientation[1],aSlope,orientation);
	}

	
	//help method
	private int[] determineRowIndices(double aSlope){
		int slopeIndex1 = -1;
		int slopeIndex2;
		int[] indexSlope = new int[2];
		
		// Assumes at least nine table entries. With duplicate entries, the last matching index
		// wins.
		for ( int i = 0; i < 9; i++) {
			if ( slopeValues[i] == aSlope ) {slopeIndex1 = i;};
		};
		if ( slopeIndex1 == -1 ) {//if slope doesn't have a row in the table
			int i = 0;
			// aSlope must lie inside the range of the ascending table values, or the index leaves
			// the array.
			while ( aSlope > slopeValues[i] ) {
				i++;
			};
			// The two rows bracket the input: slopeValues[i-1] < aSlope < slopeValues[i].
			slopeIndex1 = i-1;
			slopeIndex2 = i;
			indexSlope[0] = slopeIndex1;
			indexSlope[1] = slopeIndex2;
		}else { //if slope has a row in the table
			indexSlope[0] = slopeIndex1;
			indexSlope[1] = slopeIndex1;
		}
		return indexSlope;
	}
	
	private int[] determineColIndices(double anOrientation){
		int orientationIndex1 = -1;
		int orientationIndex2;
		int[] indexOrientation = new int[2];
	
		for ( int i = 0; i < 9; i++) {
			if ( orientationValues[i] == anOrientation ) {orientationIndex1 = i;};
		};
		if ( orientationIndex1 == -1 ) {//if orientation doesn't have a column in the table
			int i = 0;
			// Same rule as for slope: the orientation must lie inside the ascending table range.
			while ( anOrientation > orientationValues[i] ) {
				i++;
			};
			orientationIndex1 = i-1;
			orientationIndex2 = i;
			indexOrientation[0] = orientationIndex1;
			indexOrientation[1] = orientationIndex2;
		}else { //if orientation has a column in the table
			indexOrientation[0] = orientationIndex1;
			indexOrientation[1] = orientationIndex1;
		}
		return indexOrientation;
	}
	
	/**
	 * Bilinear interpolation: first along orientation within both rows, then along slope between
	 * those two results.
	 */
	private double interpolateCorrectionFactor(int aRow1, int aRow2, int aCol1, int aCol2, double aSlope, double anOrientation) {
		
		//interpolate correct rows for a horizontal interpolation: Y1 & Y2

		//cfr. x-axis of the table
		double valueH_Xa= orientationValues[aCol1];			//value of a on horizontal axis
		double valueH_Xb= orientationValues[aCol2];			//value of b on horizontal axis
		
		//cfr. y-axis of the table
		double valueH_Y1a= valuesTable[aRow1][aCol1];		//value of Ya1 on horizontal axis
		double valueH_Y1b= valuesTable[aRow1][aCol2]; 		//value of Yb1 on horizontal axis
		double valueH_Y2a= valuesTable[aRow2][aCol1];		//value of Ya2 on horizontal axis
		double valueH_Y2b= valuesTable[aRow2][aCol2]; 		//value of Yb2 on horizontal axis

				
		//cfr. x-axis of the table
		double valueV_X1= slopeValues[aRow1];		//value of X1 on vertical axis
		double valueV_X2= slopeValues[aRow2];		//value of X2 on vertical axis
		
		//cfr. y-axis of the table
		double valueV_Y1;		//value of Y1 on vertical axis
		// Equal columns mean an exact hit, and skipping the slope formula avoids dividing by zero.
		if (aCol1 == aCol2) {					//in case aCol1 == aCol2, Y1 is value from the table
			valueV_Y1= valueH_Y1a;
		}else {
			double ricoH1= (valueH_Y1b-valueH_Y1a)/(valueH_Xb-valueH_Xa);
			valueV_Y1= valueH_Y1a + ricoH1* (anOrientation-valueH_Xa);
		};
		double valueV_Y2;		//value of Y2 on vertical axis
		if (aCol1 == aCol2) {					//in case aCol1 == aCol2, Y2 is value from the table
			valueV_Y2= valueH_Y2a;
		}else {
			double ricoH2= (valueH_Y2b-valueH_Y2a)/(valueH_Xb-valueH_Xa);
			valueV_Y2= valueH_Y2a + ricoH2* (anOrientation-valueH_Xa);
		};
		
		//interpolate final result	
		double correctionFactor;
		if (aRow1 == aRow2) {			//in case aRow1 == aRow2, cf is value from the table
			correctionFactor= valueV_Y1;
		}else {	
			// For example, Y1=0.8 at slope 30 and Y2=0.6 at slope 60 give 0.7 at slope 45.
			double ricoV= (valueV_Y2-valueV_Y1)/(valueV_X2-valueV_X1);
			correctionFactor= valueV_Y1 + ricoV* (aSlope-valueV_X1);
		};
		
		return correctionFactor;
	}
	
}
