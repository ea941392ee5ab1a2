/*
 * Computes the design supply and exhaust rates of an AORBoundary and writes them into its
 * AORResults. Three results are zeroed first. If supply runs through the AOR, each supply hole and
 * then each exhaust hole gets its own design rate before the RTO, RAO and AOR totals are derived.
 * Otherwise only the novent variants run.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.AORResults;
import com.talmerex.epb.calculation.adtcommunication.aorventilation.AORVentilation;

import java.util.Iterator;

/**
 * Class calculating the design rate of a AORBoundary.
 */
public class AORDesignRateCalculator {

	/**
	 * Built with an explicit AORVentilation, so useDefault is false and every hole uses the AOR
	 * formulas whatever its parent.
	 */
	private HoleDesignRateCalculator holeDesignRateCalculator = new HoleDesignRateCalculator(new AORVentilation());

	/**
	 * Calculates the design rate for the given AORBoundary.
	 * @param aor the AORBoundary data to be calculated
	 */
	public void calculate(AORBoundary aor) {
		// The cast expects an AORBoundary's results to be AORResults; any other type throws
		// ClassCastException.
		AORResults results = (AORResults) aor.getBoundaryResults();
		
		// Reset before either branch so a recalculated boundary does not keep values from an
		// earlier run.
		results.set_q_supply_design_RTOj(0);
		results.set_q_exhaust_design_RAOj(0);
		results.set_q_supply_mech_fresh_AOR(0);
		if(aor.isSupplyThroughAOR()){
			
			Iterator supplies = aor.getSupplies();
			while(supplies.hasNext()){
				holeDesignRateCalculator.calculate((Hole) supplies.next());
			}
			// Runs only after every supply hole has its design rate.
			AORVentilation.calculate_q_supply_design_RTO(aor);
			Iterator exhausts = aor.getExhausts();
			while(exhausts.hasNext()){
				holeDesignRateCalculator.calculate((Hole) exhausts.next());
			}
			AORVentilation.calculate_q_exhaust_design_RAO(aor);
			// Comes after both the RTO and RAO steps.
			AORVentilation.calculate_q_supply_AOR_design(aor);
			AORVentilation.calculate_q_exhaust_AOR_design(aor);
		}
		else{
			AORVentilation.calculate_q_supply_AOR_design_novent(aor);
			AORVentilation.calculate_q_exhaust_AOR_design_novent(aor);
		}
		
	}

}
