/*
 * Person with one extra flag; setIsVg stores null as false, so isVg never returns null.
 */
package be.brinonia.epb.project;

import org.apache.commons.lang.BooleanUtils;

public class Architect extends Person {
	
	private boolean isVg;
	
	public Boolean isVg() {
		return BooleanUtils.toBoolean(isVg);
	}

	public void setIsVg(Boolean isVg) {
		this.isVg = BooleanUtils.toBoolean(isVg);
	}

}
