/*
 * Sets the cooling generation efficiency n_gen_cool in the parent energy sector's results, with
 * one method per cooling system type. The caller picks the method that matches the system it
 * holds. Three types get fixed numbers and the compression type passes on its own stored
 * efficiency. The two heat-based types derive the value from an equivalent heating efficiency
 * through GenerationEfficiencyFormula. Every method overwrites any earlier n_gen_cool, so only the
 * last call for a sector counts.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.GenerationEfficiencyFormula;

public class GenerationEfficiencyEPU {
    
    /**
     * A sector without a real cooling system gets the same fixed value as a heat pump system.
     */
    public static void calculate_n_gen_cool_default(NullCoolingSystem coolingSystem){
        EnergySectorResults energySectorResults = coolingSystem.getParentEnergySector().getResultsES();
        
        double result = 5.0;
        
        energySectorResults.set_n_gen_cool(result);
    }
    
    public static void calculate_n_gen_cool_comp(CompressionCoolingSystem coolingSystem){
        EnergySectorResults energySectorResults = coolingSystem.getParentEnergySector().getResultsES();
        
        // The value is taken from the system input unchanged, with no range check.
        double result = coolingSystem.getGenerationEfficiency();
        
        energySectorResults.set_n_gen_cool(result);
    }
    
    public static void calculate_n_gen_cool_pump(HeatPumpCoolingSystem coolingSystem){
        EnergySectorResults energySectorResults = coolingSystem.getParentEnergySector().getResultsES();
        
        double result = 5.0;
        
        energySectorResults.set_n_gen_cool(result);
    }
    
    public static void calculate_n_gen_cool_stor(ColdStorageCoolingSystem coolingSystem){
        EnergySectorResults energySectorResults = coolingSystem.getParentEnergySector().getResultsES();
        
        double result = 12.0;
        
        energySectorResults.set_n_gen_cool(result);
    }
    
    public static void calculate_n_gen_cool_external(ExternalHeatBasedCoolingSystem coolingSystem){
        EnergySectorResults energySectorResults = coolingSystem.getParentEnergySector().getResultsES();
        
        // The equivalent efficiency comes from the system's heat supply, not from the cooling
        // system itself.
        double eta_equiv_heat_dh = coolingSystem.getHeatsupply().get_eta_equiv_dh();
        
        double result = GenerationEfficiencyFormula.calculate_n_gen_cool_external(eta_equiv_heat_dh);
        
        energySectorResults.set_n_gen_cool(result);
    }
    
    public static void calculate_n_gen_cool_pref_not_pref(PreferentNotPreferentHeatBasedCoolingSystem coolingSystem){
        EnergySectorResults energySectorResults = coolingSystem.getParentEnergySector().getResultsES();
        
        // Here the equivalent efficiency comes from the preferent/not-preferent heat generator
        // linked to the system.
        double eta_equiv_heat_dh = coolingSystem.getPrefNotPrefHeatGenerator().get_equiv_efficiency();
        
        double result = GenerationEfficiencyFormula.calculate_n_gen_cool_pref_not_pref(eta_equiv_heat_dh);
        
        energySectorResults.set_n_gen_cool(result);
    }
}
