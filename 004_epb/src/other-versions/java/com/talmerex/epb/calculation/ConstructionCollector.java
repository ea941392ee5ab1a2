package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.LineWarmEdge;
import com.talmerex.epb.adt.input.PointWarmEdge;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.calc.energysector.BuildingHeatTransfer;
import com.talmerex.epb.calc.energysector.EpuTransferCalculator;

import java.util.Iterator;
import java.util.List;

/**
 * Collects values from the boundaries of a building construction and puts them into the building construction
 */
public class ConstructionCollector implements BoundaryVisitor {

	/**
	 * One calculator is reused for every separation construction on every boundary this instance
	 * processes.
	 */
	private SeparationConstructionCalculator constructions = new SeparationConstructionCalculator();
	private BuildingConstruction buildingConstruction;
	
	/**
	 * Instantiates a new construction collector.
	 */
	public ConstructionCollector() {
	}
	
	/**
	 * Process all boundaries from the BuildingConstruction. 
	 * The calculations are based on different 
	 * boundaries types. The {@link SeparationConstructionCalculator} is applied to all {@link Boundary}s
	 * @param newCons the new buildingConstruction
	 */
	public void process(BuildingConstruction newCons) {
		// The facade lookup in collectFacadeConstructions reads this field, so it must be set
		// before any boundary is visited. It is cleared afterwards, so the collector handles one
		// construction at a time.
		buildingConstruction = newCons;
		
		for (Iterator<Boundary> b = newCons.getBoundaries(); b.hasNext();) {
			b.next().accept(this);
		}
		// Runs once, after every boundary has added its heating to the construction.
		BuildingHeatTransfer.setConstructionHeatingUseful(buildingConstruction);
		buildingConstruction = null;
	}
	
	/**
	 * Process a single boundary
	 *
	 * @param boundary the boundary
	 * @param newCons the new buildingConstruction
	 */
	public void processBoundary( AORBoundary boundary, BuildingConstruction newCons)
	{
		// Unlike process, this does not add the boundary heating to the construction or set the
		// construction's heating useful value.
		buildingConstruction = newCons;
		collectBoundary(boundary);
		buildingConstruction = null;		
	}
	
	/**
	 * Collect all boundary-specific data from {@link Boundary}s
	 */
	private void collectBoundary(AORBoundary b) {
		// Facade contributions are accumulated and stored before the boundary's own constructions
		// and edges are added, and before the boundary loss is set.
		collectFacadeConstructions(b);
		collectConstructionsAndEdges(b);
		BuildingHeatTransfer.setAorBoundaryLoss( b);
		// Detailed boundaries get volume loss, heating power and heating factor in that order.
		// Others get a heating factor of one.
		if (b.usesDetailedCalculation()) {
			BuildingHeatTransfer.setAorHeatingVolumeLoss(b);
			BuildingHeatTransfer.calculateAorHeatingPower(b);
			BuildingHeatTransfer.calculateAorHeatingFactor(b);
		}
		else
		{
			BuildingHeatTransfer.setAorHeatingFactorOne(b);
		}
				
	}
	
	/**
	 * Iterate through the {@link SeperationConstruction}s from the boundary, {@link LineWarmEdge}s 
	 * and {@link PointWarmEdge}s and call functions for summing up the separation losses and heating use
	 * @param b
	 */
	private void collectConstructionsAndEdges(AORBoundary b) {
		// Each boundary construction feeds both the separation calculator and the transfer sum.
		for (Iterator<SeperationConstruction> t = b.getSeperationConstructions(); t.hasNext();) {
			SeperationConstruction s = t.next();
			constructions.calculateSeparationConstruction(s);
			EpuTransferCalculator.addSeparationTransfer(s);
		}
		for (Iterator<LineWarmEdge> l = b.getLineWarmEdges(); l.hasNext();) {
			BuildingHeatTransfer.addLineEdgeAorLoss(l.next());
		}
		for (Iterator<PointWarmEdge> p = b.getPointWarmEdges(); p.hasNext();) {
			BuildingHeatTransfer.addPointEdgeAorLoss(p.next());
		}		
	}
	


	/**
	 * Collect all Facade-specific data from a {@link Boundary}
	 */
	@SuppressWarnings ({ "rawtypes","unchecked" })
	private void collectFacadeConstructions(Boundary bound) {
		// Facades are looked up relative to the current building construction, which is set only
		// inside process or processBoundary.
		for (Iterator<Facade> f = bound.getParentFacadess( buildingConstruction); f.hasNext();) {
			Facade facade = f.next();
			// The unchecked casts assume each facade list holds only the named element type. Any
			// other element throws ClassCastException in the loop.
			for (SeperationConstruction separaty : (List<SeperationConstruction>) facade.getSeperationConstructions()) {
				constructions.calculateSeparationConstruction(separaty);
				BuildingHeatTransfer.addSeparationEsTemp(separaty);
			}
			for (LineWarmEdge l : (List<LineWarmEdge>) facade.getLineWarmEdges()) {
				BuildingHeatTransfer.addLineEdgeEsTemp(l);
			}
			for (PointWarmEdge p : (List<PointWarmEdge>) facade.getPointWarmEdges()) {
				BuildingHeatTransfer.addPointEdgeEsTemp(p);
			}
		}
		// Stores the temperature values accumulated from all facades of this boundary.
		BuildingHeatTransfer.setBoundaryEsTemp(bound);
	}

	@Override
	/**
	 *  
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitAORBoundary(com.talmerex.epb.adt.input.transmission.AORBoundary)
	 */
	public void visitAORBoundary(AORBoundary b) {
		collectBoundary(b);
		// Must follow collectBoundary so that the heating values just computed are the ones added.
		BuildingHeatTransfer.addAorHeatingToConstruction(b, buildingConstruction);
	}

	/**
	 * Other boundary types carry nothing this collector gathers.
	 */
	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitAVRBoundary(com.talmerex.epb.adt.input.transmission.AVRBoundary)
	 */
	public void visitAVRBoundary(AVRBoundary d) {
		
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitOutsideBoundary(com.talmerex.epb.adt.input.transmission.OutsideBoundary)
	 */
	public void visitOutsideBoundary(OutsideBoundary d) {
		
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitGroundBoundary(com.talmerex.epb.adt.input.transmission.GroundBoundary)
	 */
	public void visitGroundBoundary(GroundBoundary d) {
		
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitOuterBasementBoundary(com.talmerex.epb.adt.input.transmission.OuterBasementBoundary)
	 */
	public void visitOuterBasementBoundary(OuterBasementBoundary d) {

	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.adt.input.transmission.BoundaryVisitor#visitVolumeBoundary(com.talmerex.epb.adt.input.Volume)
	 */
	public void visitVolumeBoundary(Volume d) {
		
	}

}
