/*
 * Computes monthly transmission losses for heating and cooling. The coefficient H_T is built from
 * direct loss L_D, a sum of per-construction U·A·n·b terms, plus L_S, the loss H_U through
 * adjacent unheated spaces, and optionally a junction term. H_U comes from the reduction factor b.
 * The monthly loss is H_T times a temperature difference times the month length. Helper methods
 * correct a U-value for added layers; all are static and stateless.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class TransmissionLossesFormula {
    // 3.3.1	Transmissieverliezen	59
    // Formule 69
    public static double calculate_Q_T_heat_seci_m
    (
                                                        double H_T_seci_m,
                                                        double theta_i_heat,
                                                        double theta_e_m,
                                                        double t_m
    )
    {
        double result;
        // Example: H 100, inside 18, outside 8 and t 1 give 1000. An outside temperature above the
        // inside one makes the loss negative, with no clamping.
        result = H_T_seci_m*(theta_i_heat-theta_e_m)*t_m;
        return result;
    }

    // Formule 70
    public static double calculate_Q_T_cool_seci_m
    (
                                                        double H_T_seci_m,
                                                        double theta_i_cool,
                                                        double theta_e_m,
                                                        double DELTA_theta_e_m,
                                                        double t_m
    )
    {
        double result;
        // The outside temperature is raised by DELTA_theta_e_m before the difference is taken; a
        // setpoint of 24, outside 20 and delta 2 give a factor of 2.
        result = H_T_seci_m * (theta_i_cool-(theta_e_m+DELTA_theta_e_m))*t_m;
        return result;
    }

    // Formule 71	// H_T_seci_m
    public static double calculate_H_T_seci_m
    (
                                                        double L_D_seci,
                                                        double L_S_seci_m,
                                                        double H_U_seci_m
    )
    {
        double result;
        // Without a junction argument, this overload never adds a junction term.
        result = L_D_seci+L_S_seci_m+H_U_seci_m;
        return result;
    }

    // Formule 71	//H_T_seci_m
    public static double calculate_H_T_seci_m
    (
                                                        double L_D_seci,
                                                        double L_S_seci_m,
                                                        double H_U_seci_m,
                                                        double hTJunctions,
                                                        int    fOptionJunctionCool
    )
    {
        double result;
        // The int flag scales the junction coefficient: 0 leaves it out, 1 adds it in full, and
        // any other value multiplies it.
        result = L_D_seci+L_S_seci_m+H_U_seci_m+hTJunctions*fOptionJunctionCool;
        return result;
    }

    // Formule 72
    public static double calculate_H_T_heat_seci_m
    (
                                                        double L_D_seci,
                                                        double L_S_seci_m,
                                                        double H_U_seci_m,
                                                        double H_T_Junctions_seci,
                                                        int    fOptionJunctionsHeat
    )
    {
        double result;
        // Same arithmetic as the five-argument calculate_H_T_seci_m, with its own flag for
        // heating.
        result = L_D_seci+L_S_seci_m+H_U_seci_m+H_T_Junctions_seci*fOptionJunctionsHeat;
        return result;
    }


    // 3.3.1.1	Totaal directe transmissieverlies	60
    // Formule 73
    public static double calculate_L_D_seci
    (
                                                        double[] L_D_seci_seps
    )
    {
        // An empty array yields 0.
        double result = 0;
        final int sepConstructs = L_D_seci_seps.length;

        for(int i = 0; i < sepConstructs; i++)
        {
            result = result + L_D_seci_seps[i];
        }
        return result;
    }

    // Formule 74
    public static double calculate_L_D_seci_sepi // Used by sep separated
    (
                                                        double U,
                                                        double A,
                                                        double n_j
    )
    {
        // Passing 1 for both factors makes the result U·A·n_j; e.g. U 0.3, A 50 and n 1 give 15.
        final double b         = 1.0; // To deactivate the adjustment factor
        final double energysectors = 1.0; // To deactivate the factor of amount of energietypes on site
        //TODO: Check if energy sectors has to be divided over the total or if per construction there is another energy sector
        return calculate_L_D_seci_sepi(U, A, n_j, b, energysectors);
    }

    // Formule 75
    public static double calculate_L_D_seci_sepi // Seems to be used only for IL, so seperated.
    (
                                                        double U,
                                                        double A,
                                                        double n_j,
                                                        double b,
                                                        double energysectors
    )
    {
        double result;
        // b scales the loss and energysectors divides it; an energysectors of 0 gives infinity.
        result = U*A*n_j*b/energysectors;
        return result;
    }

    // Formule 8.2.2	// 8.2	U-correctiefactor c	214
    public static double calculate_c
            (
                                                 double R_1_new,
                                                 double R_2_new,
                                                 double U_ind,
                                                 double R_1_ind,
                                                 double R_2_ind,
                                                 double R_luik1,
                                                 double R_luik2
    )
    {
        double result;
        // Adds the new layer resistances and the inverse of the indicative U, minus the indicative
        // layer resistances. A third of the two hatch resistances is then added, and the sum is
        // scaled by U_ind. With all resistances 0 and U_ind 2 this gives 2 × 0.5 = 1.
        result = R_1_new+R_2_new+1/U_ind-R_1_ind-R_2_ind;
        result = result + (R_luik1+R_luik2)/3;
        result = result * U_ind;
        return result;
    }

    // Formule 8.2.3 // 8.2	U-correctiefactor c	214,215
    public static double calculate_U
            (
                                                 double U_ind,
                                                 double c
    )
    {
        double result;
        // A c of 1 leaves U_ind unchanged; a c above 1, from added resistance, lowers U.
        result = U_ind/c;
        return result;
    }

    // 3.3.1.2	Transmissieverlies via aangrenzende onverwarmde ruimten	61
    // Formule 78
    public static double calculate_H_u_aor
    (
                                                        double L_ui_AOR_ES_temp,
                                                        double b
    )
    {
        double result;
        // Scales the adjacent-space coefficient by the b that calculate_b derives.
        result = L_ui_AOR_ES_temp*b;
        return result;
    }

    // Formule 79
    public static double calculate_b
    (
                                                        double H_ue_AOR,
                                                        double L_ue_AOR_ES_temp
    )
    {
        double result;
        // For non-negative inputs b lies between 0 and 1; H_ue 3 and L_ue 1 give 0.75, and both
        // zero gives NaN.
        result = H_ue_AOR/(H_ue_AOR+L_ue_AOR_ES_temp);
        return result;
    }

    // Formule 8.14
    public static double calculate_H_ue_AOR // Seems to be used only for IL, so seperated.
    (
                                                        double L_ue_AOR,
                                                        double H_V_ue
    )
    {
        double result;
        result = L_ue_AOR + H_V_ue;
        return result;
    }

    // Formule 8.15
    public static double calculate_H_V_ue // Seems to be used only for IL, so seperated.
    (
                                                        double V_u,
                                                        double n_ue
    )
    {
        double result;
        // Example: volume 100 and rate 0.5 give 0.34 × 100 × 0.5 = 17.
        result = 0.34*V_u*n_ue;
        return result;
    }
}
