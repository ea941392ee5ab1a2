/*
 * Switches the thermal sun energy listeners call to enable or disable input groups; true enables
 * the group.
 */
package com.talmerex.epb.listeners;

public interface ThermalSunEnergySelectionAdaptor {

    public void enableExtCalcInput(boolean isSelected);
    public void enableCollectorInput(boolean isSelected);
    public void enableHeatSupplyInput(boolean isSelected);
    public void enableEffEnergyContrInput(boolean isSelected);
}
