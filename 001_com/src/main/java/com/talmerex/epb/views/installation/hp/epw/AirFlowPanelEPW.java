package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.AirFlowPanel;

import javax.swing.JFrame;

/**
 * Luchtdebietpaneel voor EPW.
 */
public class AirFlowPanelEPW extends AirFlowPanel
{

    /**
     * Het instantie van de klasse.
     */
    private static AirFlowPanelEPW instance;


    /**
     * Protected constructor, instance-controlled Singleton.
     */
    protected AirFlowPanelEPW(JFrame parent)
    {
        // Gebruik de constructor van de ouderklasse.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static AirFlowPanelEPW getInstance(JFrame parent)
    {
        // Built on the first call only. The parent given on any later call is ignored.
        if (instance == null)
            instance = new AirFlowPanelEPW(parent);
        // Every caller shares this single panel.
        return instance;
    }

}
