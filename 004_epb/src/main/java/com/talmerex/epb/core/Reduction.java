package com.talmerex.epb.core;

public class Reduction {
    public static double c2new(double x1,
                           double x2,
                           double x3,
                           double x4){
        // Gives 0 when x2 is 1 and is unbounded when x4 is 0; for example, 10, 0.2, 5 and 4 give
        // 10.
        return x1  * (1 - x2) * x3 / x4;
    }
    /**
     * The result is not clamped, so it is negative whenever x2 exceeds x1.
     */
    public static double g4new(double x1,double x2) {
        return x1 - x2;
    }


}
