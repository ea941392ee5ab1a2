/*
 * Immutable change holding one zone name, implementing IChange directly rather than through
 * Change, with its id and order index taken from constants and its type from the
 * MultiplicationFactorMChangeType singleton. Equality and hashing both rest on that name alone.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class MultiplicationFactorMConstraintChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.multiplicationfactorm.constraint";
	private static final int ORDER_INDEX = 10;

	private final String ventilatieZoneNaam;

	/**
	 * The argument named factor is stored as ventilatieZoneNaam; null is rejected so hashCode can
	 * call it without a check.
	 */
	public MultiplicationFactorMConstraintChange(String factor) {
		if (factor == null) {
			throw new IllegalArgumentException("factor cannot be null.");
		}
		this.ventilatieZoneNaam = factor;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return MultiplicationFactorMChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getVentilatieZoneNaam() {
		return ventilatieZoneNaam;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MultiplicationFactorMConstraintChange)) {
			return false;
		}
		MultiplicationFactorMConstraintChange other = (MultiplicationFactorMConstraintChange) obj;
		// ObjectUtils.equals is null-safe, though the constructor already keeps the field
		// non-null.
		return ObjectUtils.equals(this.ventilatieZoneNaam,
				other.ventilatieZoneNaam);
	}

	@Override
	public int hashCode() {
		return this.ventilatieZoneNaam.hashCode();
	}

	@Override
	public String toString() {
		return "MultiplicationFactorMChange[" + this.ventilatieZoneNaam + "]";
	}

}
