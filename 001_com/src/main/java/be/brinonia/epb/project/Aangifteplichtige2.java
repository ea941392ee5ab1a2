/*
 * Aangifteplichtige with one extra flag that also takes part in equality and hashing.
 */
package be.brinonia.epb.project;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;

public class Aangifteplichtige2 extends Aangifteplichtige  {
	
	
	/**
	 * Primitive, so setAgp2(null) stores false and isAgp2 never returns null.
	 */
	private boolean isAgp2;
	
	public Boolean isAgp2() {
		return BooleanUtils.toBoolean(isAgp2);
	}

	public void setAgp2(Boolean isAgp2) {
		this.isAgp2 = BooleanUtils.toBoolean(isAgp2);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Aangifteplichtige2)) return false;
		Aangifteplichtige2 other = (Aangifteplichtige2) obj;
		// Both the inherited equals and the flag must agree for two instances to be equal.
		return super.equals(obj) && ObjectUtils.equals(isAgp2(), other.isAgp2());
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ ObjectUtils.hashCode(isAgp2);
	}
}
