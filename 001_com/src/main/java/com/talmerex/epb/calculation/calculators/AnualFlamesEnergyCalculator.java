/*
 * Handles the pilot flames of an EP volume: each flame gets its own AuxEP.calculate_Q_pilot_sum
 * step first, and the volume-level calculate_Q_pilot step runs only after the loop has covered
 * every flame.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.calculation.adtcommunication.auxsystem.AuxEP;

import java.util.Iterator;

public class AnualFlamesEnergyCalculator
{
    public void calculate(EPVolume epVolume)
    {
        Iterator pilotFlames = epVolume.getPilotFlames();

        while (pilotFlames.hasNext())
        {
            PilotFlame flame = (PilotFlame)pilotFlames.next();
            AuxEP.calculate_Q_pilot_sum(flame);
        }
        AuxEP.calculate_Q_pilot(epVolume);
    }
}
