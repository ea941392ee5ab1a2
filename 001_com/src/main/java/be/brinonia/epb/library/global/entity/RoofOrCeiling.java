/*
 * Contract for named library roofs and ceilings: a replaceable roof-or-ceiling type, a U-value and
 * a slope.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

public interface RoofOrCeiling extends LibraryItemWithName {
	public RoofOrCeilingType getRoofOrCeilingType();

	public void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType);

	public Double getUValue();

	/**
	 * Slope is kept as free text, not as a number.
	 */
	public String getSlope();

	public void setSlope(String slope);
}
