package com.talmerex.epb.power;

public class Energy {
    public static double l4new(double x1,
                           double x2,
                           double x3){
        // Divides before multiplying; x2 of 0 gives an infinite or NaN result.
        return x1 / x2 * x3;
    }

    public static double j4new(double x1,
                           double x2,
                           double x3,
                           double x4,
                           double x5){
        // Only x1 is scaled by 3.6, applied to the sum x3 + x4; x2 * x5 is added unscaled.
        return (x1 * 3.6 *  (x3 + x4)) +  x2 * x5;
    }

}
