/*
 * For each facade whose boundary is outside, ground or outer basement, converts every separation
 * construction's U value and computes its L_D term, then computes a building-level L_D total. The
 * visitor receives only the boundary, so the current facade travels in the facade field, which is
 * set before each accept and cleared after the building total.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLossesEPU;

import java.util.Iterator;

public class SpecificTLOutsideCalculator implements BoundaryVisitor{

	private UConversionCalculator uCalculator = new UConversionCalculator();
	
	private Facade facade;
	
	public void calculate(BuildingConstruction bc){
		Iterator<Facade> facades = bc.getFacades();
		while (facades.hasNext()) {
			this.facade = facades.next();
			// Dispatches to a visit method that reads this.facade; AOR, AVR and volume boundaries
			// leave the facade's constructions unprocessed.
			facade.getBoundary().accept(this);
		}
		TransmissionLossesEPU.calculate_L_D_seci(bc);
		this.facade = null;
	}
	
	/**
	 * Can also be used alone for one facade; it does not read the facade field.
	 */
	public void calculate(Facade facade){
		Iterator<SeparationConstruction> it = facade.getSeperationConstructions().iterator();
		while(it.hasNext()){
			SeparationConstruction construct = it.next();
			 uCalculator.calculate(construct);
			 TransmissionLossesEPU.calculate_L_D_seci_sepi(construct);
		}
	}

	@Override
	public void visitAORBoundary(AORBoundary ceiling) {

	}

	@Override
	public void visitAVRBoundary(AVRBoundary ceiling) {

	}

	@Override
	public void visitOutsideBoundary(
			OutsideBoundary ceiling) {
		calculate(facade);

	}

	@Override
	public void visitGroundBoundary(GroundBoundary ceiling) {
		calculate(facade);
	}
	
	@Override
	public void visitOuterBasementBoundary(OuterBasementBoundary ceiling) {
		calculate(facade);
	}
	
	@Override
	public void visitVolumeBoundary(Volume ceiling) {

	}

}
