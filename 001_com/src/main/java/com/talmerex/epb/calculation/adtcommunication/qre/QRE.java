/*
 * Computes the renewable energy share of an EPU volume from six contributions (heat pumps,
 * photovoltaics, biomass, solar thermal, external heat supply and renewable participation) and
 * decides whether that share reaches a minimum. The public entry point runs six private steps in a
 * fixed order. Each step reads inputs and per-sector or per-system results from the volume and
 * writes its partial value into the volume's EPUVolumeResults. The entry point then reads those
 * values back with the reference area, combines them through QREFormula, stores the total and sets
 * the volume's minimum-green-energy flag. Generators of the preferent/not-preferent heat-based
 * kind add their precomputed generated amounts directly instead of going through a formula.
 */
package com.talmerex.epb.calculation.adtcommunication.qre;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralRoomHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.InternalFuelBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.calculation.formularium.qre.QREFormula;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless holder of static calculation steps; the only shared state is the WOOD fuel setting and
 * the results object of the volume passed in.
 */
public class QRE {

    /**
     * Seasonal performance factor threshold; a heat pump counts only when its SPF is strictly
     * above this, so an SPF of exactly 4.0 is excluded.
     */
    public static final double SPF_LIMIT = 4.0;
    // allowed panel orientation for PV panels to count as renewable energy
    public static final double MIN_PHI_DEGREES = -90.0;
    /**
     * Upper bound of the panel azimuth range; together with the minimum, any phi from -90 to 90
     * degrees inclusive passes.
     */
    public static final double MAX_PHI_DEGREES = 90.0;
    /**
     * Lower bound of the panel tilt; a tilt of exactly 0 degrees is accepted.
     */
    public static final double MIN_THETA_DEGREES = 0.0;
    /**
     * Upper bound of the panel tilt; 70 degrees still counts, 70.1 does not.
     */
    public static final double MAX_THETA_DEGREES = 70.0;
    /**
     * Threshold for the combined Q_RE result; the comparison is inclusive, so exactly 10.0 sets
     * the green energy flag.
     */
    public static final double MIN_GREEN_ENERGY = 10.0;
    /**
     * Minimum generation efficiency for a wood-fired system to count as biomass; compared with >=,
     * so 0.85 itself qualifies.
     */
    public static final double MIN_GEN_EFF_KB = 0.85;
    /**
     * Minimum participation investment per square metre of reference area for renewable
     * participation to count.
     */
    public static final double MIN_PRE_INVEST_PER_SQUARE_METER = 20.0;
    /**
     * Minimum participation energy per square metre of reference area for renewable participation
     * to count.
     */
    public static final double MIN_PRE_ENERGY_PER_SQUARE_METER = 7.0;
    
    /**
     * Resolved from the Spring context when the class is initialised, so the bean must exist
     * before any QRE method is first used; fuels are matched against it with equals.
     */
    private static final FuelSetting WOOD = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood");
    
    /**
     * Every part must be written into the results before the combined formula reads them back, so
     * the six calls have to run before calculate_Q_re. The step for the sun part leaves Q_RE_sun
     * untouched when the volume has no TSE system, so that value is whatever the results object
     * already held.
     */
    public static void calculate_qre(EPUVolume epuVolume) {
        // to get the areas and the net heated area and so on
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        
        double result = 0.0;
        // first calculate all 6 parts
        
        // 1
        calculate_q_re_heatpumps(epuVolume);
        // 2
        calculate_ere_pv_epu(epuVolume);
        // 3
        calculate_q_re_bio_epu(epuVolume);
        // 4
        calculate_q_re_sun(epuVolume);
        // 5
        calculate_q_re_external(epuVolume);
        //6
        calculate_p_re_participation(epuVolume);
        // Combines the six stored partial values and the reference area A_ref into one Q_RE value.
        result = QREFormula.calculate_Q_re(epuVolumeResults.get_Q_RE_heatpumps(),
                epuVolumeResults.get_E_RE_pv(),
                epuVolumeResults.get_Q_RE_bio(),
                epuVolumeResults.get_Q_RE_sun(),
                epuVolumeResults.get_Q_RE_external(),
                epuVolumeResults.get_P_RE_participation(),
                epuVolumeResults.get_A_ref());
        //Set the calculation accordingly
        epuVolumeResults.set_Q_RE(result);
        
        // Cleared first so that a true value left by an earlier run does not survive when the new
        // result falls below the threshold.
        epuVolume.setMinGreenEnergyProduced(false);
        if(result >= QRE.MIN_GREEN_ENERGY){
            epuVolume.setMinGreenEnergyProduced(true);
        }
    }
    
    /**
     * Counts the participation energy amount only if both the investment and the energy amount
     * meet their per-square-metre minimums. Otherwise it stores zero. Example: A_ref 100,
     * investment 2500 and energy 800 give 25 >= 20 and 8 >= 7, so 800 is stored. With an energy of
     * 600 the ratio is 6, so 0 is stored.
     */
    private static void calculate_p_re_participation(EPUVolume epuVolume){
        double a_ref = epuVolume.getResultsEPU().get_A_ref();
        double p_re_participation_amount = epuVolume.getPREParticipationAmount();
        double p_re_energy_amount = epuVolume.getPREEnergyAmount();
        
        // The two checks are combined with &&, so failing the investment test already yields zero
        // without evaluating the energy test.
        if(isPreMinInvest(a_ref, p_re_participation_amount) && isPreMinEnergy(a_ref, p_re_energy_amount)){
            epuVolume.getResultsEPU().set_P_RE_participation(p_re_energy_amount);
        }
        else{
            epuVolume.getResultsEPU().set_P_RE_participation(0.0);
        }
    }
    
    /**
     * The positive-area check runs before the division, so an A_ref of zero or less returns false
     * instead of dividing by zero; a zero or negative amount also fails.
     */
    private static boolean isPreMinInvest(double a_ref, double p_re_participation_amount){
        return a_ref > 0.0 && p_re_participation_amount > 0.0 && p_re_participation_amount/a_ref >= MIN_PRE_INVEST_PER_SQUARE_METER;
    }
    /**
     * Same guard pattern as the investment check, applied to the energy amount against 7 per
     * square metre.
     */
    private static boolean isPreMinEnergy(double a_ref, double p_re_energy_amount){
        return a_ref > 0.0 && p_re_energy_amount > 0.0 && p_re_energy_amount/a_ref >= MIN_PRE_ENERGY_PER_SQUARE_METER;
    }
    
    /**
     * Walks the energy sectors, then the humidification systems, and adds one heat pump
     * contribution per item to a single running total, which is stored as Q_RE_heatpumps. Only
     * central heating systems are considered at all.
     */
    private static void calculate_q_re_heatpumps(EPUVolume epuVolume) {
        // Sums the heat pump share of all energy sectors and humidification systems
        
        // get all Secs
            // check spf
            // use method
        // get humsys
            // check spf
            // use method
        double result = 0.0;
        // The spf and demand arrays are overwritten before each formula call, so values from an
        // earlier sector are never reused.
        double spf = 0.0;
        // Twelve entries, one per month, matching the length of the zero array used for
        // unconnected sectors.
        double[] f_as_heat_sec_i = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
        double w_hp_heat_sec_i = 0.0;
        double[] q_heat_gross_sec_i_m_pref = new double[0];
        double[] f_as_hum_j = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
        double w_hp_hum_j = 0.0;
        double[] q_hum_net_j_m_pref = new double[0];
        
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        
        //Calculate the needed results for HP from the secs
        for (EnergySector energySector : (List<EnergySector>) epuVolume.getEnergySectors()) {
            // Sectors with any other heating system type contribute nothing to the heat pump
            // total.
            if (energySector.getHeatingSystem() instanceof CentralHeatingSystem) {
                CentralHeatingSystem centralHeatingSystem = (CentralHeatingSystem) energySector.getHeatingSystem();
                CentralRoomHeatingGenerator heatingGenerator = centralHeatingSystem.getHeatingGenerator();
                
                if (heatingGenerator instanceof HeatPump) {
                    // A heat pump with an SPF of 4.0 or less takes no formula path and drops
                    // through to the preferent/not-preferent check below.
                    if (energySector.getResultsES().get_SPF() > SPF_LIMIT) {
                        spf = energySector.getResultsES().get_SPF();
                        q_heat_gross_sec_i_m_pref = energySector.getResultsES().get_Q_heat_gross_seci();
                        w_hp_heat_sec_i = 1.0;

                        // The solar fraction is taken only when the volume has a TSE system and
                        // this sector is connected to it.
                        if((epuVolume.getTSESystem() != null) && (energySector.isConnectedToTSE())){
                            f_as_heat_sec_i = epuVolume.getTSESystem().get_f_as_heat();
                        } else {
                            // sectors without solar thermal connection have no solar fraction
                            f_as_heat_sec_i = new double[12];
                        }
                        // The weight is fixed at 1.0 here, so the formula receives the full gross
                        // heat demand of the sector, reduced by the solar fraction where one
                        // applies.
                        result += QREFormula.calculate_Q_re_heatpump_sec_i(spf, f_as_heat_sec_i, w_hp_heat_sec_i, q_heat_gross_sec_i_m_pref);
                        // Skips the preferent/not-preferent check, so a qualifying heat pump is
                        // counted once, through the formula.
                        continue;
                    }
                }
                
                // For this generator kind the heat pump share is already computed by its
                // pref/not-pref generator and is added as is.
                if(heatingGenerator instanceof PreferentNotPreferentHeatBasedHeatingGenerator){
                    result += ((PreferentNotPreferentHeatBasedHeatingGenerator)heatingGenerator).getPrefNotPrefHeatGenerator().get_generated_amount_heatpump();
                }
            }

        }

        //Calculate the needed results for HP from the humsystems
        Iterator<HumidificationSystem> humidifcationSystems = epuVolume.getHumidificationSystemIterator();
        // Same logic as the sector loop, but it uses the net humidification demand per month
        // instead of the gross heating demand.
        while (humidifcationSystems.hasNext()) {
            HumidificationSystem humSystem = humidifcationSystems.next();
            if (humSystem.getHeatingSystem() instanceof CentralHeatingSystem) {
                CentralHeatingSystem centralHeatingSystem = (CentralHeatingSystem) humSystem.getHeatingSystem();
                CentralRoomHeatingGenerator heatingGenerator = centralHeatingSystem.getHeatingGenerator();

                if (heatingGenerator instanceof HeatPump) {
                    // Uses the SPF from the humidification system's own results, not from any
                    // sector.
                    if (humSystem.getResults().get_SPF() > SPF_LIMIT) {
                        spf = humSystem.getResults().get_SPF();
                        q_hum_net_j_m_pref = humSystem.getResults().get_Q_hum_net_j_m();
                        w_hp_hum_j = 1.0;
                        // Connection to the solar thermal system is checked on the humidification
                        // system itself.
                        if ((epuVolume.getTSESystem() != null) && (humSystem.isConnectedToTSE())) {
                            f_as_hum_j = epuVolume.getTSESystem().get_f_as_heat();
                        } else {
                            // systems without solar thermal connection have no solar fraction
                            f_as_hum_j = new double[12];
                        }
                        // The humidification variant of the heat pump formula, weighted 1.0.
                        result += QREFormula.calculate_Q_re_heatpump_hum_j(spf, f_as_hum_j, w_hp_hum_j, q_hum_net_j_m_pref);
                        continue;
                    }
                }
                // Not reached for a heat pump whose SPF passed the limit, because of the continue
                // above.
                if(heatingGenerator instanceof PreferentNotPreferentHeatBasedHeatingGenerator){
                    result += ((PreferentNotPreferentHeatBasedHeatingGenerator)heatingGenerator).getPrefNotPrefHeatGenerator().get_generated_amount_heatpump();
                }
            }
        }
        
        // The total holds the sector contributions plus the humidification contributions; zero if
        // no item qualifies.
        epuVolumeResults.set_Q_RE_heatpumps(result);
    }

    /**
     * Sums W_pv over the panels whose orientation lies inside the allowed window and turns that
     * sum into E_RE_pv. With no panels, or none inside the window, the formula receives 0.0.
     */
    private static void calculate_ere_pv_epu(EPUVolume epuVolume) {
        double result = 0.0;
        double w_pv = 0.0;
        
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        
        //Check the angles of every pvpanel
        //If outside: the panel is skipped
        //If inside: just use the calculated panel resultset to get W_PV
            //Sum if multiple panels
        Iterator<PVPanel> pvPannels = epuVolume.getPVPanels();
        while(pvPannels.hasNext()){
            PVPanel panel = pvPannels.next();
                // All four bounds are inclusive. Example: phi 45 and theta 30 pass; phi 95 or
                // theta 75 excludes the panel entirely.
                if (   panel.get_phi_In_Degrees() >= MIN_PHI_DEGREES
                    && panel.get_phi_In_Degrees() <= MAX_PHI_DEGREES
                    && panel.get_theta_In_Degrees() >= MIN_THETA_DEGREES
                    && panel.get_theta_In_Degrees() <= MAX_THETA_DEGREES) {
                        // Uses the panel's already calculated result set, so the panel results
                        // must be computed before this step.
                        w_pv += panel.getResults().get_W_pv();
                    }
            }
        // The orientation filter is applied before the formula, which only ever sees the summed
        // output of the accepted panels.
        result = QREFormula.calculate_Q_re_pv_epu(w_pv);
        
        epuVolumeResults.set_E_RE_pv(result);
    }
    
    /**
     * Adds a biomass contribution for each energy sector and each humidification system.
     * Wood-fired systems that meet the efficiency and CO-emission conditions go through the bio
     * formulas. Pref/not-pref heat-based generators add their precomputed bio amounts. The total
     * is stored as Q_RE_bio.
     */
    private static void calculate_q_re_bio_epu(EPUVolume epuVolume) {
        double result = 0.0;
        
        double w_bio_heat_sec_i = 0.0;
        double w_bio_cool_sec_i = 0.0;
        double w_bio_hum_j = 0.0;
        
        // The cooling factor, weight and demand are never set in this method, so the cooling part
        // of the sector formula always receives zeros.
        double f_p_heat = 0.0;
        double f_p_cool = 0.0;
        double f_p_hum = 0.0;
        
        double[] q_heat_final_sec_i_pref = new double[0];
        double[] q_cool_final_sec_i_pref = new double[0];
        double[] q_hum_final_j_pref = new double[0];
        
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        
        
        //From all HeatingSystems in all secs 
            // Check if its LocalPrimitiveHeating
            // Check if its CentralHeating
            //Wood-->Bio = 1.0, Other = 0.0

        for (EnergySector energySector : (List<EnergySector>) epuVolume.getEnergySectors()) {
            
            // Two qualifying paths: a local primitive system burning wood, or a central system
            // whose internal fuel-based generator burns wood.
            HeatingSystem heatingSystem = energySector.getHeatingSystem();
            if(heatingSystem instanceof LocalPrimitiveHeatingSystem && (WOOD.equals(heatingSystem.getFuel()))){
                LocalPrimitiveHeatingSystem lphs = (LocalPrimitiveHeatingSystem) heatingSystem;
                    // Both the efficiency of at least 0.85 and the max CO emission flag are
                    // required; failing either leaves the weight at zero.
                    if (lphs.getGenerationEfficiencyKb() >= MIN_GEN_EFF_KB && lphs.isMaxCoEmissionKb()) {
                        q_heat_final_sec_i_pref = energySector.getResultsES().get_Q_heat_final_seci_m_pref();
                        w_bio_heat_sec_i = 1.0;
                        f_p_heat = lphs.getFuel().getConversionFactorPE();
                    }
            }else if (heatingSystem instanceof CentralHeatingSystem) {

                CentralHeatingSystem centralHeatingSystem = (CentralHeatingSystem) heatingSystem;
                CentralRoomHeatingGenerator heatingGenerator = centralHeatingSystem.getHeatingGenerator();
                // The fuel is read from the generator here, not from the central system.
                if (heatingGenerator instanceof InternalFuelBasedHeatingGenerator && (WOOD.equals(heatingGenerator.getFuel()))) {
                    if (centralHeatingSystem.isMaxCoEmissionKb() && centralHeatingSystem.getGenerationEfficiencyKb() >= MIN_GEN_EFF_KB) {
                        q_heat_final_sec_i_pref = energySector.getResultsES().get_Q_heat_final_seci_m_pref();
                        w_bio_heat_sec_i = 1.0;
                        f_p_heat = heatingGenerator.getFuel().getConversionFactorPE();
                    }
                } else if(heatingGenerator instanceof PreferentNotPreferentHeatBasedHeatingGenerator){
                    // Added directly; the formula call below then still runs with zero weight for
                    // this sector.
                    result += ((PreferentNotPreferentHeatBasedHeatingGenerator)heatingGenerator).getPrefNotPrefHeatGenerator().get_generated_amount_bio();
                }
            }
            
            // Called for every sector, qualifying or not; with a weight of 0.0 and an empty demand
            // array a sector adds whatever the formula yields for zero input.
            result += QREFormula.calculate_Q_re_bio_sec_i(
                        f_p_heat,
                        f_p_cool,
                        w_bio_heat_sec_i,
                        w_bio_cool_sec_i,
                        q_heat_final_sec_i_pref,
                        q_cool_final_sec_i_pref
                    );
            // Reset after each sector so that a qualifying sector's weight, factor and demand do
            // not carry over into the next sector.
            w_bio_heat_sec_i = 0.0;
            w_bio_cool_sec_i = 0.0;
            f_p_heat = 0.0;
            f_p_cool = 0.0;
            q_heat_final_sec_i_pref = new double[0];
            q_cool_final_sec_i_pref = new double[0];
            // The formula is called for every sector; the cooling values stay zero there
            if(energySector.getCoolingSystem() instanceof PreferentNotPreferentHeatBasedCoolingSystem){
                // Cooling adds a bio share only through this generator kind.
                result += ((PreferentNotPreferentHeatBasedCoolingSystem)energySector.getCoolingSystem()).getPrefNotPrefHeatGenerator().get_generated_amount_bio();
            }
        }

        //From all HeatingSystems in all humsystems 
            // Check if its LocalPrimitiveHeating
            // Check if its CentralHeating
            //Wood-->Bio = 1.0, Other = 0.0
        
        Iterator<HumidificationSystem> humidifcationSystems = epuVolume.getHumidificationSystemIterator();
        // Mirrors the sector loop for humidification systems, using their final monthly demand and
        // the humidification bio formula.
        while (humidifcationSystems.hasNext()) {
            HumidificationSystem humSystem = humidifcationSystems.next();
            // The fuel check is made on the humidification system's heating system before the
            // cast.
            if (humSystem.getHeatingSystem() instanceof LocalPrimitiveHeatingSystem && (WOOD.equals(humSystem.getHeatingSystem().getFuel()))) {
                LocalPrimitiveHeatingSystem lphs = (LocalPrimitiveHeatingSystem) humSystem.getHeatingSystem();
                if (lphs.getGenerationEfficiencyKb() >= MIN_GEN_EFF_KB && lphs.isMaxCoEmissionKb()) {
                        q_hum_final_j_pref = humSystem.getResults().get_Q_hum_final_j_m_pref();
                        w_bio_hum_j = 1.0;
                        f_p_hum = lphs.getFuel().getConversionFactorPE();
                }
            } else if (humSystem.getHeatingSystem() instanceof CentralHeatingSystem) {
                CentralHeatingSystem centralHeatingSystem = (CentralHeatingSystem) humSystem.getHeatingSystem();
                CentralRoomHeatingGenerator heatingGenerator = centralHeatingSystem.getHeatingGenerator();
                if (heatingGenerator instanceof InternalFuelBasedHeatingGenerator && (WOOD.equals(heatingGenerator.getFuel()))) {
                    // The efficiency and CO-emission conditions are read from the central system,
                    // while the fuel comes from its generator.
                    if (centralHeatingSystem.isMaxCoEmissionKb() && centralHeatingSystem.getGenerationEfficiencyKb() >= MIN_GEN_EFF_KB) {
                        
                        q_hum_final_j_pref = humSystem.getResults().get_Q_hum_final_j_m_pref();
                        w_bio_hum_j = 1.0;
                        f_p_hum = heatingGenerator.getFuel().getConversionFactorPE();
                    }
                } else if(heatingGenerator instanceof PreferentNotPreferentHeatBasedHeatingGenerator){
                    result += ((PreferentNotPreferentHeatBasedHeatingGenerator)heatingGenerator).getPrefNotPrefHeatGenerator().get_generated_amount_bio();
                }
            }
            // As for sectors, called for each humidification system, with zero weight when it does
            // not qualify.
            result += QREFormula.calculate_Q_re_bio_hum_j(
                        f_p_hum,
                        w_bio_hum_j,
                        q_hum_final_j_pref
                    );
            // Reset per system so that values from a qualifying system do not leak into the next
            // one.
            w_bio_hum_j = 0.0;
            f_p_hum = 0.0;
            q_hum_final_j_pref = new double[0];
        }
        
        // The sector and humidification contributions end up in one combined value.
        epuVolumeResults.set_Q_RE_bio(result);
    }
    
    /**
     * Only when the volume has a TSE system: collects the gross heating demand of every connected
     * sector and the net humidification demand of every connected humidification system, and
     * passes them with the TSE solar fraction to the formula.
     */
    private static void calculate_q_re_sun(EPUVolume epuVolume) {
        double result = 0.0;
        
        // One monthly array per connected sector; the list stays empty if no sector is connected.
        List<double[]> q_heat_gross_sec_i = new ArrayList<double[]>();
        List<double[]> q_hum_net_j = new ArrayList<double[]>();
        double[] f_as;
             
        //All TSE heating systems connected to this epuVolume
        if(epuVolume.hasTSESystem()){
            EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
            
            // A single solar fraction set, taken from the volume's TSE system, applies to both
            // heating and humidification demand.
            f_as = epuVolume.getTSESystem().get_f_as_heat();
            
            for (EnergySector energySector : (List<EnergySector>) epuVolume.getEnergySectors()) {
                // don't forget to check if it is connected to that epuVolume
                if(energySector.isConnectedToTSE()){
                    q_heat_gross_sec_i.add(energySector.getResultsES().get_Q_heat_gross_seci());
                }
            }

            Iterator<HumidificationSystem> humidifcationSystems = epuVolume.getHumidificationSystemIterator();
            while (humidifcationSystems.hasNext()) {
                HumidificationSystem humSystem = humidifcationSystems.next();
                // don't forget to check if it is connected to that epuVolume
                if(humSystem.isConnectedToTSE()){
                    q_hum_net_j.add(humSystem.getResults().get_Q_hum_net_j_m());
                }
            }
            
            //WARNING Check if the lists contain data
            result = QREFormula.calculate_Q_re_as(f_as, q_heat_gross_sec_i, q_hum_net_j);
            
            // Written only inside this branch, which is why a volume without a TSE system keeps
            // its earlier Q_RE_sun value.
            epuVolumeResults.set_Q_RE_sun(result); 
        }
        // else Q_RE_sun is left unchanged
    }

    /**
     * Adds the contribution of external heat supply for each sector's heating and cooling and for
     * each humidification system, and stores it as Q_RE_external. An external source counts only
     * when it reports enough green energy production.
     */
    private static void calculate_q_re_external(EPUVolume epuVolume) {
        double result = 0.0;
        
        // Weights of 1.0 mark a qualifying external supply; they stay 0.0 otherwise.
        double w_dh_heat_sec_i = 0.0;
        double w_dh_cool_sec_i = 0.0;
        double w_dh_hum_j = 0.0;
        
        double f_p_heat_sec_i = 0.0;
        double f_p_cool_sec_i = 0.0;
        double f_p_hum_j = 0.0;
        
        double[] q_heat_final_sec_i_pref = new double[0];
        double[] q_cool_final_sec_i_pref = new double[0];
        double[] q_hum_final_j_pref = new double[0];
        
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        
        for (EnergySector energySector : (List<EnergySector>) epuVolume.getEnergySectors()) {
            //Heating
            if (energySector.getHeatingSystem() instanceof CentralHeatingSystem) {
                CentralHeatingSystem centralHeatingSystem = (CentralHeatingSystem) energySector.getHeatingSystem();
                CentralRoomHeatingGenerator heatingGenerator = centralHeatingSystem.getHeatingGenerator();
                // The green energy check is on the external generator itself; an external
                // generator without enough green production adds nothing.
                if (heatingGenerator instanceof ExternalHeatBasedHeatingGenerator && ((ExternalHeatBasedHeatingGenerator) heatingGenerator).hasEnoughGreenEnergyProd() ){
                    q_heat_final_sec_i_pref = energySector.getResultsES().get_Q_heat_final_seci_m_pref();
                    w_dh_heat_sec_i = 1.0;
                    f_p_heat_sec_i = heatingGenerator.getFuel().getConversionFactorPE();
                }else if(heatingGenerator instanceof PreferentNotPreferentHeatBasedHeatingGenerator){
                    // Pref/not-pref generators add their precomputed external heat supply share
                    // directly.
                    result += ((PreferentNotPreferentHeatBasedHeatingGenerator)heatingGenerator).getPrefNotPrefHeatGenerator().get_generated_amount_ext_heatsupply();
                }
            }

            //Cooling
            if (energySector.getCoolingSystem() instanceof ExternalHeatBasedCoolingSystem && ((ExternalHeatBasedCoolingSystem) energySector.getCoolingSystem()).hasEnoughGreenEnergyProd()) {
                // Heating and cooling are judged separately, so a sector can contribute through
                // either or both.
                q_cool_final_sec_i_pref = energySector.getResultsES().get_Q_cool_final_seci_m_pref();
                w_dh_cool_sec_i = 1.0;
                f_p_cool_sec_i = ((ExternalHeatBasedCoolingSystem) energySector.getCoolingSystem()).getFuel().getConversionFactorPE();
            }else if (energySector.getCoolingSystem() instanceof PreferentNotPreferentHeatBasedCoolingSystem) {
                result += ((PreferentNotPreferentHeatBasedCoolingSystem)energySector.getCoolingSystem()).getPrefNotPrefHeatGenerator().get_generated_amount_ext_heatsupply();
            }

            // Called for every sector, with zero weights for parts that did not qualify.
            result += QREFormula.calculate_Q_re_external_sec_i(
                        f_p_heat_sec_i,
                        f_p_cool_sec_i,
                        w_dh_heat_sec_i,
                        w_dh_cool_sec_i,
                        q_heat_final_sec_i_pref,
                        q_cool_final_sec_i_pref
                    );
            
            // Reset per sector so that the next sector starts from zero weights, factors and empty
            // arrays.
            w_dh_heat_sec_i = 0.0;
            w_dh_cool_sec_i = 0.0;

            f_p_heat_sec_i = 0.0;
            f_p_cool_sec_i = 0.0;

            q_heat_final_sec_i_pref = new double[0];
            q_cool_final_sec_i_pref = new double[0];
        }

        // Same for humsystems
        Iterator<HumidificationSystem> humidifcationSystems = epuVolume.getHumidificationSystemIterator();
        // Unlike the sector loop, the humidification formula is called only inside the qualifying
        // branch, so non-qualifying systems add nothing through it.
        while (humidifcationSystems.hasNext()) {
            HumidificationSystem humSystem = humidifcationSystems.next();
            if (humSystem.getHeatingSystem() instanceof CentralHeatingSystem) {
                CentralHeatingSystem centralHeatingSystem = (CentralHeatingSystem) humSystem.getHeatingSystem();
                CentralRoomHeatingGenerator heatingGenerator = centralHeatingSystem.getHeatingGenerator();
                if (heatingGenerator instanceof ExternalHeatBasedHeatingGenerator && ((ExternalHeatBasedHeatingGenerator) heatingGenerator).hasEnoughGreenEnergyProd()) {
                        q_hum_final_j_pref = humSystem.getResults().get_Q_hum_final_j_m_pref();
                        w_dh_hum_j = 1.0;
                        // The conversion factor is read from the humidification system's heating
                        // system rather than from its generator.
                        f_p_hum_j = humSystem.getHeatingSystem().getFuel().getConversionFactorPE();
                        
                        result += QREFormula.calculate_Q_re_external_hum_j(
                                f_p_hum_j,
                                w_dh_hum_j,
                                q_hum_final_j_pref
                            );
                        
                        // Cleared right after use, so each qualifying system starts from the same
                        // neutral values.
                        w_dh_hum_j = 0.0;
                        f_p_hum_j = 0.0;
                        q_hum_final_j_pref = new double[0];
                }else if(heatingGenerator instanceof PreferentNotPreferentHeatBasedHeatingGenerator){
                    // Added directly, like the pref/not-pref shares for sector heating and
                    // cooling.
                    result += ((PreferentNotPreferentHeatBasedHeatingGenerator)heatingGenerator).getPrefNotPrefHeatGenerator().get_generated_amount_ext_heatsupply();
                }
            }
        }
        
        // Holds the sector and humidification external shares combined, including the precomputed
        // pref/not-pref amounts.
        epuVolumeResults.set_Q_RE_external(result);
    }
    
}
