/*
 * Computes annual pump energy for an EPU volume by running the water user surface calculator first
 * and then AuxEPU.calculate_W_pumps_a; one surface calculator is created per instance and reused.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEPU;

public class AnualPumpEnergyCalculator
{
    private WaterUserSurfaceCalculator userSurfaceCalculator;

    public AnualPumpEnergyCalculator()
    {
        userSurfaceCalculator = new WaterUserSurfaceCalculator();
    }

    public void calculate(EPUVolume epuVolume)
    {
        userSurfaceCalculator.calculate(epuVolume);
        AuxEPU.calculate_W_pumps_a(epuVolume);

    }
}
