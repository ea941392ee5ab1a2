/*
 * Adds to `EpuInfoView` the setters that an equivalence-aware presenter uses: one overall
 * characteristic equivalence value, the equivalence button's listener, and three setters for each
 * of the six categories. Those three are an equivalence value, a scale factor and an equivalence
 * fraction.
 */
package com.talmerex.epb.views.result.ep.epu;

import java.awt.event.ActionListener;

public interface EpuWithEquivalenceView extends EpuInfoView {
 
	void setEpCharEquiv(Double ep_char_equiv);

	/**
	 * The presenter's `init` supplies a listener that opens the add-equivalence dialog.
	 */
	void setEquivalenceButtonActionListener(ActionListener actionListener);

	void setHeatingEquiv(Double heatingEquiv);
	void setCoolingEquiv(Double coolingEquiv);
	void setLightEquiv(Double lightEquiv);
	void setAuxEquiv(Double auxEquiv);
	void setPvEquiv(Double pvEquiv);
	void setHumEquiv(Double humEquiv);

	void setHeatingFactor(Double heatingFactor);
	void setCoolingFactor(Double coolingFactor);
	void setAuxFactor(Double auxFactor);
	void setPvFactor(Double pvFactor);
	void setLightFactor(Double lightFactor);
	void setHumFactor(Double humFactor);

	/**
	 * The presenter passes null to all six fraction setters when it cannot compute the fractions.
	 */
	void setHeatingEquivFraction(Double heatingFraction);
	void setCoolingEquivFraction(Double coolingFraction);
	void setAuxEquivFraction(Double auxFraction);
	void setPvEquivFraction(Double pvFraction);
	void setLightEquivFraction(Double lightFraction);
	void setHumEquivFraction(Double humFraction);
}
