/*
 * Change naming a sepConName, facadeName and claimName, implementing IChange directly with a fixed
 * id, order index 20 and the OrientationRemovedChangeType singleton. It defines no equals or
 * hashCode of its own, so two instances with the same names compare by identity; toString lists
 * all three names.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

public class SepConOrientationRemovedChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.separationconstruction.orientation.removed";
	private static final int ORDER_INDEX = 20;

	private String sepConName;
	private String facadeName;
	private String claimName;

	/**
	 * Each name is checked separately and a null throws IllegalArgumentException naming that
	 * argument; the fields are not final, but no setter changes them.
	 */
	public SepConOrientationRemovedChange(String sepConName, String facadeName,
			String claimName) {
		if (sepConName == null) {
			throw new IllegalArgumentException("sepConName cannot be null");
		}
		if (facadeName == null) {
			throw new IllegalArgumentException("facadeName cannot be null");
		}
		if (claimName == null) {
			throw new IllegalArgumentException("claimName cannot be null");
		}

		this.sepConName = sepConName;
		this.facadeName = facadeName;
		this.claimName = claimName;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return OrientationRemovedChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getClaimName() {
		return claimName;
	}

	public String getFacadeName() {
		return facadeName;
	}

	public String getSepConName() {
		return sepConName;
	}

	@Override
	public String toString() {
		return "SepConOrientationRemovedChange[" + this.sepConName + ","
				+ this.facadeName + "," + this.claimName + "]";
	}
}
