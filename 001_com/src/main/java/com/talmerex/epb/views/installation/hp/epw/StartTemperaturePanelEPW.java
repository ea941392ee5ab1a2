package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.StartTemperaturePanel;

import javax.swing.JFrame;

/**
 * <p>Beschrijving: View-klasse voor invullen Temperatuur(-gegevens) startboiler voor EPW</p>
 */
public class StartTemperaturePanelEPW extends StartTemperaturePanel
{

    /**
     * A fixed value keeps the serialized form independent of the computed default ID.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Het instantie van de klasse.
     */
    private static StartTemperaturePanelEPW instance;


    /**
     * Protected constructor, instance-controlled Singleton.
     */
    protected StartTemperaturePanelEPW(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static StartTemperaturePanelEPW getInstance(JFrame parent)
    {
        // Built on the first call only. The parent given on any later call is ignored, and the
        // cached panel comes back.
        if (instance == null)
            instance = new StartTemperaturePanelEPW(parent);
        return instance;
    }


}
