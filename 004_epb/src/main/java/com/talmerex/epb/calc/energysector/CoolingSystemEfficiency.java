package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;

/**
 * Cooling generation efficiency per cooling system type.
 */
public class CoolingSystemEfficiency {

    /**
     * A constant generation efficiency.  
     */
    public static void applyNullCoolingEfficiency(NullCoolingSystem cs){
        // This is a fixed value that ignores the system's inputs, the same value the heat pump
        // case uses.
        cs.getParentEnergySector().getResultsES().set_n_gen_cool(5.);
    }

    /**
     * Uses the generation efficiency of the compression cooling system.  
     */
    public static void applyCompressionCoolingEfficiency(CompressionCoolingSystem cs){
        // Unlike the other types here, this type takes its efficiency from its own input.
        cs.getParentEnergySector().getResultsES().set_n_gen_cool(cs.getGenerationEfficiency());
    }

    /**
     * A constant generation efficiency.  
     */
    public static void applyHeatPumpCoolingEfficiency(HeatPumpCoolingSystem cs){
        cs.getParentEnergySector().getResultsES().set_n_gen_cool(5.);
    }

    /**
     * A constant generation efficiency.  
     */
    public static void applyColdStorageCoolingEfficiency(ColdStorageCoolingSystem cs){
        // Cold storage gets a higher fixed value than the other constant cases.
        cs.getParentEnergySector().getResultsES().set_n_gen_cool(12.);
    }
}
