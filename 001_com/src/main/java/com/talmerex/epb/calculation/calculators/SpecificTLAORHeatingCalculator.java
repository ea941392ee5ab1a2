/*
 * Computes heating transmission-loss values for the AOR boundaries of a building, then a
 * building-level H_u heating total. Every boundary is fed to this visitor, but only AOR boundaries
 * trigger work: U-value conversion of separation constructions on the boundary's parent facades
 * and on the boundary itself, per-boundary loss terms, and a b factor. The bc field carries the
 * building into the helper and visit methods, so those must run inside one of the public calculate
 * methods, which set bc first and clear it at the end.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLosses;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPU;

import java.util.Iterator;

public class SpecificTLAORHeatingCalculator implements BoundaryVisitor{

	/**
	 * One converter instance serves every separation construction visited, whether it belongs to a
	 * facade or to the boundary.
	 */
	private UConversionCalculator uCalculator = new UConversionCalculator();
	
	/**
	 * Non-null only during a public calculate call; calculate_aor_es and visitAORBoundary read it.
	 */
	private BuildingConstruction bc;

	public void calculate(BuildingConstruction bc){
		this.bc = bc;
		Iterator it = bc.getBoundaries();
		while(it.hasNext()){
			Boundary boundary = (Boundary)it.next();
			boundary.accept(this);
		}
		// Runs after the loop, once each AOR boundary has had its own values produced by its
		// visit.
		TransmissionLosses.calculate_H_u_heating_seci(bc);
		this.bc = null;
	}
	
	
	/**
	 * Handles one AOR boundary without the per-boundary H_u step or the building total that the
	 * visitor path adds.
	 */
	public void calculate(AORBoundary boundary, BuildingConstruction bc){
		this.bc = bc;
		calculate(boundary);
		this.bc = null;

	}
	
	private void calculate(AORBoundary boundary){
		calculate_aor_es(boundary);
		calculate_aor_outside(boundary);
		TransmissionLosses.calculate_L_ue_AOR_aor(boundary);
		// Detailed mode derives b from H_V_ue and H_ue; otherwise a default b is used.
		if (boundary.usesDetailedCalculation()) {
			TransmissionLosses.calculate_H_V_ue_heating(boundary);
			TransmissionLosses.calculate_H_ue_heating_AOR(boundary);
			TransmissionLosses.calculate_b_heating_detailed(boundary);
		} else {
			TransmissionLosses.calculate_b_heating_default(boundary);
		}
	}
	
	private void calculate_aor_outside(AORBoundary boundary){		
		Iterator i = boundary.getSeperationConstructions();
		while(i.hasNext()){
			SeparationConstruction construct = (SeparationConstruction)i.next();
			uCalculator.calculate(construct);
			TransmissionLossesEPU.calculate_L_ue_AOR_sepi(construct);
		}
	}
	
	private void calculate_aor_es(Boundary boundary) {

		Iterator facades = boundary.getParentFacadess(bc);
		while (facades.hasNext()) {
			Facade facade = (Facade)facades.next();
			
			Iterator i = facade.getSeperationConstructions().iterator();
			while(i.hasNext()){
				SeparationConstruction sep = (SeparationConstruction)i.next();
				uCalculator.calculate(sep);
				TransmissionLosses.calculate_L_ui_AOR_ES_temp_sepi(sep);
			}
		}
		// Aggregated for the boundary only after every facade construction has its U value and
		// per-construction term.
		TransmissionLosses.calculate_L_ui_AOR_ES_temp_aor(boundary);
	}

	@Override
	public void visitAORBoundary(AORBoundary ceiling) {
		calculate(ceiling);
		TransmissionLosses.calculate_H_u_heating_aor(ceiling,bc);
	}

	/**
	 * Other boundary kinds are no-ops here, so this pass computes nothing for them.
	 */
	@Override
	public void visitAVRBoundary(AVRBoundary ceiling) {

	}

	@Override
	public void visitOutsideBoundary(OutsideBoundary ceiling) {

	}

	@Override
	public void visitGroundBoundary(GroundBoundary ceiling) {
		
	}

	@Override
	public void visitOuterBasementBoundary(OuterBasementBoundary ceiling) {
		
	}
	@Override
	public void visitVolumeBoundary(Volume ceiling) {
		
	}

}
