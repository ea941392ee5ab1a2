/*
 * Calculates every PV panel of a volume, one at a time in iterator order. For each panel, solar
 * gains are computed twice: once with the panel's own alpha angles and once with those angles
 * zeroed. The panel is then handed to panelResultsStore.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;

import java.util.Iterator;

public class PVVolumeCalculator {
    private PVPanelCalculator panelResultsStore = new PVPanelCalculator();

    public void calculatePVVolume(EPVolume epVolume) {
        Iterator<PVPanel> pIt = epVolume.getPVPanels();
        while (pIt.hasNext()) {
            calculatePVPanel(pIt.next());
        }
    }

    public void calculatePVPanel(PVPanel panel) {
        SolarGainCalculator.calculateAllMonths(panel);
        double alphaL = panel.get_alpha_l();
        double alphaR = panel.get_alpha_r();
        double alphaV = panel.get_alpha_v();
        // Keeps the first run's wc values for all twelve months, because the second run overwrites
        // them.
        double[] monthlyHeatGValues = new double[12];
        for (int i = 0; i < 12; ++i) {
            monthlyHeatGValues[i] = panel.getResults().get_I_s_wc_heat_m_j(i);
        }
        // recompute with the alpha angles set to zero; that result is kept as the woc value
        panel.set_alpha_l(0.0);
        panel.set_alpha_r(0.0);
        panel.set_alpha_v(0.0);

        SolarGainCalculator.calculateAllMonths(panel);

        // For each month, moves the zero-angle result into woc and puts the saved wc value back.
        for (int i = 0; i < 12; ++i) {
            panel.getResults().set_I_s_woc_heat_m_j(i,
                    panel.getResults().get_I_s_wc_heat_m_j(i));
            panel.getResults().set_I_s_wc_heat_m_j(i, monthlyHeatGValues[i]);
        }



        // The angles are restored before panelResultsStore runs, so it sees the panel with the
        // angles it was given.
        panel.set_alpha_l(alphaL);
        panel.set_alpha_r(alphaR);
        panel.set_alpha_v(alphaV);
        panelResultsStore.calculatePVPanel(panel);
    }
}
