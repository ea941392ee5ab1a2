package com.talmerex.epb.power;

public class PowerRate {
    public static double c3new(double x1,double x2){
        return (x1  * x2)/3.6;
    }

    public static double j1new(double x1,double x2){
        return x1 * x2;
    }

    public static double l3new(double x1,double x2,double x3,double x4,double x5){
        // Both products are summed before scaling by x1/3.6; for example, 3.6, 1, 2, 3 and 4 give
        // 14.
        return (x2  * x3 + x4 * x5) * x1/3.6;
    }

    // Ratio capped at 1.
    public static double k1new(double x1,double x2,double x3){
        // For example, 2, 1500 and 1 give 0.75; x1 or x3 of 0 gives infinity, capped to 1, unless
        // x2 is also 0, which gives NaN.
        return Math.min(1,x2/(1000 * x1 * x3));
    }

}
