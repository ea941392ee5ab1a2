package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.PumpsECPanel;

import javax.swing.JFrame;

/**
 * <p>Titel: PumpsECPanelEPU</p>
 * <p>Beschrijving: Tabblad Pompen en EC voor EPU.</p>
 */
public class PumpsECPanelEPU extends PumpsECPanel
{

    /**
     * Het instantie van de klasse.
     */
    private static PumpsECPanelEPU instance;


    /**
     * Protected constructor, instance-controlled Singleton.
     */
    protected PumpsECPanelEPU(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * Implementatie: De klasseconstructor aanroepend, met de gebruikelijke
     * parent.
     */
    public static PumpsECPanelEPU getInstance(JFrame parent)
    {
        // Built on the first call only. The parent passed on any later call is ignored.
        if (instance == null)
            instance = new PumpsECPanelEPU(parent);
        // Every caller gets this same panel object.
        return instance;
    }

}
