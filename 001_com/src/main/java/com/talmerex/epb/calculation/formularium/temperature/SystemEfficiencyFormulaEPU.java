/*
 * Computes system efficiency and the heating and cooling shares of annual net demand. Its
 * calculate_n_sys hides the product form in SystemEfficiencyFormulaEPW, since both take three
 * doubles.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class SystemEfficiencyFormulaEPU extends SystemEfficiencyFormulaEPW
{

    // 5.2	Nuttig energieverbruik	173
    // Formule 147
    public static double calculate_n_sys
    (
        double a,
        double f_destr,
        double f_net
    )
    {
        double result;
        // For a 0.1, f_destr 0.05 and f_net 0.5 this is 1/1.2 ≈ 0.833.
        result = 1/(1+a+(f_destr/f_net));
        return result;
    }

    // Formule 148
    public static double calculate_f_heat_net
    (
        double Q_heat_net_seci_a,
        double Q_cool_net_seci_a
    )
    {
        double result;

        // The share is kept between 0.1 and 0.9: 950 heat with 50 cool gives 0.95, capped to 0.9.
        // If both are zero, the NaN fails the first test and also becomes 0.9.
        result = Q_heat_net_seci_a/(Q_heat_net_seci_a+Q_cool_net_seci_a);
        if(result < 0.9)
        {
            if(result < 0.1)
            {
                result = 0.1;
            }
        }
        else
        {
            result = 0.9;
        }

        return result;
    }

    // Formule 149
    public static double calculate_f_cool_net
    (
        double f_heat_net
    )
    {
        double result;
        result = 1- f_heat_net;
        return result;
    }

    // Formule 150
    public static double calculate_Q_net_seci_a
    (
        double[] Q_net_seci_m
    )
    {
        
        double result = 0;
        // The bound is fixed at twelve months. A shorter array throws
        // ArrayIndexOutOfBoundsException, and entries past index 11 are ignored.
        for(int m=0;m<12;m++)
        {
            result = result + Q_net_seci_m[m];
        }

        return result;
    }
}
