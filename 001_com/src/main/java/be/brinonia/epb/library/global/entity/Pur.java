package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public class Pur extends MaterialWithLambdaValue {

	private Boolean floorApplication;

	/**
	 * A null base value passes through as null, so the correction only ever sees a non-null value.
	 */
	@Override
	public Double getLambdaValue() {
		Double lambdaValue = super.getLambdaValue();

		if (lambdaValue != null) {
			return applyCorrection(lambdaValue);
		} else {
			return null;
		}
	}

	private Double applyCorrection(Double lambdaValue) {
		// No correction is applied yet; the value is returned unchanged.
		return lambdaValue;
	}

}
