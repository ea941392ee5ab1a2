/*
 * Singleton change type implemented directly on IChangeType, returning order index 5 and a fixed
 * id; its toString gives the class name.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class NisCodeChangeType implements IChangeType {

	public static final IChangeType INSTANCE = new NisCodeChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.type.invalidprojecttype";
	private static final int ORDER_INDEX = 5;

	/**
	 * Private so INSTANCE stays the only object.
	 */
	private NisCodeChangeType() {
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
		return "NisCodeChangeType";
	}

}
