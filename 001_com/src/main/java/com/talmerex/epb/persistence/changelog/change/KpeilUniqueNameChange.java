/*
 * Carries the old and new K-peil names, with a fixed change ID, order index 20 and the
 * KpeilUniqueNameTypeChangeType singleton. Unlike the other changes, its names stay mutable
 * through setters after construction.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

/**
 * Change for a K-peil being renamed to a unique name.
 */
public class KpeilUniqueNameChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.kpeilname.unique";
	
	private static final int ORDER_INDEX = 20;
	
	private String oldKpeilName;
	
	private String newKpeilName;
	
	public String getChangeID() {
		return CHANGE_ID;
	}

	public KpeilUniqueNameChange(String oldKpeilName, String newKpeilName) {
		this.oldKpeilName = oldKpeilName;
		this.newKpeilName = newKpeilName;
	}

	public IChangeType getChangeType() {
		return KpeilUniqueNameTypeChangeType.INSTANCE;
	}

	public int getOrderIndex() {
		return ORDER_INDEX;
	}

	/**
	 * Any two KpeilUniqueNameChange objects are equal whatever their names, and hashCode returns
	 * the constant ID's hash to match, so a hash set holds at most one of them.
	 */
	@Override
	public boolean equals(Object obj) {
	    if (!(obj instanceof KpeilUniqueNameChange)) {
		return false;
	    }
	    return true;
	}

	@Override
	public int hashCode() {
	    return CHANGE_ID.hashCode();
	}

	@Override
	public String toString() {
	    return "KpeilUniqueNameChange";
	}

    public String getOldKpeilName() {
	return oldKpeilName;
    }

    public void setOldKpeilName(String oldKpeilName) {
	this.oldKpeilName = oldKpeilName;
    }

    public String getNewKpeilName() {
	return newKpeilName;
    }

    public void setNewKpeilName(String newKpeilName) {
	this.newKpeilName = newKpeilName;
    }

}
