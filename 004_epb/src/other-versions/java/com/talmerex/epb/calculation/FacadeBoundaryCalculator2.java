/*
 * Adds the separation constructions of a volume's facades to the energy results and builds the
 * volume's ATE sums. processVolume loops over building constructions, and processConstruction
 * sends each facade's boundary through accept so the boundary type decides whether that facade's
 * separation surfaces are added. EnergyAggregator then copies the construction sum, and after all
 * constructions the volume sum. AOR, outside, ground and outer basement boundaries add their
 * facade; AVR and volume boundaries add nothing.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.energy.calc.EnergyAggregator;

import java.util.Iterator;
import java.util.List;

/**
 * This class visits facade boundaries of a volume, traversing constructions and facades;
 * the separation constructions of AOR, outside, ground and outer basement boundaries
 * are added to the results.
 */
public class FacadeBoundaryCalculator2
	implements BoundaryVisitor {

	/**
	 * Facade whose boundary is being visited; the visit methods receive only the boundary, so they
	 * read the facade from here. It keeps the last facade after processConstruction returns.
	 */
	private Facade currentFacade;
	
	/**
	 * Process volume, constructions, then boundaries, then separation surfaces within those boundaries
	 */
	public void processVolume(Volume volume)
	{
		Iterator buildingConstr = volume.getBuildingConstructions();
		BuildingConstruction bC;
		while (buildingConstr.hasNext())
		{
			bC =(BuildingConstruction)buildingConstr.next();					
			processConstruction(bC);
			// A construction's ATE is added to the running sum only after its facades are
			// processed and its own sum copied.
			EnergyAggregator.addConstructionATE(bC);					
		}
		// Copied once, after every construction has been added.
		EnergyAggregator.copyVolumeATESumToATE(volume);
	}

	
	public void processConstruction(BuildingConstruction construction)
	{
		Iterator it = construction.getFacades();
	
		for (; it.hasNext();) 
		{
			currentFacade = (Facade) it.next();
			currentFacade.getBoundary().accept(this);							
		}
		EnergyAggregator.copyATESumToATE(construction);
	}

	public void processFacade(Facade facade) {
		// The separation constructions are cast to List; any other collection type throws
		// ClassCastException here.
		Iterator it = ((List) facade.getSeperationConstructions()).iterator();
		SeperationConstruction separationSurface;
		for (; it.hasNext();) {
			separationSurface = (SeperationConstruction) it.next();
			EnergyAggregator.addSeparationSurfaceToResults(separationSurface);
		}
	}

	public void visitAORBoundary(AORBoundary aorBoundary) 
	{
		processFacade(currentFacade);
	}

	public void visitAVRBoundary(AVRBoundary avrBoundary) {
	}

	public void visitOutsideBoundary(OutsideBoundary outsideBoundary) {
		processFacade(currentFacade);
	}

	public void visitVolumeBoundary(Volume volumeBoundary) {
	}
	
	public void visitGroundBoundary(GroundBoundary groundBoundary) {
		processFacade(currentFacade);
	}

	public void visitOuterBasementBoundary(
			OuterBasementBoundary outerbasementBoundary) {
		processFacade(currentFacade);
	}

}
