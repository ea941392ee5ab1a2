package com.talmerex.epb.thermal;

public class HeatFlow {
    public static double b5new(double x1, double x2, double x3){
        // Zero whenever x3 >= x2 with a positive x1; for example, 1000, 20 and 10 give 4.8.
        return Math.max(0,x1*(x2-x3)*0.48/1000) ;
    }

}
