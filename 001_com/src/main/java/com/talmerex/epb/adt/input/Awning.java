/*
 * Holds the settings of one awning and works out its shading factor F_c, which is either a value
 * entered for the detailed method or the reduction factor supplied by the chosen awning system.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.data.primitives.AwningMovabilitySetting;
import com.talmerex.epb.data.primitives.AwningSystemSetting;

public class Awning {

	private boolean permanentlyUsed = false;
	/**
	 * Starts as NO_AWNING. The field is public, so it can be changed without going through
	 * setSystem.
	 */
	public AwningSystemSetting system = AwningSystemSetting.NO_AWNING;
	public AwningMovabilitySetting movability = AwningMovabilitySetting.NO_AWNING;
	private double R_luik;
	private double F_c;
	private boolean calcMethodDetailed;

	public void setPermanentlyUsed(boolean v) {
		this.permanentlyUsed = v;
	}

	public boolean isPermanentlyUsed() {
		return permanentlyUsed;
	}

	public AwningSystemSetting getSystem() {
		return system;
	}

	public void setSystem(AwningSystemSetting system) {
		this.system = system;
	}

	public AwningMovabilitySetting getMovability() {
		return movability;
	}

	public void setMovability(AwningMovabilitySetting movability) {
		this.movability = movability;
	}

	public double get_R_luik() {
		return R_luik;
	}

	public void set_R_luik(double r_luik) {
		R_luik = r_luik;
	}

	/**
	 * Returns the detailed F_c when the detailed calculation method is used,
	 * otherwise the reduction factor of the awning system.
	 */
	public double get_F_c() {
		// The stored F_c is ignored while the flag is off. With F_c set to 0.3 and the flag off,
		// the system's factor is returned; after setDetailedCalcMethod(true), the result is 0.3.
		if(hasDetailedCalcMethod()) {
			return F_c;
		}else {
			return system.getAwningReductionFactor();
		}
	}

	public void set_F_c(double f_c) {
		F_c = f_c;
	}

	public boolean hasDetailedCalcMethod() {
		return calcMethodDetailed;
	}

	public void setDetailedCalcMethod(boolean detailed) {
		this.calcMethodDetailed = detailed;
	}
}
