/*
 * Change-log entry recording that a claim's start declaration date was removed, keeping the
 * removed date and the claim name in final fields set once by the constructor. Through the IChange
 * methods it reports a fixed change ID, the AdminInfoChangeType group and order index 70. Equality
 * is by value, so two entries for the same date and claim compare and hash as equal.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

/**
 * Change registering that the 'start declaration date' has been removed.
 *
 */
public class StartDeclarationDateRemovedChange implements IChange {
	
	private static final String CHANGE_ID = "bwc.change.start.declaration.date.removed";
	
	/**
	 * Fixed for every instance; the start working date removal entry in the same
	 * AdminInfoChangeType group uses 60.
	 */
	private static final int ORDER_INDEX = 70;
	
	private final Date startDeclarationDate;
	
	private final String claimName;
	
	public StartDeclarationDateRemovedChange(Date startDeclarationDate, String claimName) {
		// Both arguments must be non-null, which lets hashCode dereference the fields without null
		// checks.
		if (startDeclarationDate == null) {
			throw new IllegalArgumentException("startDeclarationDate cannot be null.");
		}
		if (claimName == null) {
			throw new IllegalArgumentException("claimName can not be null.");
		}
		this.startDeclarationDate = startDeclarationDate;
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

	public Date getStartDeclarationDate() {
		return startDeclarationDate;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof StartDeclarationDateRemovedChange)) {
			return false;
		}
		StartDeclarationDateRemovedChange other = (StartDeclarationDateRemovedChange) obj;
		// Equal only when both the date and the claim name match; null-safe comparison, though the
		// constructor already rules out nulls.
		return ObjectUtils.equals(startDeclarationDate, other.startDeclarationDate)
			&&	ObjectUtils.equals(claimName, other.claimName);
	}

	@Override
	public int hashCode() {
		// XOR of the two field hashes, so entries that are equal under equals always get the same
		// hash code.
		return startDeclarationDate.hashCode() ^ claimName.hashCode();
	}
	
    @Override
    public String toString() {
        return "StartDeclarationDateRemovedChange[" + startDeclarationDate + "," + claimName + "]";
    }
	
}
