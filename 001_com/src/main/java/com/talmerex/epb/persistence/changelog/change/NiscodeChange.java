/*
 * Immutable change holding a nisCode and gemeente pair, tied to the NisCodeChangeType singleton
 * with a fixed id and order index 10. Both values are required and both take part in equality and
 * hashing, while toString shows only nisCode.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class NiscodeChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.niscode";
	private static final int ORDER_INDEX = 10;

	private final String nisCode;
	private final String gemeente;

	public NiscodeChange(final String nisCode, final String gemeente) {
		if (nisCode == null || gemeente == null) {
			throw new IllegalArgumentException(
					"nisCode or gemeente cannot be null.");
		}

		this.nisCode = nisCode;
		this.gemeente = gemeente;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return NisCodeChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getNisCode() {
		return nisCode;
	}

	public String getGemeente() {
		return gemeente;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NiscodeChange)) {
			return false;
		}
		NiscodeChange other = (NiscodeChange) obj;
		return ObjectUtils.equals(this.nisCode, other.nisCode)
				&& ObjectUtils.equals(this.gemeente, other.gemeente);
	}

	@Override
	public int hashCode() {
		// XOR of the two string hashes; both fields are non-null from the constructor. Swapping
		// the values gives the same hash, and equal values give 0, e.g. "a" and "a" give 97 ^ 97 =
		// 0.
		return this.nisCode.hashCode() ^ this.gemeente.hashCode();
	}

	@Override
	public String toString() {
		return "NisCodeChange[" + this.nisCode + "]";
	}

}
