/*
 * Runs the non-residential ventilation calculation for a volume. An EPVolume is walked zone by
 * zone and sector by sector, and each sector gets its design rates before its spaces. Any other
 * volume has its spaces visited directly, with no sector step. Each space gets its minimum rates,
 * then a reference minimum from this visitor, and then its ok exhaust and supply rates. The
 * volume-level minimum supply and design supply come last.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation.NonResidentialVentilation;

import java.util.Iterator;

public class NonResidentialVentilationCalculatorEPU implements NonResidentialSpaceVisitor{

	private NonResidentialDesignRateCalculatorEPU designRateCalculator;
	private MinRateCalculator minimumRateCalculator;
	
	public NonResidentialVentilationCalculatorEPU(){
		designRateCalculator = new NonResidentialDesignRateCalculatorEPU();
		minimumRateCalculator = new MinRateCalculator();
	}
	
	
	public void calculate(EPUVolume volume){
		
		// The runtime type decides the path: only an EPVolume has ventilation zones to iterate.
		if (volume instanceof EPVolume) {
			Iterator it = ((EPVolume) volume).getVentilationZonesIterator();
			while(it.hasNext()){
				VentilationZoneEPU vz = (VentilationZoneEPU)it.next();
				
				Iterator it2 = vz.getEnergySectorsIterator();
				while (it2.hasNext()) {
					EnergySectorEPU es = (EnergySectorEPU)it2.next();
					calculate(es);
				}
			} 
		} else {
        	Iterator it = volume.getSpaces();
			while (it.hasNext()) {
				NonResidentialSpace space = (NonResidentialSpace)it.next();
				calculate(space);
			}
        }
	   // These volume-level results run only after every sector or space has been processed.
	   NonResidentialVentilation.calculate_V_supply_min(volume);
	   NonResidentialVentilation.calculate_q_supply_epu_design(volume);
	}
	
	private void calculate(EnergySectorEPU energySector)
	{
		// Sector design rates are done before the spaces are revisited, and the sector minimum
		// supply is computed only after all of them.
		designRateCalculator.calculate_safe(energySector);
		
		Iterator it = energySector.getSpaces();
		while(it.hasNext()){
			NonResidentialSpace space = (NonResidentialSpace)it.next();
			calculate(space);
		}
		
		NonResidentialVentilation.calculate_q_supply_seci_min(energySector);
	}
	
	private void calculate(NonResidentialSpace space){
		// Order matters: the minimum rates are set first, then the visitor adds the reference
		// rates, and only then are the ok rates derived.
		minimumRateCalculator.calculate(space);
		space.accept(this);
		
		NonResidentialVentilation.calculate_q_exhaust_rmr_ok(space);
		NonResidentialVentilation.calculate_q_supply_rmr_ok(space);
	}
	
	@Override
	public void visitHumanSpace(HumanSpace humanSpace) {		
		//DesignRate is needed for q_exhaust_rmr and q_supply_rmr ==> therefor DesignRate will be calculated before this distinction
        if (humanSpace.isDesignKnown()) {
            NonResidentialVentilation.calculate_q_rmr_min_design_ref(humanSpace);
        } else {
        	NonResidentialVentilation.calculate_q_rmr_min_nodesign_ref(humanSpace);
        }	
	}

	@Override
	public void visitNonHumanSpace(NonHumanSpace nonHumanSpace) {
		//Nothing to calculate here.
	}

	@Override
	public void visitSpecialSpace(SpecialSpace specialSpace) {		
		NonResidentialVentilation.calculate_q_rmr_min_specialspace(specialSpace);
	}
	
}
