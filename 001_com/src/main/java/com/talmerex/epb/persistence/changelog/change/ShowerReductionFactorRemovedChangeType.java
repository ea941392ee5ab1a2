/*
 * Singleton change type on IChangeType with order index 60 and a fixed id, returned by
 * ShowerReductionFactorRemovedChange as its type.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class ShowerReductionFactorRemovedChangeType implements IChangeType {

	public static final IChangeType INSTANCE = new ShowerReductionFactorRemovedChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.shower.reductionfactor.value";
	private static final int ORDER_INDEX = 60;

	/**
	 * Private so the INSTANCE constant stays the only object of this type.
	 */
	private ShowerReductionFactorRemovedChangeType() {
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
		return "ShowerReductionFactorRemovedChangeType";
	}

}
