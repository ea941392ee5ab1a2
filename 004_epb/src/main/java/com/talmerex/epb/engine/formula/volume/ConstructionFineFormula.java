/*
 * Stateless penalty formulas. Most compute 60 times how far a U value exceeds its maximum, or how
 * far 1/r exceeds 1/rMax, times an area, and clamp negatives to 0. Several methods share identical
 * bodies. The threshold helpers return the raw differences without the factor or the clamp.
 */
package com.talmerex.epb.engine.formula.volume;

public class ConstructionFineFormula {

    // 60 * (u - uMax) * A_g_claim, never negative.
    public static double windowFine(double u,double uMax,double A_g_claim){
        // For example, 5, 2 and 1.5 give 270.
        double fine=60*(u-uMax)*A_g_claim;
        return fine<0?0:fine;}

    /**
     * fineU, fineUPlain, fineFromU, fineUStore, fineUStoreBu and windowBt all compute the same
     * clamped value as windowFine.
     */
    public static double fineU(double u,double uMax,double surface){double fine=60*(u-uMax)*surface; return fine<0?0:fine;}
    public static double fineUPlain(double u,double uMax,double surface){double fine=60*(u-uMax)*surface; return fine<0?0:fine;}

    public static double fineR(double r,double rMax,double surface){
        // r or rMax of 0 gives an infinite or NaN result; NaN fails fine < 0 and is returned as is.
        double fine=60*((1.0/r - 1.0/rMax))*surface;
        return fine<0?0:fine;}

    /**
     * Same computation as fineR; for example, r of 0.5, rMax of 1 and surface 1 give 60, while r
     * of 2 gives -30, which is clamped to 0.
     */
    public static double fineRAlt(double r,double rMax,double surface){
        double fine=60*((1.0/r - 1.0/rMax))*surface;
        return fine<0?0:fine;
    }
    public static double fineFromU(double u,double uMax,double surface){double fine=60*(u-uMax)*surface; return fine<0?0:fine;}
    // Uses the smaller of the plain and the reciprocal difference.
    public static double fineUR(double u,double uMax,double r,double rMax,double surface){
        // For example, with surface = 1, if u - uMax is 2 and the reciprocal difference is 0.5, the
        // result is 30.
        double fine=60*Math.min(u - uMax, 1.0/r - 1.0/rMax)*surface;
        return fine<0?0:fine;
    }
    /**
     * Unlike fineSurfaceUnj, this result is not clamped, so u below uMax gives a negative value.
     */
    public static double fineUnj(double u,double uMax,double surface,double n_j){return (60*(u-uMax)*surface*n_j);}
    public static double fineUStore(double u,double uMax,double surface){double fine=60*(u-uMax)*surface; return fine<0?0:fine;}
    public static double fineUStoreBu(double u,double uMax,double surface){double fine=60*(u-uMax)*surface; return fine<0?0:fine;}
    public static double averageU(double H_total_w,double A_total_w){
        // Guards the division only; a negative quotient is still clamped to 0 below.
        if (A_total_w==0) return 0;
        double average=H_total_w/A_total_w;
        return average<0?0:average;}
    public static double windowBt(double U_w_avg,double U_w_max,double A_total_w){double fine=60*(U_w_avg-U_w_max)*A_total_w; return fine<0?0:fine;}
    /**
     * For example, 500 gives 10.
     */
    public static double twoPercentClaim(double A_T_claim){return A_T_claim*0.02;}
    public static double threshold(double u,double uMax){return u-uMax;}
    public static double thresholdR(double r,double rMax){
        // For example, 0.5 and 1 give 1; r or rMax of 0 gives an infinite or NaN result.
        return 1.0/r-1.0/rMax;
    }
    /**
     * Same minimum as fineUR, but without the factor of 60 or the clamp, so the result can be
     * negative.
     */
    public static double thresholdUR(double u,double uMax,double r,double rMax){return Math.min(threshold(u,uMax),thresholdR(r,rMax));}
    public static double claimSurface(double surface,double n_j){return surface*n_j;}
    /**
     * Equals (surface + A_g_j) * n_j; for example, 10, 2 and 3 give 26.
     */
    public static double glazedClaimSurface(double surface,double n_j,double A_g_j){return surface*n_j+A_g_j*n_j;}
    /**
     * Only Bt_w_cp is divided by volumeCount; a volumeCount of 0 gives an infinite or NaN result.
     */
    public static double btUWithCommonParts(double Bt_U,double Bt_w_cp,double volumeCount){return Bt_U+Bt_w_cp/volumeCount;}
    /**
     * For example, 0.5 and 2 give 1.
     */
    public static double reducedU(double b_u,double U){return b_u*U;}
    public static double fineSurfaceUnj(double u,double uMax,double surface,double n_j){
        // For example, 5, 2, 1 and 2 give 360.
        double fine=60*(u-uMax)*surface*n_j;
        return fine<0?0:fine;}
}
