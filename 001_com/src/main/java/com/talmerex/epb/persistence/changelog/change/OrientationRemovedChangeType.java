/*
 * Singleton change type on IChangeType with order index 20 and a fixed id, returned by
 * SepConOrientationRemovedChange as its type.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class OrientationRemovedChangeType implements IChangeType {

	public static final IChangeType INSTANCE = new OrientationRemovedChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.type.orientation.removed";
	private static final int ORDER_INDEX = 20;

	/**
	 * Private so the INSTANCE constant stays the only object of this type.
	 */
	private OrientationRemovedChangeType() {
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
		return "OrientationRemovedChangeType";
	}

}
