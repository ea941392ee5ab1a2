package com.talmerex.epb.thermal;

public class Spread {

    public static double h2new(double x1,double x2){
        // Clamped at zero; for example, 5 and 3 give 8, while 3 and 5 give 0.
        return Math.max(0,4*(x1-x2));
    }

    public static double h3new(double x1,double x2){
        // x1 of 0 returns 0 even when x2 is positive, although the formula below would give 4 *
        // x2.
        if (x1 == 0){
            return 0;
        }
        return  Math.max(0,4*(x2-x1));
    }
    /**
     * Returns the smaller of the two arguments, with no scaling.
     */
    public static double h4new(double x1,double x2){return Math.min(x1,x2);}
    public static double h7new(double x1,double x2){
        return Math.max(0,4*(x1-x2));
    }

    public static double m7new(double x1,double x2,double x3){
        return x1+x2+x3;
    }

    /**
     * x3 of 0 gives an infinite or NaN result.
     */
    public static double n2new(double x1,double x2,double x3,double x4){return x1+x2/x3+x4;}

    public static double l3new(double x1,double x2){
       return Math.max(0,4*(x2-x1));
    }

}
