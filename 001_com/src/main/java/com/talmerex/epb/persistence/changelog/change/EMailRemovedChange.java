/*
 * An administrative change tied to one person role and a claim name, both required. As with the
 * country changes, its ID has the role ID appended and its order index adds the role offset.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;
import com.talmerex.epb.persistence.changelog.PersonType;

import org.apache.commons.lang.ObjectUtils;

public class EMailRemovedChange implements IChange {

	private static final String CHANGE_ID = "bwc.change.email.removed";
	private static final int ORDER_INDEX = 30;

	private final PersonType personType;
	private final String claimName;

	public EMailRemovedChange( PersonType personType, String claimName ) {
		super();
		if( personType == null ) throw new IllegalArgumentException( "personType can not be null." );
		// These checks let hashCode use personType and claimName directly.
		if( claimName == null ) throw new IllegalArgumentException( "claimName can not be null." );
		this.personType = personType;
		this.claimName = claimName;
	}

	public String getChangeID() {
		return CHANGE_ID + "." + personType.getID();
	}

	public String getClaimName() {
		return claimName;
	}

	public IChangeType getChangeType() {
		return AdminInfoChangeType.INSTANCE;
	}

	public PersonType getPersonType() {
		return personType;
	}

	public int getOrderIndex() {
		// 30 plus the role offset gives 30, 40 or 50, and the declarer's 30 ties with
		// BoxLengthChange.
		return ORDER_INDEX + personType.getOrderIndex();
	}

	public boolean equals( Object obj ) {
		if( !(obj instanceof EMailRemovedChange) )
			return false;
		EMailRemovedChange other = (EMailRemovedChange) obj;
		// Two instances are equal when their role IDs and claim names match.
		return ObjectUtils.equals( personType, other.personType ) && ObjectUtils.equals( claimName, other.claimName );
	}

	public int hashCode() {
		return personType.hashCode() ^ claimName.hashCode();
	}

	public String toString() {
		return "EMailRemovedChange[" + personType + "," + claimName + "]";
	}

}
