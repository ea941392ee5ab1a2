package com.talmerex.epb.thermal;

public class DegreeHours {

    // 60 * (x1 - x2) * x3, never negative.
    public static double j4new(double x1,double x2,double x3){
        // For example, 5, 2 and 1.5 give 270.
        double b1=60*(x1-x2)*x3;
        return b1<0?0:b1;}

    public static double a5new(double x1,double x2,double x3){double b1=60*(x1-x2)*x3; return b1<0?0:b1;}
    public static double e3new(double x1,double x2,double x3){double b1=60*(x1-x2)*x3; return b1<0?0:b1;}

    public static double l3new(double x1,double x2,double x3){
        // x1 or x2 of 0 gives an infinite or NaN result; NaN fails b1 < 0 and is returned as is.
        double b1=60*((1.0/x1 - 1.0/x2))*x3;
        return b1<0?0:b1;}

    public static double l6new(double x1,double x2,double x3){
        double b1=60*((1.0/x1 - 1.0/x2))*x3;
        return b1<0?0:b1;
    }
    public static double a7new(double x1,double x2,double x3){double b1=60*(x1-x2)*x3; return b1<0?0:b1;}
    // Uses the smaller of the plain and the reciprocal difference.
    public static double k3new(double x1,double x2,double x3,double x4,double x5){
        // For example, with x5 = 1, if x1 - x2 is 2 and the reciprocal difference is 0.5, the
        // result is 30.
        double b1=60*Math.min(x1 - x2, 1.0/x3 - 1.0/x4)*x5;
        return b1<0?0:b1;
    }
    public static double j6new(double x1,double x2,double x3,double x4){return (60*(x1-x2)*x3*x4);}
    public static double k2new(double x1,double x2,double x3){double b1=60*(x1-x2)*x3; return b1<0?0:b1;}
    public static double c7new(double x1,double x2,double x3){double b1=60*(x1-x2)*x3; return b1<0?0:b1;}
    public static double b4new(double x1,double x2){
        // Guards the division only; a negative quotient is still clamped to 0 below.
        if (x2==0) return 0;
        double b1=x1/x2;
        return b1<0?0:b1;}
    public static double a2new(double x1,double x2,double x3){double b1=60*(x1-x2)*x3; return b1<0?0:b1;}
    public static double l8new(double x1){return x1*0.02;}
    public static double g3new(double x1,double x2){return x1-x2;}
    public static double h6new(double x1,double x2){
        return 1.0/x1-1.0/x2;
    }
    /**
     * Same minimum as k3new, but without the factor of 60 or the clamp, so the result can be
     * negative.
     */
    public static double ea2new(double x1,double x2,double x3,double x4){return Math.min(g3new(x1,x2),h6new(x3,x4));}
    public static double e4new(double x1,double x2){return x1*x2;}
    public static double c9new(double x1,double x2,double x3){return x1*x2+x3*x2;}
    public static double c10new(double x1,double x2,double x3){return x1+x2/x3;}
    public static double g8new(double x1,double x2){return x1*x2;}
    public static double g7new(double x1,double x2,double x3,double x4){
        // For example, 5, 2, 1 and 2 give 360.
        double b1=60*(x1-x2)*x3*x4;
        return b1<0?0:b1;}
}
