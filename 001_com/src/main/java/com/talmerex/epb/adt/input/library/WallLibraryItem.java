package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.WallLibraryItemResults;

/**
 * Wall library item that owns one results object, made in the instance initializer, and writes R
 * and U_ind into that object rather than into fields here.
 */
public class WallLibraryItem extends OpaqueConstructionLibraryItem {

	private WallLibraryItemResults results;

	public WallLibraryItemResults getResults() {
		return results;
	}

	public void set_R(double r) {
		getResults().set_R(r);
	}

	public void set_U_ind(double ind) {
		getResults().set_U_ind(ind);
	}

	{
		results = new WallLibraryItemResults();
	}

	private double z;

	public double get_z() {
		return z;
	}

	public void set_z(double z) {
		this.z = z;
	}
	
}
