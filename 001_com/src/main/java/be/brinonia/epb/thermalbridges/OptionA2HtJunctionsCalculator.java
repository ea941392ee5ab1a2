/*
 * Computes the thermal-bridge component as a sum of two parts. Each linear bridge adds b·l·psi·n
 * and each point bridge adds b·chi·n·count, where b is the bridge's largest selected boundary
 * reduction factor and n is a correction factor from the base class.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.SubFileForm;

public class OptionA2HtJunctionsCalculator extends BaseHtJunctionsCalculator {

	@Override
	protected double calculateThermalBridgesComponent(SubFileForm sff) {
		return calculateLtbComponent(sff) + calculatePtbComponent(sff);
	}

	private double calculatePtbComponent(SubFileForm sff) {
		double n;
		double b;
		Double chi;
		Integer aantal;
		double ptbComponent = 0;
		for (PointThermalBridge ptb : this.pointThermalBridges) {
			n = calculateCorrectionFactor(ptb, sff);
			b = ptb.calculateReductionFactor();
			chi = ptb.getChiValue();
			aantal = ptb.getCount();

			// A point bridge missing chi or count adds nothing instead of failing. For example,
			// b=0.8, chi=0.05, n=1 and count=4 add 0.16.
			if ((chi != null && aantal != null)) {
				// ChiValue was previously rounded to 2 decimals
				ptbComponent += b * chi * n * aantal.intValue();
			}
		}
		return ptbComponent;
	}

	private double calculateLtbComponent(SubFileForm sff) {
		double ltbComponent = 0;
		for (LinearThermalBridge ltb : this.linearThermalBridges) {
			double b = ltb.calculateReductionFactor();
			Double l = ltb.getLength();
			Double psi = ltb.getPsiValue();
			double n = calculateCorrectionFactor(ltb, sff);

			// Bridges without a length or psi are skipped, but n is still computed for them first.
			if ((l != null && psi != null)) {
				ltbComponent += b * l * psi * n;
			}
		}
		return ltbComponent;
	}
}
