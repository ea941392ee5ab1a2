/*
 * Exposes a slope-by-orientation grid of factors as public static arrays that callers index
 * directly.
 */
package com.talmerex.epb.temp;

/**
 * Stand-in: the table of correction factors for diffuse sun radiation (rows by slope, columns by
 * orientation, both in degrees) is not in the project. Until its values are filled in, every
 * factor is 1, which leaves the diffuse radiation of an isotropic sky.
 */
public class CorrectionFactor {

	/**
	 * Nine steps of 22.5 degrees from 0 to 180; index i here is row i of the table.
	 */
	public static final double[] SLOPE_ARRAY = {0, 22.5, 45, 67.5, 90, 112.5, 135, 157.5, 180};

	/**
	 * Index j here is column j, so slope 45 and orientation 90 read DIFFUSE_RADIATION_TABLE[2][4].
	 */
	public static final double[] ORIENTATION_ARRAY = {0, 22.5, 45, 67.5, 90, 112.5, 135, 157.5, 180};

	public static final double[][] DIFFUSE_RADIATION_TABLE = new double[SLOPE_ARRAY.length][ORIENTATION_ARRAY.length];

	static {
		for (double[] row : DIFFUSE_RADIATION_TABLE) {
			java.util.Arrays.fill(row, 1d);
		}
	}

}
