package com.talmerex.epb.factor;

public class Coefficient {
    public static double h5new(double x1, double x2){
        // Rounds the quotient up to a whole number; for example, 10 and 4 give 3. x2 of 0 gives
        // infinity or NaN.
        return Math.ceil(x1 / x2);
    }

    public static double h3new(double x1,double x2){
        return x1 * x2;

    }

    public static double h4new(double x1, double x2, double x3){
        // For example, 2, 5 and 3 give 15.
        return Math.max(x1, x2) * x3;
    }
    public static double e1new(double x){
        return 25 * x;

    }
    public static double m3new(double x){
        return 0 + 0.8 * x;
    }
    public static double m7new(double x){
        return 15 * x;
    }

    public static double j7new(double x){
        return 1.3 * x;
    }


    public static double a5new(double x1){
        return  0 + 0.36 * x1  ;
    }
    public static double a7new(double x1){
        return  0 + 0.36 * x1 ;
    }
    public static double eightyPercent(double x1){
        return  0 + 0.8 * x1 ;
    }
    public static double d1new(double x1){
        // Inverse of a5new, a7new and l6new: dividing by 0.36 undoes their multiplication; for
        // example, 0.72 gives 2.
        return  0 + x1/0.36 ;
    }
    public static boolean k6new(double x2, double x1){
        // The comparison is inclusive, so equal values give true; k7new and k8new behave the same.
        return x2 >= x1;
    }
    public static boolean k7new(double x2, double x1){
        return x2 >= x1;
    }
    public static boolean k8new(double x2, double x1){
        return x2 >= x1;
    }

    public static double n2new(double x1,double x2,double x3){
        // Clamped at 0 when x3 exceeds x2 with a positive x1; for example, 2, 10 and 4 give 12.
        return Math.max(0,x1*(x2-x3));
    }
    public static double i2new(double x1,double x2,double x3){
        return  x1 + x2 + x3;
    }
    public static double i3new(double x1,double x2){
        return x1 + x2;
    }
    public static double h6new(double x3, double x4){
        // Returns the larger of the two arguments, with no scaling.
        return Math.max(x3,x4);

    }

    public static double l6new(double x3){
        return 0.36 * x3;
    }


    public static double h6szu(double x1,double x2,double x3){
        return x1+x2+x3;
    }
    public static double h7szu(double x1,double x2){
        return x1+x2;
    }
    public static double h8szu(double x1,double x2){
        return x1+x2;
    }
}
