/*
 * Builds a sector's monthly solar gains for heating, cooling and overheating from per-window
 * results. Each window method computes its gain, stores it on the window's results and adds it to
 * a running sum on its energy sector or AOR boundary. The matching apply method then copies that
 * sum into the field later steps read. For one month the order is window and AOR gains, their
 * applies, the per-boundary utilisation sums and their apply, then computeHeatSeciGains or
 * computeCoolSeciGains. Awning build factors must be set before computeAwningFactors.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.TransparantSCResults;
import com.talmerex.epb.calc.formulas.SolarGainFormulas;

public class SolarGainCalculator
{

	public static void computeAwningFactors( int this_month_i, TransparantSC this_transparantSC )
    {
        TransparantSCResults lTSCRes = this_transparantSC.getTransparantSCResults();
        double awning_a = this_transparantSC.getAwning_A().get_F_c();
        double awning_b = this_transparantSC.getAwning_B().get_F_c();
        // Reads F_c_awning_build for the month, so computeAwningBuildFactor or
        // resetAwningBuildFactor must have run for it.
        double awning_build = this_transparantSC.getTransparantSCResults().get_F_c_awning_build(this_month_i);
        // Heating and cooling shading factors get the same three inputs; only the formula differs.
        lTSCRes.set_F_c_heat(this_month_i, SolarGainFormulas.heatingShadingFactor( awning_a, awning_b, awning_build));
        lTSCRes.set_F_c_cool(this_month_i, SolarGainFormulas.coolingShadingFactor( awning_a, awning_b, awning_build));

    }

    public static void computeHeatSeciGains( int this_month_i, EnergySector this_energySector )
    {
        EnergySectorResults lESRes = this_energySector.getResultsES();
        // Reads the window, ps and U gains for the month; the window part comes from
        // applyHeatWindowSum and the U part from applyHeatUtilisation, so both must run first.
        lESRes.set_Q_s_heat_seci_m(this_month_i, SolarGainFormulas.sectorSolarGains(lESRes.get_Q_s_heat_w_m(this_month_i),
                                                        lESRes.get_Q_s_heat_ps_m(this_month_i),
                                                        lESRes.get_Q_s_heat_U_m(this_month_i)));
    }

    public static void computeCoolSeciGains( int this_month_i, EnergySector this_energySector )
    {
        EnergySectorResults lESRes = this_energySector.getResultsES();
         // Cooling counterpart, needing applyCoolWindowSum and applyCoolUtilisation for the month
         // first.
         lESRes.set_Q_s_cool_seci_m(this_month_i, SolarGainFormulas.sectorSolarGains(lESRes.get_Q_s_cool_w_m(this_month_i),
                                                        lESRes.get_Q_s_cool_ps_m(this_month_i),
                                                        lESRes.get_Q_s_cool_U_m(this_month_i)));
    }

    public static void applyHeatWindowSum(int this_month_i, EnergySector this_energySector)
    {
        // Copies the sum built by computeHeatWindowGain, so it must follow every window of the
        // sector for the month, or later windows are left out.
        double value = this_energySector.getResultsES().get_Q_s_heat_w_m_sum(this_month_i);
        this_energySector.getResultsES().set_Q_s_heat_w_m(this_month_i, value);
    }

    public static void applyCoolWindowSum(int this_month_i, EnergySector this_energySector)
    {
        double value = this_energySector.getResultsES().get_Q_s_cool_w_m_sum(this_month_i);
        this_energySector.getResultsES().set_Q_s_cool_w_m(this_month_i, value);
    }

    public static void computeHeatWindowGain(int this_month_i, TransparantSC this_transparantSC)
    {
        TransparantSCResults lTSCRes = this_transparantSC.getTransparantSCResults();
        // Gain from the window's heating g value for the month, its glazing area A_g_j, n_j and
        // its shaded heating irradiance.
        double value = SolarGainFormulas.heatingWindowGain( lTSCRes.get_g_j_heat(this_month_i),
                                this_transparantSC.get_A_g_j(),
                                this_transparantSC.get_n_j(),
                                this_transparantSC.get_I_s_m_j_shad_heat(this_month_i));
        lTSCRes.set_Q_s_heat_w_m_j(this_month_i,value);
        // The sum only grows: computing the same window twice for a month adds its gain twice, and
        // nothing in this class clears it.
        this_transparantSC.getParentFacade().getParentEnergySector().getResultsES().add_Q_s_heat_w_m_sum(this_month_i, value);
    }

    public static void computeCoolWindowGain(int this_month_i, TransparantSC this_transparantSC)
    {
        TransparantSCResults lTSCRes = this_transparantSC.getTransparantSCResults();
        // Same inputs as the heating window gain, with the cooling g value and cooling irradiance;
        // summed into the sector's cooling sum.
        double value = SolarGainFormulas.coolingWindowGain(lTSCRes.get_g_j_cool(this_month_i),
                                this_transparantSC.get_A_g_j(),
                                this_transparantSC.get_n_j(),
                                this_transparantSC.get_I_s_m_j_shad_cool(this_month_i));
        lTSCRes.set_Q_s_cool_w_m_j(this_month_i,value);
        this_transparantSC.getParentFacade().getParentEnergySector().getResultsES().add_Q_s_cool_w_m_sum(this_month_i, value);
    }

    /**
     * Argument order here is window then month, the reverse of computeHeatWindowGain.
     */
    public static void computeHeatAorGain(TransparantSC this_TransparantSC, int this_month_i )
	{
        TransparantSCResults lTSCRes = this_TransparantSC.getTransparantSCResults();
        double value = SolarGainFormulas.heatingWindowGain( lTSCRes.get_g_j_heat(this_month_i),
                        this_TransparantSC.get_A_g_j(),
                        this_TransparantSC.get_n_j(),
                        this_TransparantSC.get_I_s_m_j_shad_heat(this_month_i) );
        // Writes the same per-window field as computeHeatWindowGain and computeHeatAorEsGain, so
        // that field holds whichever of them ran last for the window and month.
        lTSCRes.set_Q_s_heat_w_m_j(this_month_i, value);
        // Adds to the parent AOR's boundary results, not to the energy sector; applyHeatAorSum
        // copies that sum afterwards.
        this_TransparantSC.getParentFacade().getParentAOR().getBoundaryResults().add_Q_s_heat_m_AOR_sum(this_month_i, value);
    }

    public static void applyHeatAorSum(AORBoundary this_AORBoundary, int this_month_i )
    {
        double value = this_AORBoundary.getBoundaryResults().get_Q_s_heat_m_AOR_sum(this_month_i);
        this_AORBoundary.getBoundaryResults().set_Q_s_heat_m_AOR(this_month_i, value);
    }

    public static void computeHeatAorEsGain( TransparantSC this_TransparantSC, int this_month_i)
    {
        TransparantSCResults lTSCRes = this_TransparantSC.getTransparantSCResults();
        // Combines this window's g, area and shaded irradiance with the opposite window's g,
        // surface and area; getOppositeWindow returning null makes this throw
        // NullPointerException.
        double value = SolarGainFormulas.adjacentSpaceWindowGain( this_TransparantSC.getTransparantSCResults().get_g_j_heat(this_month_i),
                this_TransparantSC.get_A_g_j(),
                this_TransparantSC.get_I_s_m_j_shad_heat(this_month_i),
                this_TransparantSC.getOppositeWindow().getTransparantSCResults().get_g_j_heat(this_month_i),
                this_TransparantSC.getOppositeWindow().getSurface(),
                this_TransparantSC.getOppositeWindow().get_A_g_j());
        lTSCRes.set_Q_s_heat_w_m_j(this_month_i, value);
        // Adds to the boundary reached through getBoundary, not getParentAOR as in
        // computeHeatAorGain; applyHeatAorEsSum copies it.
        this_TransparantSC.getParentFacade().getBoundary().getBoundaryResults().add_Q_s_heat_m_AOR_ES_sum(this_month_i, value );
    }

    public static void applyHeatAorEsSum(AORBoundary this_AORBoundary, int this_month_i )
    {
        double value = this_AORBoundary.getBoundaryResults().get_Q_s_heat_m_AOR_ES_sum(this_month_i);
        this_AORBoundary.getBoundaryResults().set_Q_s_heat_m_AOR_ES(this_month_i, value);
    }

    public static void computeHeatUtilisationSum(AORBoundary this_AORBoundary, EnergySector this_energySector, int this_month_i )
    {
        // Weights the boundary's applied AOR and AOR_ES gains with b_heating, so applyHeatAorSum
        // and applyHeatAorEsSum must run for the month first; results from several boundaries add
        // up on the sector.
        double value = SolarGainFormulas.unheatedSpaceGain( this_AORBoundary.getBoundaryResults().get_b_heating(),
                this_AORBoundary.getBoundaryResults().get_Q_s_heat_m_AOR(this_month_i),
                this_AORBoundary.getBoundaryResults().get_Q_s_heat_m_AOR_ES(this_month_i));
        this_energySector.getResultsES().add_Q_s_heat_U_m_sum(this_month_i, value);
    }

    public static void applyHeatUtilisation(EnergySector this_energySector, int this_month_i )
    {
        double value = this_energySector.getResultsES().get_Q_s_heat_U_m_sum(this_month_i);
        // Gives computeHeatSeciGains its U gain, so every boundary's computeHeatUtilisationSum
        // must come before this.
        this_energySector.getResultsES().set_Q_s_heat_U_m(this_month_i, value);
    }

    public static void computeCoolAorGain( TransparantSC this_TransparantSC, int this_month_i)
    {
        TransparantSCResults lTSCRes = this_TransparantSC.getTransparantSCResults();
        // Mirrors the heating AOR chain with cooling g and irradiance and its own cooling sums.
        double value = SolarGainFormulas.coolingWindowGain(lTSCRes.get_g_j_cool(this_month_i),
                this_TransparantSC.get_A_g_j(),
                this_TransparantSC.get_n_j(),
                this_TransparantSC.get_I_s_m_j_shad_cool(this_month_i));
        lTSCRes.set_Q_s_cool_w_m_j(this_month_i, value);
        this_TransparantSC.getParentFacade().getParentAOR().getBoundaryResults().add_Q_s_cool_m_AOR_sum(this_month_i, value);
    }

    public static void applyCoolAorSum(AORBoundary this_AORBoundary, int this_month_i )
    {
        double value = this_AORBoundary.getBoundaryResults().get_Q_s_cool_m_AOR_sum(this_month_i);
        this_AORBoundary.getBoundaryResults().set_Q_s_cool_m_AOR(this_month_i, value);
    }

    public static void computeCoolAorEsGain( TransparantSC this_TransparantSC, int this_month_i)
    {
        TransparantSCResults lTSCRes = this_TransparantSC.getTransparantSCResults();
        double value = SolarGainFormulas.adjacentSpaceWindowGain( this_TransparantSC.getTransparantSCResults().get_g_j_cool(this_month_i),
                this_TransparantSC.get_A_g_j(),
                this_TransparantSC.get_I_s_m_j_shad_cool(this_month_i),
                this_TransparantSC.getOppositeWindow().getTransparantSCResults().get_g_j_cool(this_month_i),
                this_TransparantSC.getOppositeWindow().getSurface(),
                this_TransparantSC.getOppositeWindow().get_A_g_j());
        lTSCRes.set_Q_s_cool_w_m_j(this_month_i, value);
        this_TransparantSC.getParentFacade().getBoundary().getBoundaryResults().add_Q_s_cool_m_AOR_ES_sum(this_month_i, value);
    }

    public static void applyCoolAorEsSum(AORBoundary this_AORBoundary, int this_month_i )
    {
        double value = this_AORBoundary.getBoundaryResults().get_Q_s_cool_m_AOR_ES_sum(this_month_i);
        this_AORBoundary.getBoundaryResults().set_Q_s_cool_m_AOR_ES(this_month_i, value);
    }
    
    public static void computeCoolUtilisationSum(AORBoundary this_AORBoundary, EnergySector this_energySector, int this_month_i )
    {
        // Uses b_cooling with the applied cooling AOR and AOR_ES gains; summed into the sector's
        // cooling U sum.
        double value = SolarGainFormulas.unheatedSpaceGain(this_AORBoundary.getBoundaryResults().get_b_cooling(),
                        this_AORBoundary.getBoundaryResults().get_Q_s_cool_m_AOR(this_month_i),
                        this_AORBoundary.getBoundaryResults().get_Q_s_cool_m_AOR_ES(this_month_i) );
        this_energySector.getResultsES().add_Q_s_cool_U_m_sum(this_month_i, value);
    }

    public static void applyCoolUtilisation(EnergySector this_energySector, int this_month_i)
    {
        double value = this_energySector.getResultsES().get_Q_s_cool_U_m_sum(this_month_i);
        this_energySector.getResultsES().set_Q_s_cool_U_m(this_month_i, value);
    }

    public static void computeOverhangGain( TransparantSC this_TransparantSC, int this_month_i )
    {
        TransparantSCResults lTSCRes = this_TransparantSC.getTransparantSCResults();
        // Overheating gains use coolingWindowGain with the overheating g and irradiance, and go to
        // separate overh fields that the cooling results do not touch.
        double value = SolarGainFormulas.coolingWindowGain(lTSCRes.get_g_j_overh(this_month_i),
                this_TransparantSC.get_A_g_j(),
                this_TransparantSC.get_n_j(),
                this_TransparantSC.get_I_s_m_j_shad_overh(this_month_i));
        lTSCRes.set_Q_s_overh_w_m_j(this_month_i, value);
        this_TransparantSC.getParentFacade().getParentAOR().getBoundaryResults().add_Q_s_overh_m_AOR_sum(this_month_i, value);
    }

    public static void applyOverhangAorSum(AORBoundary this_AORBoundary, int this_month_i )
    {
        double value = this_AORBoundary.getBoundaryResults().get_Q_s_overh_m_AOR_sum(this_month_i);
        this_AORBoundary.getBoundaryResults().set_Q_s_overh_m_AOR(this_month_i, value);
    }

    public static void computeOverhangAorEsGain(TransparantSC this_TransparantSC, int this_month_i)
    {
        TransparantSCResults lTSCRes = this_TransparantSC.getTransparantSCResults();
        // Same opposite-window combination as the heating and cooling versions, using overheating
        // g and irradiance.
        double value = SolarGainFormulas.adjacentSpaceWindowGain( this_TransparantSC.getTransparantSCResults().get_g_j_overh(this_month_i),
                this_TransparantSC.get_A_g_j(),
                this_TransparantSC.get_I_s_m_j_shad_overh(this_month_i),
                this_TransparantSC.getOppositeWindow().getTransparantSCResults().get_g_j_overh(this_month_i),
                this_TransparantSC.getOppositeWindow().getSurface(),
                this_TransparantSC.getOppositeWindow().get_A_g_j());
        lTSCRes.set_Q_s_overh_w_m_j(this_month_i, value);
        this_TransparantSC.getParentFacade().getBoundary().getBoundaryResults().add_Q_s_overh_m_AOR_ES_sum(this_month_i, value);
    }
    public static void applyOverhangAorEsSum(AORBoundary this_AORBoundary, int this_month_i )
    {
        double value = this_AORBoundary.getBoundaryResults().get_Q_s_overh_m_AOR_ES_sum(this_month_i);
        this_AORBoundary.getBoundaryResults().set_Q_s_overh_m_AOR_ES(this_month_i, value);
    }

    public static void computeOverhangUtilisationSum(AORBoundary this_AORBoundary, EnergySector this_energySector,int this_month_i )
    {
        // Weights with b_cooling, as the cooling sum does, but with the overheating AOR values.
        double value = SolarGainFormulas.unheatedSpaceGain(this_AORBoundary.getBoundaryResults().get_b_cooling(),
                this_AORBoundary.getBoundaryResults().get_Q_s_overh_m_AOR(this_month_i),
                this_AORBoundary.getBoundaryResults().get_Q_s_overh_m_AOR_ES(this_month_i));
        this_energySector.getResultsES().add_Q_s_overh_U_m_sum(this_month_i, value);
    }

    public static void applyOverhangUtilisation(EnergySectorEPW this_energySectorEPW, int this_month_i )
   {
       // Takes an EnergySectorEPW but reads and writes through getResultsES like the other apply
       // methods.
       double value = this_energySectorEPW.getResultsES().get_Q_s_overh_U_m_sum(this_month_i);
       this_energySectorEPW.getResultsES().set_Q_s_overh_U_m(this_month_i, value);
   }

    public static void computeAwningBuildFactor(int this_month_i, TransparantSC this_transparantSC )
    {
        TransparantSCResults lTSCRes = this_transparantSC.getTransparantSCResults();
        double woc = lTSCRes.get_I_s_woc_heat_m_j(this_month_i);
        // The factor comes from the month's I_s_wc_heat_m_j and I_s_woc_heat_m_j and is kept per
        // month for computeAwningFactors.
        double value = SolarGainFormulas.awningBuildFactor( lTSCRes.get_I_s_wc_heat_m_j(this_month_i), woc);
        lTSCRes.set_F_c_awning_build(this_month_i, value);
    }
    public static void resetAwningBuildFactor(int this_month_i, TransparantSC this_transparantSC )
    {
        TransparantSCResults lTSCRes = this_transparantSC.getTransparantSCResults();
        // Writes -1 in place of a computed factor; computeAwningFactors then passes -1 to both
        // shading formulas.
        lTSCRes.set_F_c_awning_build(this_month_i, -1);
    }
}
