package com.talmerex.epb.calculation.formularium.temperature;

public class UtilizationFactorFormula {

    // 3.6.1.1	Berekening van de verliesfactor E	87
    // Formule 132	// 3.6.1.2	Berekening van de nuttige warmte Qgn,h	88
    public static double calculate_etha_util_heat_seci_m // etha_util_heat_seci_m
    (
        double gamma_heat_seci_m, // TODO: gamma_heat_seci is defined to be equal to gamma
        double a
    )
    {
        double result;

        // For gamma 2.5 and above, 1/gamma replaces the power form, so 4 gives 0.25.
        if(gamma_heat_seci_m >= 2.5)
        {
            result = 1/gamma_heat_seci_m;
        }

        else if(gamma_heat_seci_m == 1)
        {
            // Exactly 1 is special-cased because the general form is 0/0 there. Example: a 3 gives
            // 0.75.
            result = a/(a+1);
        }

        else
        {
            // Example: gamma 0.5, a 1 gives 0.5 / 0.75, about 0.667.
            result = (1 - (Math.pow(gamma_heat_seci_m, a))) / (1 - (Math.pow(gamma_heat_seci_m, (a + 1))));
        }
        return result;
    }

    // Formule 160	// 5.4.1	Nuttige rendementsfactor voor ruimteverwarmen	180
    public static double calculate_etha_util_seci_m
    (
        double gamma_seci_m,
        double a
    )
    {
        double result;

        // Same as formula 132 but without the 2.5 shortcut.
        if(gamma_seci_m == 1)
        {
            result = a/(1+a);
        }
        else
        {
            result = (1-Math.pow(gamma_seci_m,a))/(1-Math.pow(gamma_seci_m,(a+1)));
        }

        return result;
    }

    // Formule 154 // Verondersteld dat overerven en deduplicate je doet doen
    public static double calculate_gamma_seci_m // Seems to be used by both heat and cool
    (
        double Q_g_seci_m,
        double Q_L_seci_m
    )
    {
        double result;
        // A zero loss gives Infinity or NaN.
        result = Q_g_seci_m / Q_L_seci_m;
        return result;
    }

    // Formule 138
    public static double calculate_a_epw
    (
        double tau_seci_m
    )
    {
        double result;
        double ref_0 = 1;
        double tau_0 = 18000;
        // tau_0 is divided by 3. Example: tau 54000 gives 1 + 1 = 2.
        result = ref_0+tau_seci_m/(3*tau_0);
        return result;
    }

    // Formule 161
    public static double calculate_a_heat_epu
    (
        double ref_0,
        double tau_seci_m,
        double tau_0
    )
    {
        double result;
        result = ref_0+tau_seci_m/tau_0;
        return result;
    }

    // Formule 8.39
    public static double calculate_a_overh // Used in both heat and cool
    (
        double tau_seci_m
    )
    {
        double result;
        double ref_0 = 1;
        double tau_0 = 18000;
        // Same constants as calculate_a_epw, so both return equal results.
        result = ref_0+tau_seci_m/(3*tau_0);
        return result;
    }

}
