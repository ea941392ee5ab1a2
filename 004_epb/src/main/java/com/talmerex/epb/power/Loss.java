package com.talmerex.epb.power;

public class Loss {

    public static double scaledWeightedSum(double x1,double x2,double x3,double x4,double x5){
        return 0.07 * x1 * (x4 * x2 + x5 * x3);
    }

    public static double convertedProduct(double x1,double x2,double xx1){
        // Gives the same result as f1new.
        return 0.0 + x1 * x2 * (xx1/3.6);
    }

    // Picks x2, xx1 or 1 depending on how xx1 compares with x2 and with 1.
    public static double c5new(double x2,double xx1){
        // Stays 0 only if xx1 is NaN, since every comparison below is then false.
        double b1 = 0;
        // When x2 > 1 and xx1 < 1, x2 is returned uncapped, because the later checks do not apply.
        if (xx1 <= x2){
            b1 = x2;

        }
        if (x2 < xx1 & xx1 < 1){
            b1 = xx1;
        }
        // Checked last so that it overrides the x2 branch when both hold.
        if (xx1 >= 1){
            b1 =1;
        }
        return  b1;
    }

    public static double f1new(double x1,double x2,double xx1){
        return x1 * x2 * (xx1/3.6);
    }
    public static double m5new(double x1,double x2,double x3,double x5){
        return ((x2 * x1) + (x3 * x5)) * 0.07  * 3.6;
    }

    public static double a5new(double x1, double x2, double x3, double x4, double x5, double x6){
        // x4 of 0 gives an infinite or NaN result.
        return (0.0 + 0.8 * x1 * x2) * (x3 / x4) * x5 * (x6 / 3.6);

    }
    public static double d1new(double x1,double x2){
        return x1 * x2;


    }
    /**
     * No guard on the denominator; if it is 0, the result is infinite or NaN. When x7 equals x8,
     * it reduces to -x1 * x17 * x18 * x9.
     */
    public static double j7new(double x1, double x2, double x3, double x4, double x5, double x6, double x7, double x8, double x9,
                               double x10, double x11, double x12, double x13, double x14, double x15, double x16, double x17, double x18){
        return (x1 * x2 - x3 - 0.34 * x4 * (x7 - x8) * x9 + x1 * x10 * x11 * x12 * 100 * x9 + x1 * x13 * x14 * x9
                + x1 * x15 * x16 * x9 / 8.76) / (0.34 * x5 * x6 * (x7 - x8) * x9 - x1 * x17 * x18 * x9);

    }

    public static double a8new(double x1, double x2, double x3, double x4){
        return 0.8 * x1 * x2 * (x3 / x4);

    }


}
