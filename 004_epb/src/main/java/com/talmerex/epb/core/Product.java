package com.talmerex.epb.core;

public class Product {
    /**
     * Multiplies all three inputs by a fixed factor of 2.5; for example, 2, 3 and 4 give 60.
     */
    public static double a2new(double x1, double x2, double x3){
        return (2.5 * x1) * x2 * (x3);
    }

    public static double h3new(double x1,double x2){
        return x2 * x1;
    }

    public static double e1new(double x1){
        return 55.0 * x1;
    }
}
