package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.PumpsECPanel;

import javax.swing.JFrame;

/**
 * <p>Titel: PumpsECPanelEPW</p>
 * <p>Beschrijving: Tabblad Pompen en EC voor EPW.</p>
 */
public class PumpsECPanelEPW extends PumpsECPanel
{

    /**
     * Het instantie van de klasse.
     */
    private static PumpsECPanelEPW instance;


    /**
     * Private constructor, instance-controlled Singleton.
     */
    private PumpsECPanelEPW(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static PumpsECPanelEPW getInstance(JFrame parent)
    {
        // The constructor is private, so this is the only way to obtain the panel and it cannot be
        // subclassed. The parent is used on the first call only.
        if (instance == null)
            instance = new PumpsECPanelEPW(parent);
        return instance;
    }

}
