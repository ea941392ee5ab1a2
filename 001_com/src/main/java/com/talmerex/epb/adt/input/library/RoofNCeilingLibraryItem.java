package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.RoofNCeilingLibraryItemResults;

/**
 * Opaque construction item that owns one results object, created with the instance, and writes
 * U_ind into that object instead of into a field here.
 */
public class RoofNCeilingLibraryItem extends OpaqueConstructionLibraryItem {
	private RoofNCeilingLibraryItemResults results = new RoofNCeilingLibraryItemResults();

	public RoofNCeilingLibraryItemResults getResults() {
		return results;
	}

	public void set_U_ind(double ind) {
		getResults().set_U_ind(ind);
	}

}
