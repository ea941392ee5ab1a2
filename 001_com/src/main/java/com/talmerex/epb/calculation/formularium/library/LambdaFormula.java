package com.talmerex.epb.calculation.formularium.library;

public class LambdaFormula {
    /*
    descr	unit	key	value
    length mortar joint	mm	L	12
    thickness mortar L	mm	d	15
    perim mortar joint	mm	H	300
    fract area mortar	-	R	0
    thermal cond lambda mortar	W/m.k	lambda_mortar	1.5
    thermal cond lambda block	W/m.k	lambda_block	0.19
    thermal cond lambda (horiz)	W/m.k	lambda	0.19
     */

    public static double calculate_R(double L, double H, double d) {
        // This gives the mortar area fraction: with L 12, H 300 and d 15 it is 1-3600/8505, about
        // 0.58.
        double result=1-((L*H)/((L+d)*(H+d)));
        return result;
    }

    /**
     * This is a linear mix by fraction R, so R 0 returns lambda_block unchanged.
     */
    public static double calculate_lambda(double lambda_mortar, double lambda_block, double R) {
        double result=(lambda_block*(1-R))+(lambda_mortar*R);
        return result;
    }
}
