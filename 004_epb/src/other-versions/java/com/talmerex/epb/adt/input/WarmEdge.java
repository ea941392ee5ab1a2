/*
 * Holds a warm edge's parent facade, which is null until set, and a results object created in the
 * constructor, so getResults never returns null.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.WarmEdgeResults;

public class WarmEdge {

	private Facade parentFacade;
	
	private WarmEdgeResults results;
			
	public WarmEdge() {
		super();
		results = new WarmEdgeResults();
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

}
