/*
 * Extends the base fractions with humidification and illumination, adding both to total and to
 * equivalenceTotal after calculatePartialTotals has filled the base sums. getEpuFractions builds a
 * ready instance, so its getters can be called at once.
 */
package com.talmerex.epb.forms;

public class EpuValueFractionsForEpuVolumeForm
		extends EValueFractionsForEVolumeForm implements EpuValueFractions {

	Double totalIllumination;

	Double totalHumidification;

	Double totalHumidificationWithEquivalence;

	Double totalIlluminationWithEquivalence;

	@Override
	protected void initTotals() {
		// Must run first: the additions below build on total and equivalenceTotal as the base left
		// them.
		super.calculatePartialTotals();
		totalIllumination = getDouble("get_E_p_light");
		totalHumidification = getDouble("get_E_p_heat_hums_a");
		// If the base total or either new part is null, total becomes null and every plain
		// fraction returns null. Example: base 100 plus humidification 10 and illumination 40
		// gives 150, so getIllumination returns 40/150, about 0.27.
		if (total != null && totalHumidification != null
				&& totalIllumination != null) {
			total = total
					+ (totalHumidification + totalIllumination);
			if (total == 0) {
				// A zero total would make every fraction NaN
				total = 1d;
			}
		} else {
			total = null;
		}

		totalHumidificationWithEquivalence = getDouble("get_E_p_heat_hums_a_equiv");
		totalIlluminationWithEquivalence = getDouble("get_E_p_light_equiv");

		// Same rule for the equivalence sum: any missing part nulls equivalenceTotal rather than
		// leaving a partial sum.
		if (equivalenceTotal != null && totalIlluminationWithEquivalence != null
				&& totalHumidificationWithEquivalence != null) {
			equivalenceTotal = equivalenceTotal + (totalIlluminationWithEquivalence
					+ totalHumidificationWithEquivalence);
			if (equivalenceTotal == 0) {
				// A zero total would make every fraction NaN
				equivalenceTotal = 1d;
			}
		} else {
			equivalenceTotal = null;
		}
	}

	@Override
	public Double getHumidification() {
		return total != null ? totalHumidification / total : null;
	}

	@Override
	public Double getIllumination() {
		return total != null ? totalIllumination / total : null;
	}

	@Override
	public Double getHumidificationWithEquivalence() {
		return equivalenceTotal != null ? totalHumidificationWithEquivalence
				/ equivalenceTotal : null;
	}

	@Override
	public Double getIlluminationWithEquivalence() {
		return equivalenceTotal != null ? totalIlluminationWithEquivalence
				/ equivalenceTotal : null;
	}

	public static EpuValueFractions getEpuFractions(FormModel model) {
		EpuValueFractionsForEpuVolumeForm fractions = new EpuValueFractionsForEpuVolumeForm();
		fractions.setModel(model);
		fractions.initTotals();
		return fractions;
	}

}
