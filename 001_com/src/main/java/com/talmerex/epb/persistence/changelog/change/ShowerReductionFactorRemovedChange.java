/*
 * Immutable change holding a naam and a reductionfactor, filed under the
 * ShowerReductionFactorRemovedChangeType singleton with order index 20. Only naam takes part in
 * equality, hashing and toString; the factor is carried for callers of getReductionfactor.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class ShowerReductionFactorRemovedChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.shower.reductionfactor.value";
	private static final int ORDER_INDEX = 20;

	private final String naam;
	private final double reductionfactor;

	/**
	 * naam must not be null; the primitive double factor cannot be null and is stored as given,
	 * NaN included.
	 */
	public ShowerReductionFactorRemovedChange(String naam, double reductionfactor) {
		if (naam == null) {
			throw new IllegalArgumentException("Naam cannot be null.");
		}
		this.naam = naam;
		this.reductionfactor = reductionfactor;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return ShowerReductionFactorRemovedChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getNaam() {
		return naam;
	}

	public double getReductionfactor() {
		return reductionfactor;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ShowerReductionFactorRemovedChange)) {
			return false;
		}
		ShowerReductionFactorRemovedChange other = (ShowerReductionFactorRemovedChange) obj;
		// Two changes with the same naam are equal even if their factors differ, e.g. 0.5 and 0.8.
		return ObjectUtils.equals(this.naam, other.naam);
	}

	@Override
	public int hashCode() {
		return this.naam.hashCode();
	}

	@Override
	public String toString() {
		return "ShowerReductionFactorRemovedChange[" + this.naam + "]";
	}

}
