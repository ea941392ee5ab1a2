/*
 * Holds a link to its parent Facade and a results object; get_b_u reads the value from the
 * facade's boundary, so setParentFacade must be called before get_b_u.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.WarmEdgeResults;

public class WarmEdge {
    private Facade parentFacade;
    private WarmEdgeResults results = new WarmEdgeResults();

    public double get_b_u(){
        return parentFacade.getBoundary().get_b_u();
    }

    public Facade getParentFacade() {
        return parentFacade;
    }

    public void setParentFacade(Facade parentFacade) {
        this.parentFacade = parentFacade;
    }

    public WarmEdgeResults getResults() {
        return results;
    }

    public double getNumberOfEnergySectors(){
        return 1;
    }
}
