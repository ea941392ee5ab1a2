/*
 * Sets the cooling generation efficiency of a cooling system by double dispatch. calculate hands
 * this visitor to the system's acceptVisitor, which calls back the visit method for the system's
 * concrete type. Each visit method then delegates to one GenerationEfficiencyEPU helper.
 * Absorption systems are the exception: their visit method does nothing.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.coolingsystem.AbsorptionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystemVisitor;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
import com.talmerex.epb.calculation.adtcommunication.temperature.GenerationEfficiencyEPU;

/**
 * Generation Efficiency Cooling for EPU
 */
public class GenerationEfficiencyCoolingCalculatorEPU
    implements CoolingSystemVisitor {

    /**
     * Which visit method runs is decided by acceptVisitor on the runtime type. A null
     * coolingSystem throws a NullPointerException.
     */
    public void calculate(CoolingSystem coolingSystem) {
        coolingSystem.acceptVisitor(this);
    }

    /**
     * Left empty, so no generation efficiency is computed for an absorption system here.
     */
    public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem system) {
    }
    /**
     * The visit method that takes a NullCoolingSystem applies the default cooling efficiency
     * helper.
     */
    public void visitDefaultCoolingSystem(NullCoolingSystem system) {
        GenerationEfficiencyEPU.calculate_n_gen_cool_default(system);
    }
    public void visitCompressionCoolingSystem(CompressionCoolingSystem system) {
        GenerationEfficiencyEPU.calculate_n_gen_cool_comp(system);
    }
    public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem system) {
        GenerationEfficiencyEPU.calculate_n_gen_cool_pump(system);
    }
    public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem system) {
        GenerationEfficiencyEPU.calculate_n_gen_cool_stor(system);
    }
    public void visitExternalHeatBasedCoolingSystem(ExternalHeatBasedCoolingSystem system) {
        GenerationEfficiencyEPU.calculate_n_gen_cool_external(system);
    }
    /**
     * Systems that combine preferent and non-preferent heat sources use their own single helper.
     */
    public void visitPreferentNotPreferentHeatBasedCoolingSystem(PreferentNotPreferentHeatBasedCoolingSystem system) {
        GenerationEfficiencyEPU.calculate_n_gen_cool_pref_not_pref(system);
    }
}
