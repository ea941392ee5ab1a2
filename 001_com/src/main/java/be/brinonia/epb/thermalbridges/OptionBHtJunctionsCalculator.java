/*
 * Computes the thermal-bridge component like A2, but charges linear bridges only for psi above
 * their limit, l·b·(psi − psiLim)·n. Point bridges are added as b·chi·n·count.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.SubFileForm;

public class OptionBHtJunctionsCalculator extends BaseHtJunctionsCalculator {

	@Override
	protected double calculateThermalBridgesComponent(SubFileForm sff) {
		return calculateLtbComponent(sff) + calculatePtbComponent(sff);
	}

	private double calculateLtbComponent(SubFileForm sff) {
		double ltbComponent = 0;
		for (LinearThermalBridge ltb : this.linearThermalBridges) {
			// Length, psi, chi and count are unboxed directly, so every bridge must have them set
			// before this runs.
			double l = ltb.getLength();
			double b = ltb.calculateReductionFactor();
			double psi = ltb.getPsiValue();
			Double psiLimObject = ltb.getPsiLimitValue();
			// A missing limit counts as 0. A psi below its limit gives a negative term: l=2, b=1,
			// psi=0.05, psiLim=0.1 and n=1 add -0.1.
			double psiLim = 0; // default value
			if (psiLimObject != null) {
				psiLim = psiLimObject.doubleValue();
			}
			double n = calculateCorrectionFactor(ltb, sff);
			ltbComponent += l * b * (psi - psiLim) * n;
		}
		return ltbComponent;

	}

	private double calculatePtbComponent(SubFileForm sff) {
		double n;
		double b;
		double chi;
		double aantal;
		double ptbComponent = 0;
		for (PointThermalBridge ptb : this.pointThermalBridges) {
			n = calculateCorrectionFactor(ptb, sff);
			b = ptb.calculateReductionFactor();
			chi = ptb.getChiValue();
			aantal = ptb.getCount().intValue();
			ptbComponent += b * chi * n * aantal;
		}
		return ptbComponent;

	}
}
