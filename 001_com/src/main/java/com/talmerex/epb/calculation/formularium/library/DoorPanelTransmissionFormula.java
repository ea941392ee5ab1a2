package com.talmerex.epb.calculation.formularium.library;

public class DoorPanelTransmissionFormula {

    /*
    descr	symbol	ref_NBN_TR_12831-1
    transmittance coeff panel	U dp	3.5.3.8(β)
    total door panel ccurface	A d	3.5.3.11(β)
    ind trasmission coeff	U d,ind	3.5.3.3(β)
     */

    public static double calculate_U_dp(double d_dp, double lambda_dp){
        //3.5.3.8
        double result = 1/(0.04+d_dp/lambda_dp+0.13);
        // For example, d_dp 0.04 and lambda_dp 0.2 give 1/(0.04+0.2+0.13) = 1/0.37, about 2.70;
        // lambda_dp must be nonzero.
        return result;
    }

    public static double calculate_A_d(double A_dp, double A_r){
        //3.5.3.11
        double result = A_dp+A_r;
        return result;
    }

    /**
     * This is an area-weighted mean of panel and remainder plus the edge term l_p*Psi_p, so A_d
     * must be nonzero; calculate_A_d gives A_dp+A_r.
     */
    public static double calculate_U_d_ind(     double U_dp,
                                                        double A_dp,
                                                        double A_r,
                                                        double U_r,
                                                        double l_p,
                                                        double Psi_p,
                                                        double A_d){
        //3.5.3.3
        double result = (A_dp*U_dp+A_r*U_r+l_p*Psi_p)/A_d;
        return result;
    }
}
