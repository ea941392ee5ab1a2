/*
 * Extends the base fractions with tap water, which is added to both the plain and the equivalence
 * total; getEpwFractions returns an instance already initialised from the given model.
 */
package com.talmerex.epb.forms;

public class EpwValueFractionsForEpwVolumeForm
		extends EValueFractionsForEVolumeForm implements EpwValueFractions {

	private Double totalTapWater;
	private Double totalTapWaterWithEquivalence;

	@Override
	protected void initTotals() {
		super.calculatePartialTotals();
		totalTapWater = getDouble("get_E_p_water_a");
		// A missing base total or tap-water value nulls total. Example: base 100 plus tap water 50
		// gives 150, so getHeating for heating 60 returns 0.4 and getTapWater about 0.33.
		if (total != null && totalTapWater != null) {
			total = total + totalTapWater;
			if (total == 0) {
				// A zero total would make every fraction NaN
				total = 1d;
			}
		} else {
			total = null;
		}

		totalTapWaterWithEquivalence = getDouble("get_E_p_water_equiv");
		if (equivalenceTotal != null && totalTapWaterWithEquivalence != null) {
			equivalenceTotal = equivalenceTotal
					+ totalTapWaterWithEquivalence;
			if (equivalenceTotal == 0) {
				// A zero total would make every fraction NaN
				equivalenceTotal = 1d;
			}
		} else {
			equivalenceTotal = null;
		}
	}

	@Override
	public Double getTapWater() {
		return total != null ? totalTapWater / total : null;
	}

	@Override
	public Double getTapWaterWithEquivalence() {
		return equivalenceTotal != null ? totalTapWaterWithEquivalence
				/ equivalenceTotal : null;
	}

	public static EpwValueFractions getEpwFractions(FormModel model) {
		EpwValueFractionsForEpwVolumeForm fractions = new EpwValueFractionsForEpwVolumeForm();
		fractions.setModel(model);
		fractions.initTotals();
		return fractions;

	}

}
