package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.StartTemperaturePanel;

import javax.swing.JFrame;

/**
 * <p>Beschrijving: View-klasse voor invullen Temperatuur(-gegevens) startboiler</p>
 */
public class StartTemperaturePanelEPU extends StartTemperaturePanel
{

    /**
     * A fixed value keeps the serialized form independent of the computed default ID.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Het instantie van de klasse.
     */
    private static StartTemperaturePanelEPU instance;


    /**
     * Protected constructor, instance-controlled Singleton.
     */
    protected StartTemperaturePanelEPU(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static StartTemperaturePanelEPU getInstance(JFrame parent)
    {
        // Built on the first call only. The parent given on any later call is ignored, and the
        // cached panel comes back.
        if (instance == null)
            instance = new StartTemperaturePanelEPU(parent);
        return instance;
    }


}
