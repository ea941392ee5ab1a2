/*
 * Fills in the heating and cooling system efficiencies of an EPU energy sector. Each static method
 * reads its inputs from the sector's EPU results object, looks up or computes one value, and
 * writes it back to that same object. The values build on each other: monthly net demands are
 * summed to annual totals, and these give the heating share f_heat_net, from which f_cool_net
 * follows. a_heat or a_cool, together with f_destr and the share, are finally combined into
 * eta_sys_heat or eta_sys_cool. The a and f_destr variants each pick one table lookup per system
 * type, and the _eq methods take the efficiency directly from the sector's system input instead.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.SystemEfficiencyFormulaEPU;
import com.talmerex.epb.data.tables.DestructionFactorTable;
import com.talmerex.epb.data.tables.DistributionLossesTable;

/**
 * SystemEfficiencyEPU
 */

public class SystemEfficiencyEPU extends SystemEfficiencyEPW
{

    // heat
    public static void calculate_n_sys_heat(EnergySectorEPU energySector)
    {
        // Reads three values that other methods of this class must have stored first: a_heat from
        // one calculate_a_heat_* variant, f_destr from one calculate_f_destr_* variant, and
        // f_heat_net from calculate_f_heat_net. Called earlier, it combines whatever the results
        // object already held.
        EnergySectorResultsEPU enrgySectorResults = energySector.getResultsEPU();

        double a_heat = enrgySectorResults.get_a_heat();
        double f_destr = enrgySectorResults.get_f_destr();
        double f_heat_net = enrgySectorResults.get_f_heat_net();

        double result = SystemEfficiencyFormulaEPU.calculate_n_sys(a_heat, f_destr, f_heat_net);

        enrgySectorResults.set_eta_sys_heat(result);
    }

    // cool
    public static void calculate_n_sys_cool(EnergySectorEPU energySector)
    {
        // Same combination as the heating case but with a_cool and f_cool_net; f_destr is the one
        // shared input, so the same destruction factor enters both efficiencies.
        EnergySectorResultsEPU enrgySectorResults = energySector.getResultsEPU();

        double a_cool = enrgySectorResults.get_a_cool();
        double f_destr = enrgySectorResults.get_f_destr();
        double f_cool_net = enrgySectorResults.get_f_cool_net();

        double result = SystemEfficiencyFormulaEPU.calculate_n_sys(a_cool, f_destr, f_cool_net);

        enrgySectorResults.set_eta_sys_cool(result);
    }


    // heat
    public static void calculate_f_heat_net(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU enrgySectorResults = energySector.getResultsEPU();

        double Q_heat_net_seci_a = enrgySectorResults.get_Q_heat_net_seci_a();
        double Q_cool_net_seci_a = enrgySectorResults.get_Q_cool_net_seci_a();

        // The heating share is derived from both annual net demands, so
        // calculate_Q_heat_net_seci_a and calculate_Q_cool_net_seci_a must both have run first.
        double result = SystemEfficiencyFormulaEPU.calculate_f_heat_net(Q_heat_net_seci_a, Q_cool_net_seci_a);

        enrgySectorResults.set_f_heat_net(result);
    }

    // cool
    public static void calculate_f_cool_net(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU enrgySectorResults = energySector.getResultsEPU();

        // f_cool_net is computed from f_heat_net alone, which ties cooling to the heating share
        // and requires calculate_f_heat_net to run before this method.
        double f_heat_net = enrgySectorResults.get_f_heat_net();

        double result = SystemEfficiencyFormulaEPU.calculate_f_cool_net(f_heat_net);

        enrgySectorResults.set_f_cool_net(result);
    }


    // heat
    public static void calculate_Q_heat_net_seci_a(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU enrgySectorResults = energySector.getResultsEPU();

        // The monthly array goes unchanged to the formula that reduces it to one annual value; the
        // cooling method below uses the same formula.
        double[] Q_heat_net_seci_m = enrgySectorResults.get_Q_heat_net_seci_m();

        double result = SystemEfficiencyFormulaEPU.calculate_Q_net_seci_a(Q_heat_net_seci_m);

        enrgySectorResults.set_Q_heat_net_seci_a(result);
    }

    // cool
    public static void calculate_Q_cool_net_seci_a(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU enrgySectorResults = energySector.getResultsEPU();

        double[] Q_cool_net_seci_m = enrgySectorResults.get_Q_cool_net_seci_m();

        double result = SystemEfficiencyFormulaEPU.calculate_Q_net_seci_a(Q_cool_net_seci_m);

        enrgySectorResults.set_Q_cool_net_seci_a(result);
    }


    // a = distribution losses (heat)
    // TODO: chek if all of these are taking zone 1 distribution
    public static void calculate_a_heat_local(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        // Every calculate_a_heat_* variant writes the same a_heat field, so the last one called is
        // the value calculate_n_sys_heat uses.
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getLocalDistributionLosses();
        energySectorResults.set_a_heat(result);
    }

    public static void calculate_a_heat_nocool(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        // This lookup takes the sector's control flag for heating and cooling, so two sectors that
        // differ only in that flag can get different losses from the same table.
        double result = table.getNoCoolDistributionLosses(energySector.isControlHeatingAndCoolgin());
        energySectorResults.set_a_heat(result);
    }

    public static void calculate_a_heat_water(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getWaterDistributionLosses();
        energySectorResults.set_a_heat(result);
    }

    public static void calculate_a_heat_air(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();

        // Like the no-cooling case, the air lookup passes the control flag; the local, water and
        // water-and-air variants do not.
        double result = table.getAirDirstributionLosses(energySector.isControlHeatingAndCoolgin());

        energySectorResults.set_a_heat(result);
    }

    public static void calculate_a_heat_waterandair(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getWaterAndAirDestructionFactor();
        energySectorResults.set_a_heat(result);
    }

    public static void calculate_a_heat_mixed(EnergySectorEPU energySector)
    {
        // Unlike the other variants, this one takes no table and stores zero for a_heat.
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        // TODO: formula?
        double result = 0;
        energySectorResults.set_a_heat(result);
    }

    // a = distribution losses (cool)
    // TODO: chek if all of these are taking zone 1 distribution
    public static void calculate_a_cool_local(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        // The cooling variants mirror the heating ones one for one, calling the same table methods
        // with the same arguments but writing a_cool, so heating and cooling get identical values
        // for the same system type.
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getLocalDistributionLosses();
        energySectorResults.set_a_cool(result);
    }


    public static void calculate_a_cool_nocool(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getNoCoolDistributionLosses(energySector.isControlHeatingAndCoolgin());
        energySectorResults.set_a_cool(result);
    }

    public static void calculate_a_cool_water(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getWaterDistributionLosses();
        energySectorResults.set_a_cool(result);
    }

    public static void calculate_a_cool_air(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();

        double result = table.getAirDirstributionLosses(energySector.isControlHeatingAndCoolgin());

        energySectorResults.set_a_cool(result);
    }


    public static void calculate_a_cool_waterandair(EnergySectorEPU energySector, DistributionLossesTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getWaterAndAirDestructionFactor();
        energySectorResults.set_a_cool(result);
    }

    public static void calculate_a_cool_mixed(EnergySectorEPU energySector)
    {
        // Stores zero for a_cool, matching calculate_a_heat_mixed.
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        // TODO: formula?
        double result = 0;
        energySectorResults.set_a_cool(result);
    }

    // f_destr
    public static void calculate_f_destr_local(EnergySectorEPU energySector, DestructionFactorTable table)
    {
        // Each sector has a single f_destr field, which both calculate_n_sys_heat and
        // calculate_n_sys_cool read. One of these variants must therefore run before either of
        // them, and the last one called decides the value.
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getLocalDestructionFactor();
        energySectorResults.set_f_destr(result);
    }

    public static void calculate_f_destr_nocool(EnergySectorEPU energySector, DestructionFactorTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getNoCoolDestructionFactor();
        energySectorResults.set_f_destr(result);
    }

    public static void calculate_f_destr_water(EnergySectorEPU energySector, DestructionFactorTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getWaterDestructionFactor();
        energySectorResults.set_f_destr(result);
    }

    public static void calculate_f_destr_air(EnergySectorEPU energySector, DestructionFactorTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getAirDestructionFactor();
        energySectorResults.set_f_destr(result);
    }

    public static void calculate_f_destr_waterandair(EnergySectorEPU energySector, DestructionFactorTable table)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        double result = table.getWaterAndAirDestructionFactor();
        energySectorResults.set_f_destr(result);
    }

    public static void calculate_f_destr_mixed(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        /**
         * set value to 0.4 no formula dociented
         */
        double result = 0.4;
        energySectorResults.set_f_destr(result);
    }

    public static void calculate_n_sys_cool_eq(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        // Takes the cooling efficiency directly from the sector's cooling system input and
        // bypasses the a, f_destr and share chain. It writes the same field as
        // calculate_n_sys_cool, so whichever of the two runs last decides the stored efficiency.
        double result = energySector.getCoolingSystem().get_eta_sys_cool();
        energySectorResults.set_eta_sys_cool(result);
    }

    public static void calculate_n_sys_heat_eq(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
        // Heating counterpart of the direct path above; it and calculate_n_sys_heat overwrite each
        // other's result.
        double result = energySector.getHeatingSystem().get_eta_sys_heat();
        energySectorResults.set_eta_sys_heat(result);
    }
}
