/*
 * Sets four input groups from two checkboxes; the energy checkbox only matters while the external
 * calculation box is selected.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Enables or disables the external calculation inputs depending on the state of two checkboxes.
 */
public class ExtCalcInputToggler implements ActionListener{

    private ThermalSunEnergySelectionAdaptor enabler;
    private JCheckBox extCalcBox, energyBox;

    public ExtCalcInputToggler(ThermalSunEnergySelectionAdaptor enabler, JCheckBox extCalcBox, JCheckBox energyBox) {

        this.enabler = enabler;
        this.extCalcBox = extCalcBox;
        this.energyBox = energyBox;
    }

    public void actionPerformed(ActionEvent arg0) {
        // With external calculation selected, heat supply is always enabled and the energy box
        // chooses the other two: checked enables effective energy contribution and disables
        // collector input, unchecked does the reverse.
        if(extCalcBox.isSelected()) {
            enabler.enableExtCalcInput(true);
            if(energyBox.isSelected()) {
                enabler.enableEffEnergyContrInput(true);
                enabler.enableCollectorInput(false);
                enabler.enableHeatSupplyInput(true);
            }
            else {
                enabler.enableEffEnergyContrInput(false);
                enabler.enableCollectorInput(true);
                enabler.enableHeatSupplyInput(true);
            }
        }
        else {
            // Unchecking the external calculation box disables all four groups, whatever the
            // energy box shows.
            enabler.enableEffEnergyContrInput(false);
            enabler.enableExtCalcInput(false);
            enabler.enableCollectorInput(false);
            enabler.enableHeatSupplyInput(false);
        }
    }

}
