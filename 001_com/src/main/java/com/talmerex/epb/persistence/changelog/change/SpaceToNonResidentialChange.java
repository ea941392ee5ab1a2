/*
 * Immutable change naming a spaceName and its claimName, tied to the
 * SpaceToNonResidentialChangeType singleton and a fixed id, with getOrderIndex always 0. It has no
 * equals or hashCode of its own, so instances compare by identity.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

public class SpaceToNonResidentialChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.space.to.nonresidential";

	private final String spaceName;
	private final String claimName;

	/**
	 * Both names are required; a null throws IllegalArgumentException naming the argument.
	 */
	public SpaceToNonResidentialChange(String spaceName, String claimName) {
		if (spaceName == null) {
			throw new IllegalArgumentException("spaceName cannot be null");
		}
		if (claimName == null) {
			throw new IllegalArgumentException("claimName cannot be null");
		}

		this.spaceName = spaceName;
		this.claimName = claimName;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return SpaceToNonResidentialChangeType.INSTANCE;
	}

	/**
	 * Fixed at 0 rather than taken from a constant.
	 */
	public int getOrderIndex() {
		return 0;
	}

	public String getClaimName() {
		return claimName;
	}

	public String getSpaceName() {
		return spaceName;
	}

	@Override
	public String toString() {
		return "SpaceToNonResidentialChange[" + this.spaceName + ","
				+ this.claimName + "]";
	}
}
