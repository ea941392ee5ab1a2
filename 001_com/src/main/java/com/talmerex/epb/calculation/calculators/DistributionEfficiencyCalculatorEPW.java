/*
 * Computes heating distribution efficiency for EPW sectors by visiting the heating system. Local
 * primitive systems, local electric systems and the central heating system itself each trigger a
 * SystemEfficiencyEPW calculation, while every generator visit does nothing. The visitor holds no
 * fields, so an instance carries no state between calls.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystemVisitor;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.calculation.adtcommunication.temperature.SystemEfficiencyEPW;

public class DistributionEfficiencyCalculatorEPW implements HeatingSystemVisitor {
    //Public Methods

    public void calculate(EnergySectorEPW energySectorEPW) {
        // Reads the sector's heating system and dispatches on its type, which is the same as
        // calling the HeatingSystem overload with that system.
        HeatingSystem heatingSystem = energySectorEPW.getHeatingSystem();
        heatingSystem.acceptVisitor(this);
    }

    public void calculate(HeatingSystem heatingSystem)
    {
        heatingSystem.acceptVisitor(this);
    }

    //Visitor Methods

    @Override
    public void visitLocalPrimitiveHeatingSystem(LocalPrimitiveHeatingSystem localPrimitiveHeatingSystem)
    {
        // Both local variants hand the visited system to the same local calculation.
        SystemEfficiencyEPW.calculate_etha_dist_local(localPrimitiveHeatingSystem);
    }

    @Override
    public void visitLocalElectricHeatingSystem(LocalElectricHeatingSystem localElectricHeatingSystem)
    {
        SystemEfficiencyEPW.calculate_etha_dist_local(localElectricHeatingSystem);
    }

    @Override
    public void visitAirHeatingGenerator(AirHeatingGenerator airHeatingGenerator) {
        // NO DISTRIBUTOR EFFICIENCY
    }

    /**
     * Generator visits return without computing anything, so a distribution efficiency is produced
     * only when the visited object is a local system or a CentralHeatingSystem.
     */
    @Override
    public void visitCondensingKettle(CondensingKettle condensingKettle) {}

    @Override
    public void visitElectricResistanceCentralHeatingGenerator(ElectricResistanceCentralHeatingGenerator electricResistanceCentralHeatingSystem) {}

    @Override
    public void visitCentralHeatingSystem(CentralHeatingSystem centralHeatingSystem)
    {
        // Central systems get their value here, from the visited central heating system, and not
        // from any of its generators.
        SystemEfficiencyEPW.calculate_etha_dist_central(centralHeatingSystem);
    }

    @Override
    public void visitNonCondensingKettle(NonCondensingKettle nonCondensingKettle) {}

    @Override
    public void visitHeatPump(HeatPump heatPump) {

    }

    @Override
    public void visitExternalHeatBasedHeatingGenerator(ExternalHeatBasedHeatingGenerator externalHeatBasedHeatingSystem) {}

    @Override
    public void visitPreferentNotPreferentHeatBasedHeatingGenerator(PreferentNotPreferentHeatBasedHeatingGenerator preferentNotPreferentHeatBasedHeatingGenerator) {}

}
