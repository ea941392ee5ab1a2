/*
 * Base class holding the selection flag of each boundary, with subclasses supplying only the
 * reduction factor. The flag is a Boolean object, so setSelected accepts null and isSelected then
 * returns null.
 */
package be.brinonia.epb.thermalbridges;

/**
 * What a thermal bridge borders on. ThermalBridge.calculateReductionFactor takes the largest
 * reduction factor of the selected boundaries.
 */
public abstract class ThermalBridgeBoundary {

	/**
	 * Starts unselected. The marshallers write it only when it is not null.
	 */
	private Boolean selected = Boolean.FALSE;

	public Boolean isSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public abstract double getReductionFactor();

}
