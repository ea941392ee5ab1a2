/*
 * Derives internal heat gains for an EPU sector. Two once-per-sector steps come first: design
 * occupancy summed over the sector's human spaces, and a lighting factor chosen from the
 * illumination settings. Both are stored on the results and then read by the monthly heat-flow
 * methods. Each monthly heat flow is in turn turned into a monthly gain with the month's duration.
 * The call order is therefore occupancy and lighting, then heat flow, then gain.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calc.formulas.energy.InternalGainFormulas;
import com.talmerex.epb.norms.MonthFactors;

import java.util.Iterator;

public class EpuInternalGainsCalc extends EnergySectorPlaceholder {

	/**
	 * Reads the heating heat flow stored by computeHeatingPhi for the same month, so that method
	 * has to run first.
	 */
	public static void computeInternalHeatGain(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		double Q_i_heat_seci_m = InternalGainFormulas.internalGains(
				results.get_PHI_i_heat_seci_m(month),
				MonthFactors.forMonth(month).getDuration());
		results.set_Q_i_heat_seci_m(month,Q_i_heat_seci_m);
	}

	public static void computeInternalCoolGain(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		double Q_i_cool_seci_m = InternalGainFormulas.internalGains(
				results.get_PHI_i_cool_seci_m(month),
				MonthFactors.forMonth(month).getDuration());
		results.set_Q_i_cool_seci_m(month,Q_i_cool_seci_m);
	}

	/**
	 * Passes occupancy, floor area, the lighting factor and power, the heating fan ratio and the
	 * month's fan power to the formula, along with fixed literals. n_design_seci and r_light_seci
	 * must already be set by computeDesignOccupancy and computeLightingFactor.
	 */
	public static void computeHeatingPhi(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		double phi = InternalGainFormulas.heatingHeatFlow(
				0.3,
				0.3,
				results.get_n_design_seci(),
				3.0,
				results.get_A_f(),
				results.get_r_light_seci(),
				results.get_W_light_seci(),
				results.get_r_fans_heat(),
				results.get_W_fans_seci_m(month),
				MonthFactors.forMonth(month).getDuration());
		results.set_PHI_i_heat_seci_m(month,phi);
	}
	/**
	 * Takes the same inputs as computeHeatingPhi except the fan ratio, which is r_fans_cool here.
	 */
	public static void computeCoolingPhi(int month, EnergySectorEPU energySectorEPU) {
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		double phi = InternalGainFormulas.coolingHeatFlow(
				0.3,
				0.3,
				results.get_n_design_seci(),
				3.0,
				results.get_A_f(),
				results.get_r_light_seci(),
				results.get_W_light_seci(),
				results.get_r_fans_cool(),
				results.get_W_fans_seci_m(month),
				MonthFactors.forMonth(month).getDuration());
		results.set_PHI_i_cool_seci_m(month,phi);
	}

	public static void computeDesignOccupancy(EnergySectorEPU energySectorEPU) {
		double sum = 0;
		EnergySectorResultsEPU results = energySectorEPU.getResultsEPU();
		// The iterator is untyped, so each element is checked. An empty sector stores 0.
		for(Iterator<?> spaces = energySectorEPU.getSpaces(); spaces.hasNext(); ) {
			Object space = spaces.next();
			// Only HumanSpace entries count; other space types add nothing. Each one adds the
			// larger of its design and calculated person counts, so design 10 with calculated 12
			// adds 12.
			if (space instanceof HumanSpace) {
				HumanSpace human = (HumanSpace)space;
				sum += Math.max(
						human.get_n_pers_design(),
						human.getSpaceResults().get_n_pers_calc());
			}
		}
		results.set_n_design_seci(sum);
	}

	public static void computeLightingFactor(EnergySectorEPU energySectorEPU) {

		boolean is70Precent = energySectorEPU.isAtLeast70PercentOfArmaturesVented();

		double r_light_seci;
		// A custom illumination type gives 0.5 when at least 70% of armatures are vented and 1.0
		// otherwise. Any other type gives 0.3 whatever the venting.
		if(energySectorEPU.isIlluminationCalculationTypeCustom()) {
			r_light_seci = is70Precent ? 0.5 : 1.0;
		}
		else {
			r_light_seci = 0.3;
		}

		energySectorEPU.getResultsEPU().set_r_light_seci(r_light_seci);
	}
}
