package com.talmerex.epb.speed;

public class SpeedBounds {
    public static double h6new(double xx1){
        // Clamps xx1 * 3.6 to the range 75 to 150; for example, xx1 of 10 gives 36, which is
        // raised to 75.
        return Math.min(150,Math.max(75,xx1*3.6));
    }

    public static double h5new(double xx1){
        return Math.min(72,Math.max(25,xx1*3.6));
    }

    public static double h7new(double xx1){
        return Math.min(75,Math.max(50,xx1*3.6));
    }

    public static double i5new(double xx1){
        // Same bounds as h7new, 50 to 75.
        return Math.min(75,Math.max(50,xx1*3.6));
    }


    public static double i3new(double xx1){
        // Only a lower bound of 75 applies before doubling; for example, xx1 of 30 gives 108, so
        // the result is 216.
        return 2*Math.max(75,xx1*3.6);
    }

    public static double i4new(double xx1){
        // Lower bound of 25 with no cap, then doubled; for example, xx1 of 5 gives 25, so the
        // result is 50.
        return 2*Math.max(25,xx1*3.6);
    }


    public static double n4new(double x1,double x2){
        return x1 + x2;
    }
}
