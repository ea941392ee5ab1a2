/*
 * Runs the boundary part of the energy calculation for one energy sector by visiting each of its
 * boundaries. calculateSector stores the sector in currentSector, dispatches every boundary
 * through accept, and then sets the sector's useful cooling. The visit methods and
 * calculateBoundary read currentSector, so they depend on being reached from inside
 * calculateSector. Only AOR boundaries do any work. Their facade constructions and warm edges are
 * summed first, then their own separations and edges, then their loss and cooling factor. Their
 * cooling is added to the sector last. The visits for the other boundary kinds are empty.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySector;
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

import java.util.Iterator;
import java.util.List;

public class BoundaryCalculator implements BoundaryVisitor{

	/**
	 * One separation-construction calculator is reused for every construction this object meets,
	 * across boundaries and sectors.
	 */
	private SeparationConstructionCalculator constructions = new SeparationConstructionCalculator();

	/**
	 * Holds the sector being processed only while calculateSector runs and is null before and
	 * after, so calculateBoundary passes null to getParentFacadess when it is called directly.
	 */
	private EnergySector currentSector;

	public void calculateSector(EnergySector sector){
		// Must be set before the loop because visitAORBoundary and calculateBoundary read it
		// during dispatch.
		currentSector = sector;

		//Iterate boundaries of the sector and calc
		//Bo_seci_c_sum_BKub
		//Ao_seci_c_sum_BKub

		Iterator bound = sector.getBoundaries();
		while(bound.hasNext()){
			Boundary currentBoundary = (Boundary) bound.next();

			// accept calls the visit method that matches the boundary's runtime type, so only
			// AORBoundary instances change any values.
			currentBoundary.accept(this);
		}

		// Runs after every boundary has been visited, so all the AOR cooling added by
		// addAorCoolingToSector is already in the sector.
		BuildingHeatTransfer.setSectorCoolingUseful(sector);

		// Cleared so that the next call cannot pick up this sector.
		currentSector = null;
	}

	/**
	 * Adds the AOR-only contributions: each separation construction is calculated and then its
	 * transfer is added, and after that each line warm edge and each point warm edge adds its AOR
	 * loss.
	 */
	public void calculateAOR(AORBoundary aorBoundary){
		Iterator aorSeperations = aorBoundary.getSeperationConstructions();
		while(aorSeperations.hasNext()){
			SeperationConstruction currentSeperation = (SeperationConstruction) aorSeperations.next();
			// The construction is calculated before its transfer is added, in the same loop pass.
			constructions.calculateSeparationConstruction(currentSeperation);
		//U_sep_i_sum_BKub
			com.talmerex.epb.calc.energysector.EpuTransferCalculator.addSeparationTransfer(
					currentSeperation);
		}

		Iterator aorLineWarmEdges = aorBoundary.getLineWarmEdges();
		while(aorLineWarmEdges.hasNext()){
			LineWarmEdge currentLine = (LineWarmEdge) aorLineWarmEdges.next();
			BuildingHeatTransfer.addLineEdgeAorLoss(currentLine);
		}

		Iterator aorPointWarmEdges = aorBoundary.getPointWarmEdges();
		while(aorPointWarmEdges.hasNext()){
			PointWarmEdge currentLine = (PointWarmEdge) aorPointWarmEdges.next();
			BuildingHeatTransfer.addPointEdgeAorLoss(currentLine);
		}
	}

	/**
	 * Goes over every facade of b that belongs to currentSector and adds each separation
	 * construction, line edge and point edge to the temporary sums, then calls setBoundaryEsTemp
	 * once for b. With no facades only that final call runs.
	 */
	public void calculateBoundary(Boundary b){
		//get sum of all surfaces of this sector
		Iterator facades = b.getParentFacadess(currentSector);
		while(facades.hasNext()){

			//get facades of this boundary for the sector
			Facade currentFacade = (Facade) facades.next();

			List<SeperationConstruction> bSeperations = currentFacade.getSeperationConstructions();
			//Calc facade U
			for(SeperationConstruction d : bSeperations){
				SeperationConstruction currentSeperation = (SeperationConstruction) d;
				constructions.calculateSeparationConstruction(currentSeperation);

				//Bo_seci_sum_BKub
				//U_sep_i_sum_BKub
				//U_temp_sep_i
				BuildingHeatTransfer.addSeparationEsTemp(
						currentSeperation);

			}

			List<LineWarmEdge> bLineEdges = currentFacade.getLineWarmEdges();
			for(LineWarmEdge d : bLineEdges){
				LineWarmEdge currentLine = (LineWarmEdge) d;
				BuildingHeatTransfer.addLineEdgeEsTemp(currentLine);
			}

			List<PointWarmEdge> bPointEdges = currentFacade.getPointWarmEdges();
			for(PointWarmEdge d : bPointEdges){
				PointWarmEdge currentPoint = (PointWarmEdge) d;
				BuildingHeatTransfer.addPointEdgeEsTemp(currentPoint);			}

		}

		//calc Boundary U value and adds to  Bo_seci
		//U_sep_i_sum_BKub
		//U_temp_sep
		BuildingHeatTransfer.setBoundaryEsTemp(b);
	}

	@Override
	public void visitAORBoundary(AORBoundary aorBoundary) {
		// The facade sums are built first, then the AOR-specific parts, and only then is the AOR
		// loss set from both.
		calculateBoundary(aorBoundary);

		calculateAOR(aorBoundary);

		//Q_aor
		BuildingHeatTransfer.setAorBoundaryLoss(aorBoundary);

		// Detailed boundaries compute the volume loss, then the power, then the factor from it, in
		// that order. Simplified boundaries get a factor fixed at one.
		if(aorBoundary.usesDetailedCalculation()){
			//DETAILED
			//E_aor_aor_sum_BKub
			BuildingHeatTransfer.setAorCoolingVolumeLoss(aorBoundary);
			//P_c_iaor_aor_BKub
			BuildingHeatTransfer.calculateAorCoolingPower(aorBoundary);
			//f_c_iaor_aor_BKub
			BuildingHeatTransfer.calculateAorCoolingFactor(aorBoundary);
		}
		else{
			//SIMPLIFIED
			//f_c_iaor_aor_BKub = 1
			BuildingHeatTransfer.setAorCoolingFactorOne(aorBoundary);
		}

		//E_aor_fw_iaor
		BuildingHeatTransfer.addAorCoolingToSector(aorBoundary, currentSector);
	}

	/**
	 * This visit and the ones below do nothing, so volume, AVR, ground, outside and outer-basement
	 * boundaries add nothing in this pass.
	 */
	@Override
	public void visitVolumeBoundary(Volume volumeBoundary) {

	}

	@Override
	public void visitAVRBoundary(AVRBoundary avrBoundary) {

	}

	@Override
	public void visitGroundBoundary(GroundBoundary groundBoundary) {

	}

	@Override
	public void visitOutsideBoundary(OutsideBoundary outsideBoundary) {

	}

	@Override
	public void visitOuterBasementBoundary(OuterBasementBoundary outerBasementBoundary) {

	}

}
