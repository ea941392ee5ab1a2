/*
 * Holds the order index and ID a subclass passes to the protected constructor; both are final and
 * returned unchanged by the getters.
 */
package com.talmerex.epb.persistence.changelog;

/**
 * Base for change types that are given their order index and ID on construction.
 */
public abstract class ChangeType implements IChangeType {

	private final int orderIndex;
	private final String changeTypeID;

	protected ChangeType(int orderIndex, String changeTypeID) {
		this.orderIndex = orderIndex;
		this.changeTypeID = changeTypeID;
	}

	public int getOrderIndex() {
		return orderIndex;
	}

	public String getChangeTypeID() {
		return changeTypeID;
	}

}
