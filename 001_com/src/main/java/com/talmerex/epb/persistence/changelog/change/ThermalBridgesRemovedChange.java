package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

/**
 * Change registering that the thermal bridges have been removed.
 *
 */
public class ThermalBridgesRemovedChange implements IChange {
	
	private static final String CHANGE_ID = "bwc.change.thermalbridges.removed";
	
	private static final int ORDER_INDEX = 10;
	
	public ThermalBridgesRemovedChange() {}
	
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.persistence.changelog.IChange#getChangeID()
	 */
	@Override
	public String getChangeID() {
		return CHANGE_ID;
	}

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.persistence.changelog.IChange#getChangeType()
	 */
	@Override
	public IChangeType getChangeType() {
		// Uses its own change type instead of AdminInfoChangeType, unlike the date-removed
		// changes.
		return ThermalBridgesRemovedTypeChangeType.INSTANCE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.persistence.changelog.IChange#getOrderIndex()
	 */
	@Override
	public int getOrderIndex() {
		return ORDER_INDEX;
	}
	
	@Override
	public boolean equals(Object obj) {
		// The change has no state, so any two instances are equal; null fails the instanceof test.
		if (!(obj instanceof ThermalBridgesRemovedChange)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// all instances are equal, so they share one hash code
		return CHANGE_ID.hashCode();
	}

	@Override
	public String toString() {
		return "ThermalBridgesRemovedChange";
	}
	
}
