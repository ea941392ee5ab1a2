/*
 * Change-log entry recording that a claim's start working date was removed, keeping the removed
 * date and the claim name in final fields set by the constructor. Through the IChange methods it
 * reports a fixed change ID, the AdminInfoChangeType group and order index 60. Equality is by
 * value on both fields, matching the hash code.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

/**
 * Change registering that the 'start working date' has been removed.
 *
 */
public class StartWorkingDateRemovedChange implements IChange {
	
	private static final String CHANGE_ID = "bwc.change.start.working.date.removed";
	
	/**
	 * Fixed for every instance; the start declaration date removal entry in the same group uses
	 * 70.
	 */
	private static final int ORDER_INDEX = 60;
	
	private final Date startWorkingDate;
	
	private final String claimName;
	
	public StartWorkingDateRemovedChange(Date startWorkingDate, String claimName) {
		// Nulls are rejected here so hashCode and toString can use the fields directly.
		if (startWorkingDate == null) {
			throw new IllegalArgumentException("startWorkingDate cannot be null.");
		}
		if (claimName == null) {
			throw new IllegalArgumentException("claimName cannot be null.");
		}
		this.startWorkingDate = startWorkingDate;
		this.claimName = claimName;
	}
	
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
		return AdminInfoChangeType.INSTANCE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.persistence.changelog.IChange#getOrderIndex()
	 */
	@Override
	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	public String getClaimName() {
		return claimName;
	}

	public Date getStartWorkingDate() {
		return startWorkingDate;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof StartWorkingDateRemovedChange)) {
			return false;
		}
		StartWorkingDateRemovedChange other = (StartWorkingDateRemovedChange) obj;
		// Equal only when date and claim name both match; a subclass instance also passes the
		// instanceof check.
		return ObjectUtils.equals(startWorkingDate, other.startWorkingDate)
			&&	ObjectUtils.equals(claimName, other.claimName);
	}

	@Override
	public int hashCode() {
		// Combines both field hashes by XOR, keeping hash codes consistent with equals.
		return startWorkingDate.hashCode() ^ claimName.hashCode();
	}
	
    @Override
    public String toString() {
        return "StartWorkingDateRemovedChange[" + startWorkingDate + "," + claimName + "]";
    }
	
}
