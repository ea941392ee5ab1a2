package com.talmerex.epb.thermal;

public class Quotient {
    public static double ratio(double x1,double x2){return x1/x2;}

    public static double divide(double x1,double x2){return x1/x2;}

    // Factor depends on the range of x2; result rounded to a whole number.
    public static double ke7new(double x1,double x2){
        double b1 = 0;
        // The three branches join continuously: x2 of 1 gives 100 * x1, and x2 of 4 gives 300 * x1
        // / 6 = 50 * x1.
        if (x2 <= 1){
            b1 = 100 * x1;
        }
        if (1 < x2 & x2 < 4){
            b1 = 300 * x1 / (x2 + 2);
        }
        if (x2 >= 4){
            b1 = 50 * x1;
        }
        // Math.round rounds halves up and returns a long, widened back to double; NaN x2 leaves b1
        // at 0.
        return Math.round(b1);
    }

    /**
     * Clamped at 0; for example, 10, 4 and 2 give 7.2.
     */
    public static double j4new(double x1,double x2,double x3){return Math.max(0,0.6*(x1-x2)*x3);}

    public static double j5new(double x1,double x2,double x3,double x4){
        // x3 equal to x4 gives an infinite or NaN result.
        return x1*(x2/(x3-x4));
    }

}
