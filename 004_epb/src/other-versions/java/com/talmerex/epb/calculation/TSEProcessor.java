/*
 * Computes solar gains for every TSE panel of a volume across all months, then runs the
 * volume-level TSE calculation. A volume without a TSE system is left untouched.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.installation.tse.TSEPanel;

import java.util.Iterator;

public class TSEProcessor {
	private TSECalculator tseStep = new TSECalculator();

	public void process(EPWVolume volume) {
		if(volume.getTSESystem()!=null) {
		Iterator<TSEPanel> panels = volume.getTSESystem().getTSEPanels();
		while (panels.hasNext()) {
			SolarGainCalculator.calculateAllMonths(panels.next());
		}
		// Runs once, after every panel has its gains.
		tseStep.calculateVolume(volume);
		}
	}

}
