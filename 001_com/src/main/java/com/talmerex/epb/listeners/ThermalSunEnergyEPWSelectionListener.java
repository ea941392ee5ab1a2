/*
 * Sets four input groups of the adaptor from two checkboxes whenever an action fires. With the
 * energy system off, all four are disabled. With it on, external calculation and heat supply are
 * enabled, and the external-calculation checkbox chooses the other two: checked enables the
 * effective energy contribution input, unchecked enables the collector input.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ThermalSunEnergyEPWSelectionListener implements ActionListener
{
    private ThermalSunEnergySelectionAdaptor adaptor;
    private JCheckBox chbEnergySystem;
    private JCheckBox chbExtCalculation;

    public ThermalSunEnergyEPWSelectionListener(ThermalSunEnergySelectionAdaptor adaptor, JCheckBox chbEnergySystem, JCheckBox chbExtCalculation)
    {
        this.adaptor = adaptor;
        this.chbEnergySystem = chbEnergySystem;
        this.chbExtCalculation = chbExtCalculation;
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Both checkboxes are read fresh on every event and the event is ignored, so the listener
        // gives the same result whichever box fired.
        if(chbEnergySystem.isSelected())
        {
            adaptor.enableExtCalcInput(true);
            // Exactly one of the effective-contribution and collector inputs is enabled, depending
            // on this box.
            if(chbExtCalculation.isSelected())
            {
                adaptor.enableEffEnergyContrInput(true);
                adaptor.enableCollectorInput(false);
                adaptor.enableHeatSupplyInput(true);
            }
            else
            {
                adaptor.enableEffEnergyContrInput(false);
                adaptor.enableCollectorInput(true);
                adaptor.enableHeatSupplyInput(true);
            }
        }
        else
        {
            adaptor.enableEffEnergyContrInput(false);
            adaptor.enableExtCalcInput(false);
            adaptor.enableCollectorInput(false);
            adaptor.enableHeatSupplyInput(false);
        }
    }

}
