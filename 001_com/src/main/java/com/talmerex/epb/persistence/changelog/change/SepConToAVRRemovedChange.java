/*
 * Immutable change naming a sepConName, facadeName and claimName, tied to the
 * SepConToAVRRemovedChangeType singleton and a fixed id. Like SpaceToNonResidentialChange, it has
 * no order index constant and getOrderIndex returns 0. All three names decide equality and
 * hashing.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class SepConToAVRRemovedChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.separationconstruction.removed";

	private final String sepConName;
	private final String facadeName;
	private final String claimName;

	/**
	 * Each null name is rejected with its own message, keeping every field non-null for equals,
	 * hashCode and toString.
	 */
	public SepConToAVRRemovedChange(String sepConName, String facadeName,
			String claimName) {
		if (sepConName == null) {
			throw new IllegalArgumentException("sepConName cannot be null.");
		}
		if (facadeName == null) {
			throw new IllegalArgumentException("facadeName cannot be null.");
		}
		if (claimName == null) {
			throw new IllegalArgumentException("claimName cannot be null.");
		}

		this.sepConName = sepConName;
		this.facadeName = facadeName;
		this.claimName = claimName;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return SepConToAVRRemovedChangeType.INSTANCE;
	}

	/**
	 * Always 0; no constant backs this value.
	 */
	public int getOrderIndex() {
		return 0;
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
	public boolean equals(Object obj) {
		if (!(obj instanceof SepConToAVRRemovedChange)) {
			return false;
		}
		SepConToAVRRemovedChange other = (SepConToAVRRemovedChange) obj;
		return ObjectUtils.equals(this.sepConName, other.sepConName)
				&& ObjectUtils.equals(this.facadeName, other.facadeName)
				&& ObjectUtils.equals(this.claimName, other.claimName);
	}

	@Override
	public int hashCode() {
		// XOR of the three string hashes; any two equal names cancel, so names "a", "a" and "b"
		// hash to 97 ^ 97 ^ 98 = 98, the same as "b" alone.
		return this.sepConName.hashCode()
				^ this.facadeName.hashCode() ^ this.claimName.hashCode();
	}

	@Override
	public String toString() {
		return "SepConToAVRRemovedChange[" + this.sepConName + ","
				+ this.facadeName + "," + this.claimName + "]";
	}

}
