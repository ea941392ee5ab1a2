/*
 * Adds the five Bt terms, E, V, K, overh and U, into one total.
 */
package com.talmerex.epb.engine.formula.volume;

public class BtTotalFormula {

    public static double total(double Bt_E,double Bt_V,double Bt_K,double Bt_overh,double Bt_U){return (Bt_E+Bt_V+Bt_K+Bt_overh+Bt_U);}

}
