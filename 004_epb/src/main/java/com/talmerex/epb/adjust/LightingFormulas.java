package com.talmerex.epb.adjust;

public class LightingFormulas {
    public static double a5new(double x1,double x2) {
        return x1 + x2 ;
    }


    // Share capped at 1, scaled by x2.
    public static double e3new(double x1,double x2, double x3, double x5) {
        // x1 of 0 gives NaN or infinity, which Math.min passes through. For example, x1 = 100, x3
        // = 20 and x5 = 0.5 give a share of 0.6.
        return (Math.min( (x3 + (x5 * (x1 - x3))) /x1 , 1) * x2);

    }

    // 8760 is the number of hours in a year.
    public static double h3new(double x1,double x2, double x3, double x4,double x5, double x6) {
        // Hours outside x3 * (x4 + x5) are weighted by x6; for example, x3 = 2000 and x4 + x5 = 1
        // leave 6760 hours. If x3 * (x4 + x5) exceeds 8760, that term turns negative.
        return (((x2*x3*(x4+x5)) + x6*(8760-(x3*(x4+x5)))) * x1/1000);
    }

    public static double l4new(double x1,double x2, double x3,  double x4,double x5, double x6, double x7) {
        // x3 of 0 gives an infinite or NaN result.
        return (((x2/x3)*x1)*(x6 +x7)*(x5* x4));
    }
    public static double d3new(double x1,double x2, double x3, double x4,double x5, double x6, double x7, double x8) {

        return (x2/x3)*x1*x4*(x5*x6 +(x7*x8));
    }

    public static double i3new(double x1,double x2, double x3, double x4) {

        return  x1 * x2 * (x3 + x4);
    }

    public static double k6new(double x1,double x2, double x3) {
        return x1 + x2 + x3;
    }

    public static double i2new(double x1,double x2) {
        return (x1 - x2) ;

    }

    public static double identity(double x) {
        return x ;
    }


    public static double f3new(double x1,double x2, double x3, double x9) {
        // The weight on x1 is x2, and the remaining share (1 - x2) is fixed at 0.5; x2 of 1 gives
        // x1 * x3 * 0.85 * x9.
        return  ( (1 - x2)*0.5+(x1*x2)) * ( x3 *0.85 * x9 ) ;
    }

    public static double a7new(double x1, double x2) {
        return (x1/x2) ;
    }


    public static double h4new(double x) {
        // Exactly 30 already returns 1.0, which matches the point where the linear ramps reach 1.
        if (x < 30.0) return 0.85;
        return 1.0 ;
    }

    public static double j4new(double x) {
        if (x < 30.0) return 0.9;
        return 1.0 ;
    }

    public static double l7new(double x) {
        // Rises linearly from 0.9 at x = 8 to 1 at x = 30 and is flat outside that range; for
        // example, x of 19 gives 0.95.
        return Math.max(0.9, Math.min(1, 0.9 +   0.1* (x-8)/22));
    }

    public static double k4new(double x) {
        if (x < 30.0) return 0.8;
        return 1.0 ;
    }

    public static double k5new(double x) {
        if (x < 30.0) return 0.7;
        return 1.0 ;
    }

    public static double k8new(double x) {
        // Same ramp as l7new, starting from 0.6; for example, x of 19 gives 0.8.
        return Math.max(0.6, Math.min(1 ,0.6+ 0.4* (x-8)/22));
    }


    public static double m3new(double x) {
        // Same ramp, starting from 0.8; for example, x of 19 gives 0.9.
        return Math.max(0.8,Math.min(1,0.8+0.2*(x-8)/22));

    }

    public static double j8new(double x1,double x2) {
        return x2 * 3.6 * x1 ;

    }

}
