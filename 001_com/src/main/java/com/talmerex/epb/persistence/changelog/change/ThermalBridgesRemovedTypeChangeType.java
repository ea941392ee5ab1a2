/*
 * Singleton change type grouping thermal-bridge removal changes, identified by a fixed type ID and
 * order index 10.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

/**
 * Change type for the removal of the thermal bridges.
 */
public class ThermalBridgesRemovedTypeChangeType implements IChangeType {
	
	public static final IChangeType INSTANCE = new ThermalBridgesRemovedTypeChangeType();
	
	private static final String CHANGE_TYPE_ID = "bwc.change.type.thermalbridgestype";
	
	private static final int ORDER_INDEX = 10;

	/**
	 * Private so that INSTANCE, returned by ThermalBridgesRemovedChange.getChangeType, is the only
	 * instance.
	 */
	private ThermalBridgesRemovedTypeChangeType() {
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.persistence.changelog.IChangeType#getOrderIndex()
	 */
	@Override
	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.persistence.changelog.IChangeType#getChangeTypeID()
	 */
	@Override
	public String getChangeTypeID() {
		return CHANGE_TYPE_ID;
	}
	
	@Override
	public String toString() {
		// Label differs from the class name, so log output shows this text.
		return "ThermalBridgesDeletedTypeChangeType";
	}
	
}
