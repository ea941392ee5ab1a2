/*
 * Computes thermal resistances for the sub-layers of a heterogeneous layer and combines them into
 * the parent item's R. A plain sub-layer's R comes from the wall formula using the parent's d and
 * the sub-layer's lambda. A cavity's R comes from one of three heat-flow formulas. calculate_f_R
 * then adds a term built from each sub-layer's f and R to the parent's running R_sum. The parent
 * overload of calculate_R turns that sum into the item's R. Sub-layer R has to be set before
 * calculate_f_R, and every sub-layer's calculate_f_R has to run before the parent's calculate_R.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.adt.results.library.HeterogeneLayerLibraryItemResults;
import com.talmerex.epb.adt.results.library.WallLayerResults;
import com.talmerex.epb.calculation.formularium.library.R_HeterogeneLayerLibraryItemFormula;
import com.talmerex.epb.calculation.formularium.library.U_WallLibraryItemFormula;

public class R_HeterogeneLayerLibraryItem {

	/**
	 * d is taken from the parent layer, not the sub-layer, so all plain sub-layers of one item
	 * share that d and differ only in lambda.
	 */
	public static void calculate_R(HeterogeneLayerLayer heterogeneLayerLayer) {

		WallLayerResults results = heterogeneLayerLayer.getResults();

		double d = heterogeneLayerLayer.getParentHeterogeneLayer().get_d();
		double lambda = heterogeneLayerLayer.get_lambda();

		results.set_R(U_WallLibraryItemFormula.calculate_R(d, lambda));

	}

	/**
	 * The cavity's own d is passed as b together with the parent's d; the up, horizontal and down
	 * variants differ only in which formula they call.
	 */
	public static void calculate_R_heatflowup(CavityHeterogeneLayerLayer cavity) {
		WallLayerResults results = cavity.getResults();

		double b = cavity.get_d();
		double d = cavity.getParentHeterogeneLayer().get_d();

		double result = R_HeterogeneLayerLibraryItemFormula.calculate_R_heatflowup(b, d);

		results.set_R(result);
	}

	public static void calculate_R_heatflowhor(CavityHeterogeneLayerLayer cavity) {
		WallLayerResults results = cavity.getResults();

		double b = cavity.get_d();
		double d = cavity.getParentHeterogeneLayer().get_d();

		double result = R_HeterogeneLayerLibraryItemFormula.calculate_R_heatflowhor(b, d);

		results.set_R(result);
	}

	public static void calculate_R_heatflowdown(CavityHeterogeneLayerLayer cavity) {
		WallLayerResults results = cavity.getResults();

		double b = cavity.get_d();
		double d = cavity.getParentHeterogeneLayer().get_d();

		double result = R_HeterogeneLayerLibraryItemFormula.calculate_R_heatflowdown(b, d);

		results.set_R(result);
	}

	/**
	 * Adds to R_sum rather than setting it, so the total grows from whatever R_sum already holds,
	 * and calling this twice for one sub-layer counts that sub-layer twice.
	 */
	public static void calculate_f_R(HeterogeneLayerLayer heterogeneLayerLayer) {

		HeterogeneLayerLibraryItem heterogeneLayerLibraryItem = heterogeneLayerLayer.getParentHeterogeneLayer();

		double f = heterogeneLayerLayer.get_f();
		double R = heterogeneLayerLayer.getResults().get_R();

		double result = R_HeterogeneLayerLibraryItemFormula.calculate_f_R(f, R);

		heterogeneLayerLibraryItem.getResults().add_R_sum(result);
	}


	/**
	 * Overload for the whole item; it reads the R_sum accumulated by calculate_f_R and stores the
	 * formula result as the item's R.
	 */
	public static void calculate_R(HeterogeneLayerLibraryItem heterogeneLayerLibraryItem) {
		HeterogeneLayerLibraryItemResults results = heterogeneLayerLibraryItem.getResults();

		double R_sum = results.get_R_sum();

		double result = R_HeterogeneLayerLibraryItemFormula.calculate_R(R_sum);

		results.set_R(result);
	}




}
