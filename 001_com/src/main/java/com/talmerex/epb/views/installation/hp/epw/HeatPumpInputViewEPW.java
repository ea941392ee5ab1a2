package com.talmerex.epb.views.installation.hp.epw;

import com.talmerex.epb.views.installation.hp.HeatPumpInputView;

import javax.swing.JFrame;

/**
 * <p>Beschrijving: Dit is het View voor de warmtepompgegevens in EPW.
 *    De panelen van HeatPumpInputView worden hier vervangen door
 *    hun EPW-varianten.</p>
 */
public class HeatPumpInputViewEPW extends HeatPumpInputView
{

    /**
     * Het instantie van de klasse.
     */
    private static HeatPumpInputViewEPW instance;


    /**
     * Public constructor.
     */
    public HeatPumpInputViewEPW(JFrame parent)
    {
        // Roep ouderconstructor aan.
        super(parent);
    }


    /**
     * Static access method.
     *
     * (De klasseconstructor aanroepend, met de gebruikelijke parent.)
     */
    public static HeatPumpInputViewEPW getInstance(JFrame parent)
    {
        // The constructor is public, so a direct new builds a separate view that bypasses this
        // cached one. Only getInstance returns the shared view.
        if (instance == null)
            instance = new HeatPumpInputViewEPW(parent);
        return instance;
    }


    /**
     * Maak het StartTemperaturePanel voor EPW.
     **/
    @Override
    protected void makeStartTemperaturePanel()
    {
        // This swaps in the EPW variant. That panel is a shared instance, so every view built here
        // holds the same panel object.
        startTemperaturePanel = StartTemperaturePanelEPW.getInstance(parent);
    }


    /**
     * Voeg hier het paneel voor 'Temperatuurstijging warmtepomp' toe.
     */
    @Override
    protected void makeTemperatureGainPanel()
    {
        // This is the EPW temperature gain panel, shared through its own getInstance.
        temperatureGainPanel =
            TemperatureGainPanelEPW.getInstance(parent);
    }

    /**
     * Maak het PumpsECPanel local ten opzichte van HeatPumpInputView.
     */
    @Override
    protected void makePumpsECPanel()
    {
        // This is the EPW pumps panel, shared through its own getInstance.
        pumpsECPanel = PumpsECPanelEPW.getInstance(parent);
    }

    /**
     * Maak het AirFlowpanel local ten opzichte van HeatPumpInputView.
     */
    @Override
    protected void makeAirFlowPanel()
    {
        // This is the EPW air flow panel, shared through its own getInstance.
        airFlowPanel = AirFlowPanelEPW.getInstance(parent);
    }

}
