/*
 * Bilinear interpolation of diffuse solar radiation in a table whose rows are indexed by slope and
 * columns by orientation, both taken from SolarRadiationTables. interpolate folds the orientation
 * into the range 0 to 180 degrees and finds the bracketing index pair on each axis. interpolateAt
 * then blends along orientation within the low and high slope rows, and after that along slope. An
 * exact table hit gives an equal index pair, which skips that axis's blend and avoids dividing by
 * zero.
 */
package com.talmerex.epb.calculation2;

public class SolarRadiationInterpolator {
	double diffuseTable[][] = SolarRadiationTables.DIFFUSE_RADIATION_TABLE;
	double slopes[] = SolarRadiationTables.SLOPE_ARRAY;
	double orientations[] = SolarRadiationTables.ORIENTATION_ARRAY;
	
	/**
	 * Default Constructor
	 */
	public SolarRadiationInterpolator(){
	}
	
	/**
	 * Interpolates for the diffuse solar radiation value for the given parameters.
	 * @param slope		the slope of the window in degrees.
	 * @param orientation		the orientation of the window in degrees
	 */
	public double interpolate(double slope, double orientation){
		// normalize the parameters
		if(orientation > 180.0) orientation -= 360.0;
		// Folding makes the result symmetric about 0 degrees: 270 becomes -90 and then 90, and -45
		// becomes 45.
		if(orientation < 0.0) orientation = Math.abs(orientation);
		
		
		int[] slopeIndices = findSlopeIndices(slope);
		int[] orientationIndices = findOrientationIndices(orientation);
		
		
		return interpolateAt(slopeIndices[0], slopeIndices[1], orientationIndices[0], orientationIndices[1], slope, orientation);
	}
	
	private int[] findSlopeIndices(double slope){
		int indexOfExactHit = -1;
		int[] indices = new int[2];
		// Scans the first nine slopes for an exact match; if several match, the last matching
		// index wins.
		for(int i=0; i<9; i++){
			if(slopes[i] == slope) indexOfExactHit = i;
		}
		// With no exact hit, the index stops at the first entry not below the slope, so the pair
		// is that entry and the one before it. This assumes ascending entries and a slope inside
		// the table's range.
		if(indexOfExactHit == -1){
			// no exact fit.
			int index = 0;
			while(slope > slopes[index]) index++;
			indices[0] = index-1;
			indices[1] = index;
		} else {
			indices[0] = indexOfExactHit;
			indices[1] = indexOfExactHit;
		}
		return indices;
	}
	
	private int[] findOrientationIndices(double orientation){
		int indexOfExactHit = -1;
		int[] indices = new int[2];
		// Same search as findSlopeIndices, applied to the folded orientation.
		for(int i=0; i<9; i++){
			if(orientations[i] == orientation) indexOfExactHit = i;
		}
		if(indexOfExactHit == -1){
			// no exact fit.
			int index = 0;
			while(orientation > orientations[index]) index++;
			indices[0] = index-1;
			indices[1] = index;
		} else {
			indices[0] = indexOfExactHit;
			indices[1] = indexOfExactHit;
		}
		return indices;
	}
	
	private double interpolateAt(int slopeLow, int slopeHigh, int orientLow, int orientHigh, double slope, double orientation){
		double orientLowValue = orientations[orientLow];
		double orientHighValue = orientations[orientHigh];
		double LowLowValue = diffuseTable[slopeLow][orientLow];
		double LowHighValue = diffuseTable[slopeLow][orientHigh];
		double HighLowValue = diffuseTable[slopeHigh][orientLow];
		double HighHighValue = diffuseTable[slopeHigh][orientHigh];
		double slopeLowValue = slopes[slopeLow];
		double slopeHighValue = slopes[slopeHigh];
		
		double lowValue;
		double highValue;
		// Equal orientation indices mean an exact column hit, so the table values are used as they
		// are.
		if(orientLow == orientHigh){
			lowValue = LowLowValue;
			highValue = HighLowValue;
		} else {
			// Linear blend along orientation in each slope row, using the same fraction of the
			// column step for both rows. For example, halfway between two columns gives the mean
			// of each row's two values.
			double slopeOfLow =  (LowHighValue - LowLowValue) / (orientHighValue - orientLowValue);
			double slopeOfHigh = (HighHighValue - HighLowValue) / (orientHighValue - orientLowValue);
			lowValue = LowLowValue + slopeOfLow * (orientation - orientLowValue);
			highValue = HighLowValue + slopeOfHigh * (orientation - orientLowValue);
		}
		
		double result;
		if(slopeLow == slopeHigh){
			result = lowValue;
		} else {
			// Then the two row results are blended along slope in the same way.
			double slopeOfLine = (highValue - lowValue) / (slopeHighValue - slopeLowValue);
			result = lowValue + slopeOfLine * (slope - slopeLowValue);
		}
		return result;
	}

	
}
