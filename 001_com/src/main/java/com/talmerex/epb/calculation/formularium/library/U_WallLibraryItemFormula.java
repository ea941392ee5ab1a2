/*
 * Stateless static formulas for the thermal resistance and U-value of walls, floors, basements and
 * elements against the ground or adjoining rooms. Layer resistances from calculate_R can be summed
 * into the R_tot that calculate_U and calculate_U_GROUNDED_AND_AOR take together with the two
 * surface resistances. The correction DELTA_U is built from calculate_DELTA_U_f and a second term
 * in calculate_DELTA_U. For buried floors, the equivalent thicknesses from
 * calculate_d_basementfloor and calculate_d_basementwall feed the two U_bur variants.
 */
package com.talmerex.epb.calculation.formularium.library;

public class U_WallLibraryItemFormula {

    /**
     * Resistance of one homogeneous layer as thickness over conductivity, e.g. d=0.1 and
     * lambda=0.04 give 2.5; a lambda of zero yields infinity, since this is double division.
     */
    public static double calculate_R(double d, double lambda){
        //3.5.1.1
        double result = d/lambda;
        return result;
    }
    /*
        d = layer thickness
        λ = thermal conductibility
     */

    public static double calculate_U(double R_1_ind,
                                                  double R_2_ind,
                                                  double R_tot,
                                                  double DELTA_U){
        //3.5.1.2
        double result = 1/(R_1_ind+R_tot+R_2_ind)+DELTA_U;
        // Conductance is the reciprocal of the full series resistance, and DELTA_U is added
        // outside it; e.g. 0.13+2.5+0.04=2.67 gives about 0.375 plus DELTA_U.
        return result;
    }

    public static double calculate_DELTA_U(double DELTA_U_f,
                                                            double DELTA_U_r){
        //NBN_TW-32_13788
        //5.8.1 metal ties
        double result = DELTA_U_f+DELTA_U_r;
        return result;
    }

    public static double calculate_DELTA_U_f(double alpha, //5.8
                                                              double lambda_f,
                                                              double A_f,
                                                              double n_f,
                                                              double l_mech,
                                                              double lambda_insulation,
                                                              double R_tot,
                                                              double d_eff_iso){
        //NBN_TW-32_13788
        //5.8.1 metal ties
        double result;

        // The tie length counts only up to the effective insulation thickness; e.g. l_mech=0.12,
        // d_eff_iso=0.1, lambda 0.04 and R_tot 2.5 give 0.1/0.04/2.5=1.0.
        result = Math.min(l_mech,d_eff_iso)/lambda_insulation/R_tot;
        result = Math.pow(result,2);
        result *= alpha;
        // Scaled by the tie conductance lambda_f*A_f*n_f per insulation thickness, so d_eff_iso
        // must be nonzero.
        result *= lambda_f*A_f*n_f/d_eff_iso;

        return result;
    }

    public static double calculate_d_basementfloor(double d_tot){
        //3.5.1.4
        return 2.42+d_tot;
    }

    public static double calculate_d_basementwall(double R_tot, double R_2_ind){
        //3.5.1.4
        return 2*(0.04+R_tot+R_2_ind);
    }

    public static double calculate_U_bur_floor_thinner_than_walls(double z,
                                                                                   double d_basementfloor,
                                                                                   double d_basementwall,
                                                                                   double DELTA_U){
        //3.5.2.2
        double result = z/d_basementwall;
        result += 1;
        // Computes ln(1+z/d_basementwall)*4/(pi*z); a z of zero gives log(1)=0 times infinity,
        // which is NaN.
        result = Math.log(result);
        result *= (4/(Math.PI*(z)));
        // Only this factor differs from the thicker-than-walls variant, which uses the wall
        // thickness here instead of the floor thickness.
        result *= 1+(0.5*d_basementfloor/(d_basementfloor+z));
        result += DELTA_U;
        return result;
    }

    public static double calculate_U_bur_floor_thicker_than_walls(double z,
                                                                                  double d_basementwall,
                                                                                   double DELTA_U){
        //3.5.2.2
        double result = z/d_basementwall;
        result += 1;
        result = Math.log(result);
        result *= (4/(Math.PI*(z)));
        result *= 1+(0.5*d_basementwall/(d_basementwall+z));
        result += DELTA_U;
        return result;
    }

    public static double calculate_U_GROUNDED_AND_AOR(double R_1_ind,
                                                    double R_2_ind,
                                                    double R_tot,
                                                    double DELTA_U,
                                                    double reductionfactor){
        //3.5.3.1
        double result = 1/(R_1_ind+R_tot+R_2_ind)*reductionfactor+DELTA_U;
        // The reduction factor scales only the conductance term, not DELTA_U.
        return result;
    }

    public static double calculate_a(   double r_tot,   //3.5.3.9
                                        double r_1_ind){
        double result = 1/(r_tot+r_1_ind);
        // Equals (r_tot+r_1_ind)/(1+r_tot+r_1_ind), so it stays below 1 for positive inputs; e.g.
        // a sum of 3 gives 0.75.
        return 1/(result+1);
    }


}
