/*
 * Singleton change type on IChangeType with order index 40 and a fixed id, returned by
 * SpaceToNonResidentialChange as its type.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class SpaceToNonResidentialChangeType implements IChangeType {

	public static final IChangeType INSTANCE = new SpaceToNonResidentialChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.type.space.to.nonresidential";

	private static final int ORDER_INDEX = 40;

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private SpaceToNonResidentialChangeType() {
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
		return "SpaceToNonResidentialChangeType";
	}

}
