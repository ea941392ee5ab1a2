/*
 * Sets a masonry item's lambda in one of three ways: straight from its material, from its
 * lambda_block, or from LambdaFormula combining the mortar and block values with R. calculate_R
 * has to run before calculate_lambda_mortar. lambda_block, whether given or copied by
 * calculate_lambda_block_material, has to be set before either block-based step.
 */
package com.talmerex.epb.calculation.adtcommunication.library;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.calculation.formularium.library.LambdaFormula;

public class Lambda {

	/**
	 * With no material set, nothing is written and lambda keeps its previous value.
	 */
	public static void calculate_lambda_material(Masonry masonry) {

		if(masonry.getMaterial()!= null){

			double result = masonry.getMaterial().getLambda();

			masonry.setLambda(result);
		}
	}

	public static void calculate_R(Masonry masonry) {

		double L = masonry.getLength();
		double H = masonry.getHeight();
		double d = masonry.getScope();

		double result = LambdaFormula.calculate_R(
				L, H, d);

		masonry.setR(result);

	}

	public static void calculate_lambda_mortar(Masonry masonry) {

		// Assumes a mortar is set; a null mortar throws NullPointerException.
		double lambda_mortar = masonry.getMortar().getLambda();
		double lambda_block = masonry.getLambda_block();
		double R = masonry.getR();

		double result = LambdaFormula.calculate_lambda(
				lambda_mortar, lambda_block, R);

		masonry.setLambda(result);
	}

	public static void calculate_lambda_block(Masonry masonry) {

		double result = masonry.getLambda_block();

		masonry.setLambda(result);
	}

	public static void calculate_lambda_block_material(Masonry masonry) {

		if(masonry.getMaterial()!= null){

			double result = masonry.getMaterial().getLambda();

			masonry.setLambda_block(result);
		}
	}

}
