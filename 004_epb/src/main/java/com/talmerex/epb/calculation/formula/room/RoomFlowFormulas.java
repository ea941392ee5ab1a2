/*
 * Stateless room airflow bounds. Each method scales the floor area A_f_rmr by 3.6 and clamps the
 * result between fixed values. The max-supply methods keep only the lower bound and then double
 * the result.
 */
package com.talmerex.epb.calculation.formula.room;

public class RoomFlowFormulas {
    public static double livingRoomMinSupply(double A_f_rmr){
        // Clamps A_f_rmr * 3.6 to the range 75 to 150; for example, A_f_rmr of 10 gives 36, which
        // is raised to 75.
        return Math.min(150,Math.max(75,A_f_rmr*3.6));
    }

    public static double recreationRoomMinSupply(double A_f_rmr){
        // Range 25 to 72; for example, A_f_rmr of 30 gives 108, which is capped at 72.
        return Math.min(72,Math.max(25,A_f_rmr*3.6));
    }

    public static double kitchenMinExhaust(double A_f_rmr){
        return Math.min(75,Math.max(50,A_f_rmr*3.6));
    }

    public static double bathroomMinExhaust(double A_f_rmr){
        // Same bounds as kitchenMinExhaust, 50 to 75.
        return Math.min(75,Math.max(50,A_f_rmr*3.6));
    }


    public static double livingRoomMaxSupply(double A_f_rmr){
        // Only a lower bound of 75 applies before doubling; for example, A_f_rmr of 30 gives 108,
        // so the result is 216.
        return 2*Math.max(75,A_f_rmr*3.6);
    }

    public static double recreationRoomMaxSupply(double A_f_rmr){
        // Lower bound of 25 with no cap, then doubled; for example, A_f_rmr of 5 gives 25, so the
        // result is 50.
        return 2*Math.max(25,A_f_rmr*3.6);
    }


    public static double n4new(double x1,double x2){
        // Plain sum of the two arguments.
        return x1 + x2;
    }
}
