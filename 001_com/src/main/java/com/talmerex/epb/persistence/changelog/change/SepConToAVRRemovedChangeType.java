/*
 * Singleton change type on IChangeType with order index 30 and a fixed id, returned by
 * SepConToAVRRemovedChange as its type.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class SepConToAVRRemovedChangeType implements IChangeType {

	public static final IChangeType INSTANCE = new SepConToAVRRemovedChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.type.separationconstruction.removed";
	private static final int ORDER_INDEX = 30;

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private SepConToAVRRemovedChangeType() {
	}

	@Override
	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	@Override
	public String getChangeTypeID() {
		return CHANGE_TYPE_ID;
	}

	@Override
	public String toString() {
		return "SepConToAVRRemovedChangeType";
	}
}
