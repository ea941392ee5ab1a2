package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.TemperatureGainPanel;

import javax.swing.JFrame;

/**
 * <p>Beschrijving: Deze view toont de berekende temperatuurstijging van
 *                  warmtepomp. </p>
 *
 */


public class TemperatureGainPanelEPU
        extends TemperatureGainPanel
{

    /**
     * Het instantie van de klasse.
     */
    private static TemperatureGainPanelEPU instance;


    /**
     * Protected constructor, instance-controlled Singleton.
     */
    protected TemperatureGainPanelEPU(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static TemperatureGainPanelEPU getInstance(JFrame parent)
    {
        // Built on the first call only. The parent given on any later call is ignored, and the
        // cached panel comes back.
        if (instance == null)
            instance = new TemperatureGainPanelEPU(parent);
        return instance;
    }

}
