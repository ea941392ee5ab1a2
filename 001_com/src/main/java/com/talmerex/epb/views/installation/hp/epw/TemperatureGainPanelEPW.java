package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.TemperatureGainPanel;

import javax.swing.JFrame;

/**
 * <p>Beschrijving: Deze view toont de berekende temperatuurstijging van
 *                  warmtepomp. </p>
 *
 */


public class TemperatureGainPanelEPW
        extends TemperatureGainPanel
{

    /**
     * Het instantie van de klasse.
     */
    private static TemperatureGainPanelEPW instance;


    /**
     * Protected constructor, instance-controlled Singleton.
     */
    protected TemperatureGainPanelEPW(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static TemperatureGainPanelEPW getInstance(JFrame parent)
    {
        // Built on the first call only. The parent given on any later call is ignored, and the
        // cached panel comes back.
        if (instance == null)
            instance = new TemperatureGainPanelEPW(parent);
        return instance;
    }

}
