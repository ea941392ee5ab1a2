package com.talmerex.epb.thermal;

public class TotalSum {

    /**
     * Sum of all five arguments, with no clamping or scaling.
     */
    public static double l8new(double x1,double x2,double x3,double x4,double x5){return (x1+x2+x3+x4+x5);}

}
