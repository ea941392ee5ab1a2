/*
 * Holds a single double result behind a plain getter and setter; it reads 0.0 until set.
 */
package com.talmerex.epb.adt.results;

public class WarmEdgeResults {


    // WARM EDGE
    private double lDSeciEdge;

    public WarmEdgeResults(){
    }

    public double get_L_D_seci_edge(){
        return lDSeciEdge;
    }

    public void set_L_D_seci_edge(double lDSeciEdge){
        this.lDSeciEdge = lDSeciEdge;
    }

}
