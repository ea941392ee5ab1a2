/*
 * Runs the sunning window calculation for each panel of a volume's TSE system, then runs the full
 * TSE calculation. A volume without a TSE system is skipped entirely.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.installation.tse.TSEPanel;

import java.util.Iterator;

public class TSE_C_EPW {

    private TSECalculator tseCalculator = new TSECalculator();

    public void calculate(EPWVolume adt) {
        if (adt.getTSESystem() != null) {
            Iterator<TSEPanel> it = adt.getTSESystem().getTSEPanels();
            while (it.hasNext()) {
                SunningWindowCalculator.calculate(it.next());
            }
            tseCalculator.calculate(adt);
        }
    }
}
