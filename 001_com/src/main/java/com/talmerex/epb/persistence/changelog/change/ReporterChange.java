/*
 * Immutable change holding one vgCode, filed under the AdminInfoChangeType singleton with order
 * index 10 and a fixed id; equality, hashing and toString all rest on that code.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class ReporterChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.reporter.code";
	private static final int ORDER_INDEX = 10;

	private final String vgCode;

	/**
	 * Null is rejected here, which lets hashCode call vgCode.hashCode() without a null check.
	 */
	public ReporterChange(String vgCode) {
		if (vgCode == null) {
			throw new IllegalArgumentException("vgCode cannot be null.");
		}

		this.vgCode = vgCode;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return AdminInfoChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getVgCode() {
		return vgCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ReporterChange)) {
			return false;
		}
		ReporterChange other = (ReporterChange) obj;
		// Two instances are equal exactly when their vgCode strings are equal.
		return ObjectUtils.equals(this.vgCode, other.vgCode);
	}

	@Override
	public int hashCode() {
		return this.vgCode.hashCode();
	}

	@Override
	public String toString() {
		return "ReporterChange[" + this.vgCode + "]";
	}

}
