/*
 * Gives psi values for two spacer kinds, each holding four fixed numbers. getPsiValue picks one
 * from the glazing and profile U values, using thresholds of 2 and 5.9.
 */
package be.brinonia.epb.library.global.types;

public enum SpacerType {
	/**
	 * Slechte (zware) profielen van aluminium en staal
	 */
	ALUMINIUM_AND_STEEL(0.11, 0.06, 0.05, 0.02),

	/**
	 * Verbeterde (lichte) profielen: getuste inox, gewalste inox, verstijfde aluminium profielen, warm-scharnier meerderheid van hout, met profielen in synthetisch materiaal vervaardigt.
	 */
	THERMALLY_IMPROVED(0.07, 0.05, 0.04, 0.01);
	
	private double uGlazingLessThan2AndUProfileLessThan5pt9;
	private double uGlazingMoreThan2AndUProfileLessThan5pt9;
	private double uGlazingLessThan2AndUProfileMoreThan5pt9;
	private double uGlazingMoreThan2AndUProfileMoreThan5pt9;
	
	/**
	 * Argument order: low then high glazing with a profile below 5.9, then low then high glazing
	 * with a profile from 5.9 up.
	 */
	SpacerType(double uGlazingLessThan2AndUProfileLessThan5pt9, double uGlazingMoreThan2AndUProfileLessThan5pt9, double uGlazingLessThan2AndUProfileMoreThan5pt9, double uGlazingMoreThan2AndUProfileMoreThan5pt9) {
		this.uGlazingLessThan2AndUProfileLessThan5pt9 = uGlazingLessThan2AndUProfileLessThan5pt9;
		this.uGlazingMoreThan2AndUProfileLessThan5pt9 = uGlazingMoreThan2AndUProfileLessThan5pt9;
		this.uGlazingLessThan2AndUProfileMoreThan5pt9 = uGlazingLessThan2AndUProfileMoreThan5pt9;
		this.uGlazingMoreThan2AndUProfileMoreThan5pt9 = uGlazingMoreThan2AndUProfileMoreThan5pt9;
	}

	public Double getPsiValue(Double UGlazing, Double uProfile) {
		// If either U value is missing, the result is null rather than a default.
		if (UGlazing == null || uProfile == null) {
			return null;
		}
		// Only a profile strictly below 5.9 takes this branch, so exactly 5.9 uses the second
		// pair.
		if (uProfile < 5.9) {
			// A glazing of exactly 2 counts as not above 2; for example THERMALLY_IMPROVED with
			// UGlazing 2.0 and uProfile 3.0 returns 0.07.
			return UGlazing > 2 ? uGlazingMoreThan2AndUProfileLessThan5pt9 : uGlazingLessThan2AndUProfileLessThan5pt9;
		} else {
			return UGlazing > 2 ? uGlazingMoreThan2AndUProfileMoreThan5pt9 : uGlazingLessThan2AndUProfileMoreThan5pt9;
		}
	}
}
