/*
 * Computes the design supply and exhaust results for one boundary. It first zeroes both design
 * flows. When supply runs through the boundary, it routes each supply hole and then each exhaust
 * hole through a HoleRouter built with an AORResultsVisitor, and aggregates after each group
 * before setting the boundary's design values. Otherwise it resets those design values.
 */
package com.talmerex.epb.calc.outputs.energy;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.AORResults;
import com.talmerex.epb.ventilation.boundary.AORResultsVisitor;

import java.util.Iterator;

public class AorBoundaryCalculator
{
	private HoleRouter holeCalculator;
	
	public AorBoundaryCalculator() {
		holeCalculator = new HoleRouter(new AORResultsVisitor());
	}
	
	
	public void calculateBoundary(AORBoundary boundary){

		
		AORResults results = (AORResults)boundary.getBoundaryResults();
		
		// Zeroed first so that both branches start from 0.0.
		results.set_q_supply_design_RTOj(0.0);
		results.set_q_exhaust_design_RAOj(0.0);
		
		if(boundary.isSupplyThroughAOR()){
			
			Iterator holes = boundary.getSupplies();
			while(holes.hasNext()){
				Hole hole = (Hole)holes.next();
				holeCalculator.routeHole(hole);
			}
			
			AORResultsVisitor.aggregateSupplyDesign(boundary);
			
			
			holes = boundary.getExhausts();
			while(holes.hasNext()){
				Hole hole = (Hole)holes.next();
				holeCalculator.routeHole(hole);
			}
			
			AORResultsVisitor.aggregateExhaustDesign(boundary);
			
			
		
			AORResultsVisitor.setAORSupplyDesign(boundary);
			AORResultsVisitor.setAORExhaustDesign(boundary);
		}else{
			AORResultsVisitor.resetAORSupplyDesign(boundary);
			AORResultsVisitor.resetAORExhaustDesign(boundary);
		}
		
	}
}
