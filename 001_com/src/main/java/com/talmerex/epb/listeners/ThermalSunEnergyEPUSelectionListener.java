/*
 * When the checkbox fires, copies the energy-system checkbox state onto the adaptor's external
 * calculation and heat supply inputs. Both inputs are enabled together or disabled together.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ThermalSunEnergyEPUSelectionListener implements ActionListener
{
    private ThermalSunEnergySelectionAdaptor adaptor;
    private JCheckBox chbEnergySystem;

    public ThermalSunEnergyEPUSelectionListener(ThermalSunEnergySelectionAdaptor adaptor, JCheckBox chbEnergySystem)
    {
        this.adaptor = adaptor;
        this.chbEnergySystem = chbEnergySystem;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {

        // Reads the checkbox itself rather than the event source, so the result is the same
        // whichever component fired.
        boolean isSelected = chbEnergySystem.isSelected();
        
        adaptor.enableExtCalcInput(isSelected);
        adaptor.enableHeatSupplyInput(isSelected);
    }

}
