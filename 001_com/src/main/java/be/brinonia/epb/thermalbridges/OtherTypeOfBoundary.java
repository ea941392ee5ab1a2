/*
 * Boundary toward another sub-file, with a reduction factor of 0. Because
 * ThermalBridge.calculateReductionFactor starts its maximum at 0, this boundary never raises it.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.SubFileForm;

public class OtherTypeOfBoundary extends ThermalBridgeBoundary {

	private SubFileForm subFileForm;

	public SubFileForm getSubFileForm() {
		return subFileForm;
	}

	public void setSubFileForm(SubFileForm subFileForm) {
		this.subFileForm = subFileForm;
	}

	@Override
	public double getReductionFactor() {
		return 0;
	}

	/**
	 * Equal only to another OtherTypeOfBoundary whose sub-file form is equal to this one's; a null
	 * form on this side always yields false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof OtherTypeOfBoundary) {
			if (this.getSubFileForm() == null) {
				return false;
			}

			if (this.getSubFileForm().equals(((OtherTypeOfBoundary) obj).getSubFileForm())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Shows the sub-file's "subfilename" element, cast to String; without a form it falls back to
	 * the superclass text.
	 */
	@Override
	public String toString() {
		if (subFileForm != null) {
			return (String) subFileForm.getElement("subfilename");
		}
		return super.toString();
	}

}
