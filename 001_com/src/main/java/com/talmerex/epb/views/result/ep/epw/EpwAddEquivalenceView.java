/*
 * Lets the presenter read and write the tap water scale factor, with null meaning the factor is
 * not chosen.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.views.result.ep.AddEquivalenceView;

public interface EpwAddEquivalenceView extends AddEquivalenceView {
	void setFScaleEpWater(Double scaleEpWater);
	Double getFScaleEpWater();
}
