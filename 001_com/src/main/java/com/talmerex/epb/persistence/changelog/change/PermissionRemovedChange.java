/*
 * Immutable change naming a permission and the project it was taken from, filed under the
 * AdminInfoChangeType singleton with order index 20 and a fixed id. Both strings are required, and
 * equality, hashing and toString all use both.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class PermissionRemovedChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.permission.removed";
	private static final int ORDER_INDEX = 20;

	private final String permission;
	private final String projectName;

	/**
	 * Each null is rejected with its own message, so equals, hashCode and toString never meet a
	 * null field.
	 */
	public PermissionRemovedChange(final String permission,
			final String projectName) {
		if (permission == null) {
			throw new IllegalArgumentException("permission cannot be null.");
		}
		if (projectName == null) {
			throw new IllegalArgumentException("projectName cannot be null.");
		}
		this.permission = permission;
		this.projectName = projectName;
	}

	public String getChangeID() {
		return CHANGE_ID;
	}

	public IChangeType getChangeType() {
		return AdminInfoChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getPermission() {
		return permission;
	}

	public String getProjectName() {
		return projectName;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PermissionRemovedChange)) {
			return false;
		}
		PermissionRemovedChange other = (PermissionRemovedChange) obj;
		return ObjectUtils.equals(this.permission, other.permission)
				&& ObjectUtils.equals(this.projectName, other.projectName);
	}

	@Override
	public int hashCode() {
		// XOR of the two hashes, consistent with equals since both fields decide equality; a pair
		// with the values swapped gets the same hash.
		return this.permission.hashCode() ^ this.projectName.hashCode();
	}

	@Override
	public String toString() {
		return "PermissionRemovedChange[" + this.permission + ","
				+ this.projectName + "]";
	}

}
