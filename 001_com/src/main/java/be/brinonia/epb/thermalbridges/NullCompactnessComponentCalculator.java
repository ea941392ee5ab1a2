/*
 * Compactness calculator that contributes 0.0 to any total and rejects all use of its energy
 * sector and deltaK, with each of those accessors throwing NotImplementedException.
 */
package be.brinonia.epb.thermalbridges;

import org.apache.commons.lang.NotImplementedException;

public class NullCompactnessComponentCalculator extends CompactnessComponentCalculator {

	@Override
	public double calculate() {
		return 0.0;
	}

	/**
	 * Code that sets up calculators generically must skip this one, because any call here throws
	 * at once instead of storing a value.
	 */
	@Override
	public void setEnergySector(EnergySector energySector) {
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public EnergySector getEnergySector() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public Integer getDeltaK() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

	@Override
	public void setDeltaK(Integer deltaK) {
		throw new NotImplementedException("This method should never be called on this object.");
	}

}
