package com.talmerex.epb.calculation.formularium.library;

public class R_HeterogeneLayerLibraryItemFormula {

    /*
    air layer measured with temperature 10 C
    cavity mimimraly ventilated when r < 500 mm^2/m

    for air cavity 4 configs are possible
    1. cavity fully confined ( both side sealed)
    2. cavity mimimually ventilated and with outer layer ventilated and connected exter env.
        AB the surplus of heat resistance is half of that above being used.
    3. cavity minimually ventilated and connected to an inner prone ventilation.
        In this case the move of the
            horizontal flow the surplus of thermal resistance is the same as for fully confined cavity.
            upward and downward heat flow, the surplus of heat resistance is half of that of the fully confined cavity.
    4. cavity mimimually ventilated and connected to an inner prone ventilation.
        For all direction of the heat flow, the surplus of heat resistance is zero

    for cavity with configuration 1 use the following formula
     */

    private static double getDivider(double b, double d) {
        // 3.3.(11)
        double result = 1.0;
        // The divider is 1+sqrt(1+(d/b)^2)-d/b, and b must be nonzero. For d equal to b it is
        // 1+sqrt(2)-1, about 1.414.
        result += Math.pow(d,2)/Math.pow(b,2);
        result = Math.sqrt(result);
        result -= d/b;
        result = 1+result;
        return result;
    }

    private static double getOverallDivider(double b, double d) {
        // 3.3.(11)
        double result;
        // The result is 20/9 - 2 + 2/divider, so for d equal to b it is about 1.64.
        result = 20.0/9.0;
        result -= 2;
        result += 2.0/(getDivider(b,d));
        return result;
    }

    private static double getOverallMember(double b, double d) {
        // 3.3.(11)
        // sigma = 5.67 * 10^(-8)
        // T_m = 283.15

        double result;
        // The radiative term 4*sigma*T_m^3 at 283.15 K is about 5.15. Divided by 1.64 (d equal to
        // b) it gives about 3.15.
        result = 5.67e-8;
        result *= Math.pow(283.15,3);
        result *= 4.0;
        result /= getOverallDivider(b, d);
        return result;
    }

    public static double calculate_R_heatflowup(double b, double d) {
        // 3.3.(11)
        double result = (1/(1.95+getOverallMember(b,d)));
        return result;
    }

    public static double calculate_R_heatflowhor(double b, double d) {
        // 3.3.(11)
        double result = 1/(1.25+getOverallMember(b,d));
        return result;
    }

    public static double calculate_R_heatflowdown(double b, double d) {
        // 3.3.(11)
        double result = 1/(0.12*Math.pow(d,-0.44)+getOverallMember(b,d));
        return result;
    }

    public static double calculate_f_R(double f, double r) {
        // 3.3.(18)
        return f/r;
    }

    /**
     * An r_sum of zero gives infinity.
     */
    public static double calculate_R(double r_sum) {
        // 3.3.(19)
        return 100*(1/r_sum);
    }





}
