/*
 * Extends the EP results view with tap water monthly, total and fraction cells, and a toggle for a
 * missing-request-date notice.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.views.result.ep.EpInfoView;

public interface EpwInfoView extends EpInfoView {
	void setTapWaterForMonth(int month, Double tapWaterForMonth);
	
	void setEpTapWaterTotal(Double waterTotal);
	
	void setTapWaterFraction(Double fraction);

	void setRequestDateLabelVisible(Boolean visible);
	
}
