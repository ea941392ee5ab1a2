/*
 * Value holder for a WarmEdge with a length and a psi value, plus a copy method that Facade uses
 * when it clones itself.
 */
package com.talmerex.epb.adt.input;

public class LineWarmEdge extends WarmEdge {
    private double length;
    private double psi;

    public double get_l() {
        return length;
    }

    public void set_l(double l) {
        this.length = l;
    }

    public double get_PSI() {
        return psi;
    }

    public void set_PSI(double psi) {
        this.psi = psi;
    }

    /**
     * Copies only length and psi; state inherited from WarmEdge is not carried over.
     */
    public LineWarmEdge cloneLineWarmEdge() {
        LineWarmEdge lwe = new LineWarmEdge();
        lwe.set_l(get_l());
        lwe.set_PSI(get_PSI());
        return lwe;
    }

}
