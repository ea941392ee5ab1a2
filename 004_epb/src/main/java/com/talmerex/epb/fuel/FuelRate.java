package com.talmerex.epb.fuel;

public class FuelRate {
    public static double a4new(double x6) {
        // Divides by a fixed constant; for example, 98.874 gives 2.
        return x6 /49.437;
    }

    public static double b6new(double x4) {
        return x4 /32.657;
    }
    public static double g7new(double x1) {
        // g7new, g6new, n2new and n5new each divide by 3.6, reversing the 3.6 scaling in r4new,
        // r5new and s7new.
        return x1/3.6;
    }

    public static double b7new(double x5) {
        return x5 /38.107;
    }
    public static double c6new(double xx1) {
        return xx1 /27.350;
    }

    public static double g6new(double xx1) {
        return xx1/3.6;
    }

    public static double a6new(double xx1) {
        return xx1 /36.292;
    }
    public static double n2new(double x1) {
        return x1/3.6;
    }
    public static double n5new(double x1) {
        return x1/3.6;
    }
    public static double k3new(double x1) {
        return x1;
    }
    /**
     * Sum of all six arguments; order only affects floating-point rounding.
     */
    public static double c3new(double x2, double x1,double x9, double x7, double x8, double x10) {
        return x7 + x2 + x9 + x1 + x8 + x10;
    }
    public static double c4new(double x2, double x1,double x3, double x4, double x5, double x6) {
        return x4 + x2 + x3 + x1 + x5 + x6;
    }
    public static double s7new(double x2, double x17) {
        return 3.6 * x2 * x17;
    }

    public static double s4new(double x16, double x17) {
        // Returns the negation of s7new for the same two arguments.
        return (-1 * x16  * 3.6 * x17);
    }

    public static double r4new(double x1,double x2){
        // For example, 2 and 5 give 36.
        return x1 * 3.6 * x2;
    }
    public static double r5new(double x2, double x17) {
        return x2 * 3.6 * x17;
    }
}
