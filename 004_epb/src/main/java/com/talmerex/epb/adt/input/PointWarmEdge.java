/*
 * Value holder for a WarmEdge with a count and a chi value, plus a copy method that Facade uses
 * when it clones itself.
 */
package com.talmerex.epb.adt.input;

public class PointWarmEdge extends WarmEdge {
    private int count; // aantal warmtebruggen
    private double chi; // thermische koppelingscoëfficiënt per warmtebrug

    public int get_n() {
        return count;
    }

    public void set_n(int n) {
        this.count = n;
    }

    public double get_CHI() {
        return chi;
    }

    public void set_CHI(double chi) {
        this.chi = chi;
    }

    /**
     * Only chi and count are copied; state inherited from WarmEdge is not.
     */
    public PointWarmEdge clonePointWarmEdge() {
        PointWarmEdge pwe = new PointWarmEdge();
        pwe.set_CHI(get_CHI());
        pwe.set_n(get_n());
        return pwe;
    }

}
