/*
 * Holds one computed double for an edge, which stays 0.0 until set_L_D_seci_edge is called.
 */
package com.talmerex.epb.adt.results;

public class WarmEdgeResults {
    private double L_D_seci_edge;

    public double get_L_D_seci_edge() {
        return L_D_seci_edge;
    }

    public void set_L_D_seci_edge(double L_D_seci_edge) {
        this.L_D_seci_edge = L_D_seci_edge;
    }
}
