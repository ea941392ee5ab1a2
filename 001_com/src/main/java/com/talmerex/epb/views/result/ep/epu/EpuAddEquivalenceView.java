/*
 * Equivalence dialog view that adds getters and setters for the humidification and illumination
 * scale factors, where null means unset.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.views.result.ep.AddEquivalenceView;

public interface EpuAddEquivalenceView extends AddEquivalenceView {
	
	public Double getFScaleEpHum();
	public Double getFScaleEpLight();
	public void setFScaleEpHum(final Double scaleFactor);
	public void setFScaleEpLight(final Double scaleFactor);

}
