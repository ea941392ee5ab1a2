/*
 * Non-residential space kind storing a SpaceCategorySetting, a smoking flag (false by default), a
 * designKnown flag and n_pers_design. It dispatches to visitHumanSpace and decides
 * hasAirQualityBetterThenETA3 from the category alone.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.data.primitives.SpaceCategorySetting;

public class HumanSpace extends NonResidentialSpace {

	private SpaceCategorySetting category;

	private boolean smokingAllowed = false;

	private boolean designKnown;

	private double n_pers_design;

	/**
	 * getType reads the field that setCategory writes.
	 */
	public SpaceCategorySetting getType() {
		return this.category;
	}

	public void setCategory(SpaceCategorySetting category) {
		this.category = category;
	}

	public boolean isDesignKnown() {
		return designKnown;
	}

	public void setDesignKnown(boolean designKnown) {
		this.designKnown = designKnown;
	}

	public double get_n_pers_design() {
		return n_pers_design;
	}

	public void set_n_pers_design(double n_pers_design) {
		this.n_pers_design = n_pers_design;
	}

	public boolean isSmokingAllowed() {
		return smokingAllowed;
	}

	public void setSmokingAllowed(boolean smokingAllowed) {
		this.smokingAllowed = smokingAllowed;
	}

	@Override
	public void accept(NonResidentialSpaceVisitor visitor) {
		visitor.visitHumanSpace(this);
	}

	/**
	 * True unless the category is one of the six listed settings. For example, KITCHEN gives
	 * false, while an unset (null) category gives true because null matches none of the six.
	 */
	@Override
	public boolean hasAirQualityBetterThenETA3() {
		return (this.getType() != SpaceCategorySetting.KITCHEN &&
				this.getType() != SpaceCategorySetting.LAUNDRETTE &&
				this.getType() != SpaceCategorySetting.DISCOTHEQUE &&
				this.getType() != SpaceCategorySetting.PHOTOGRAPH_STUDIO &&
				this.getType() != SpaceCategorySetting.PHARMACY &&
				this.getType() != SpaceCategorySetting.COPY_CENTER);
	}

}
