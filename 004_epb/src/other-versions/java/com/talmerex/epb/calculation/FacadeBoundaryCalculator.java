/*
 * Computes heat transfer for a building construction's facades as a boundary visitor.
 * processConstruction stores each facade in currentFacade and lets its boundary call back into
 * this visitor. Outside, ground and outer basement boundaries then process the facade's separation
 * constructions, line warm edges and point warm edges, while AOR, AVR and volume boundaries do
 * nothing. After all facades, the construction-level transfer is computed and currentFacade is
 * cleared.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.LineWarmEdge;
import com.talmerex.epb.adt.input.PointWarmEdge;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.calc.energysector.EpuTransferCalculator;

import java.util.Iterator;
import java.util.List;

public class FacadeBoundaryCalculator implements BoundaryVisitor {

	private SeparationConstructionCalculator separationConstructionProcessor;
	
	/**
	 * Set only while processConstruction iterates and read by the visit methods, so one instance
	 * must handle one construction at a time.
	 */
	private Facade currentFacade;	
	
	public FacadeBoundaryCalculator(){
		separationConstructionProcessor = new SeparationConstructionCalculator();
	}
	
	public void processConstruction(BuildingConstruction bc){
		Iterator it = bc.getFacades();
		while (it.hasNext()){
			currentFacade = (Facade)it.next();
			currentFacade.getBoundary().accept(this);			
		}
		
		// Runs once, after the loop has visited every facade of the construction.
		EpuTransferCalculator.computeConstructionTransfer(bc);
		
		/* reset */
		currentFacade = null;
	}
	
	public void processFacade(Facade facade){
		List list;
		Iterator it;
		
		/* process separation constructions */
		list = facade.getSeperationConstructions();
		it = list.iterator();
		while (it.hasNext()){
			SeperationConstruction sc = (SeperationConstruction)it.next();
			separationConstructionProcessor.calculateSeparationConstruction(sc);
			EpuTransferCalculator.computeSeparationTransfer(sc);
		}
		
		/* process line warm edges */
		list = facade.getLineWarmEdges();
		it = list.iterator();
		while (it.hasNext()){
			LineWarmEdge edge = (LineWarmEdge)it.next();
			EpuTransferCalculator.computeLineEdgeTransfer(edge);
		}
		
		/* point warm edges */
		list = facade.getPointWarmEdges();
		it = list.iterator();
		while (it.hasNext()){
			PointWarmEdge edge = (PointWarmEdge)it.next();
			EpuTransferCalculator.computePointEdgeTransfer(edge);
		}
	}
	
	public void visitAORBoundary(AORBoundary bc) {
		
	}

	public void visitAVRBoundary(AVRBoundary bc) {
		
	}

	/**
	 * Reached through processConstruction, which sets currentFacade first; called on its own it
	 * would pass null to processFacade.
	 */
	public void visitOutsideBoundary(OutsideBoundary ob) {
		processFacade(currentFacade);
	}

	public void visitGroundBoundary(GroundBoundary gb) {
		processFacade(currentFacade);		
	}

	public void visitOuterBasementBoundary(OuterBasementBoundary obb) {
		processFacade(currentFacade);
	}

	public void visitVolumeBoundary(Volume vb) {
		
	}

}
