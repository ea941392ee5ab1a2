/*
 * Lighting energy is computed for a building model walked as volume, ventilation zones, energy
 * sectors, spaces, fittings and lamps. Each static method reads inputs and results that earlier
 * calls stored, passes them to IlluminationFormula or a plain sum, and writes the value back into
 * a results object or model object instead of returning it. The call order therefore matters: lamp
 * flux per fitting type, then fitting output, then space illuminance; nominal power, then
 * installed power; area and modifier factors before the artificial and daylight energies. Those
 * energies combine into space energy, which sums into sector energy, then into volume energy, and
 * finally into primary energy.
 */
package com.talmerex.epb.calculation.adtcommunication.illumination;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.adt.input.illumination.LampEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.adt.results.FittingTypeResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.calculation.formularium.illumination.IlluminationFormula;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

//Illumination calculations on building level
public class IlluminationEPU
{
    //Calculation of W_light for the volume
    public static void calculate_W_light(EPUVolume epuVolume)
    {
        // The volume's results object receives W_light at the end; the loops below only read
        // sector results.
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        VentilationZoneEPU ventilationZoneEPU=null;
        EnergySectorEPU energySectorEPU=null;
        
        double W_light_sec;
        double W_light_rm_ctrl;

        double W_light;
        
        W_light_sec=0.0;

        // Every energy sector of every ventilation zone adds its W_light_seci, so each sector must
        // already hold one from calculate_W_light_seci or calculate_W_light_seci_default; a volume
        // with no sectors passes 0 to the formula.
        Iterator ventilationZones = epuVolume.getVentilationZonesIterator();
        while (ventilationZones.hasNext())
        {
            ventilationZoneEPU = (VentilationZoneEPU)ventilationZones.next();
            Iterator energySectors = ventilationZoneEPU.getEnergySectorsIterator();

            while (energySectors.hasNext())
            {
                energySectorEPU = (EnergySectorEPU) energySectors.next();

                W_light_sec = W_light_sec + energySectorEPU.getResultsEPU().get_W_light_seci();
            }
        }

        //control is not taken into account
        W_light_rm_ctrl = 0;

        // The formula combines the sector total with the control term, which is fixed at zero just
        // above.
        W_light = IlluminationFormula.calculate_W_light(W_light_sec, W_light_rm_ctrl);

        epuVolumeResults.set_W_light(W_light);
    }

    /**
     * Sector energy is derived from floor area alone, ignoring fittings and lamps. For example,
     * spaces of 20 and 30 give A_f_rmr_sum 50, which goes to the formula with the fixed density
     * and hours below.
     */
    public static void calculate_W_light_seci_default(EnergySectorEPU energySector)
    {
        EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();

        double A_f_rmr_sum;
        Space spaceEPU=null;
        // Fixed defaults: L_rmr is written onto each space, while the density and the day and
        // night hours only feed the formula.
        double L_rmr=500;
        double p_light_def=0.02;
        double t_day=2200;
        double t_night=150;

        double W_light_seci;
        
        A_f_rmr_sum = 0.0;

            Iterator spaces = energySector.getSpaces();

            //Calculate sum of A_f_rmr
            while (spaces.hasNext())
            {
                spaceEPU = (Space) spaces.next();
                // Writing L_rmr here overwrites any value calculate_L_rmr stored earlier for the
                // same space.
                A_f_rmr_sum += spaceEPU.get_A_f_rmr();
                //Default value
                spaceEPU.set_L_rmr(L_rmr);
            }

            // A sector without spaces gives a sum of 0 to the formula.
            W_light_seci = IlluminationFormula.calculate_W_light_seci(A_f_rmr_sum, p_light_def, t_day, t_night);

            energySectorResults.set_W_light_seci(W_light_seci);
    }

    //Calculation of W_light_rmr with fixed default values
    public static void calculate_W_light_rmr_fixed(Space spaceEPU)
    {
        // The sector default formula is reused with a single space's area, and the result is
        // stored as W_light_rmr so that calculate_W_light_seci can sum it like a fully computed
        // space.
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        
        double A_f_rmr;
        double L_rmr=500;
        double p_light_def=0.02;
        double t_day=2200;
        double t_night=150;

        double W_light_rmr;
        
        A_f_rmr = spaceEPU.get_A_f_rmr();
        //Default value
        spaceEPU.set_L_rmr(L_rmr);

        W_light_rmr = IlluminationFormula.calculate_W_light_seci(A_f_rmr, p_light_def, t_day, t_night);

        spaceResultsEPU.set_W_light_rmr(W_light_rmr);
    }


    public static void calculate_L_arm_k(FittingTypeEPU fittingTypeEPU)
    {
        // PHIS_k is read from the same results object that calculate_PHIS_k writes, so that method
        // must run first for this fitting type.
        FittingTypeResults fittingTypeResultsEPU = fittingTypeEPU.getResultsEPU();

        double N2_k;
        double N4_k;
        double N5_k;
        double PHIS_k;

        double L_arm_k;
        
        N2_k = fittingTypeEPU.get_N2_k();
        N4_k = fittingTypeEPU.get_N4_k();
        N5_k = fittingTypeEPU.get_N5_k();
        PHIS_k = fittingTypeResultsEPU.get_PHIS_k();

        L_arm_k = IlluminationFormula.calculate_L_arm_k(N2_k, N4_k, N5_k, PHIS_k);

        fittingTypeResultsEPU.set_L_arm_k(L_arm_k);
    }
        
    /**
     * L_rmr is rebuilt from the fitting types' L_arm_k values, so calculate_L_arm_k must already
     * have run for each ceiling fitting's type.
     */
    public static void calculate_L_rmr(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        FittingEPU fitting=null;
        FittingTypeEPU fittingType;
        FittingTypeResults fittingTypeResults;

        double L_arm_rmr;
        double L_arm_k;
        double n_k;
        double A_f_rmr;

        double L_rmr;
        
        L_arm_rmr=0;
        Iterator fittings = spaceEPU.getFittings();

        //Only ceiling fittings are taken into account
        while (fittings.hasNext())
        {
            fitting = (FittingEPU) fittings.next();
            // Only ceiling fittings count. For example, 4 fittings with L_arm_k 3000 and 2 with
            // 1500 give L_arm_rmr 15000, and non-ceiling fittings add nothing.
            if(fitting.isCeilingFitting())
            {
                fittingType = fitting.getType();
                fittingTypeResults=fittingType.getResultsEPU();
                L_arm_k = fittingTypeResults.get_L_arm_k();
                n_k = fitting.get_n_k();
                L_arm_rmr+=n_k*L_arm_k;
            }
        }
        // With no ceiling fittings, L_arm_rmr stays 0 and the formula receives only the floor
        // area.
        A_f_rmr = spaceEPU.get_A_f_rmr();

        L_rmr = IlluminationFormula.calculate_L_rmr(L_arm_rmr, A_f_rmr);

        // The result goes onto the space object, not its results, which is where
        // calculate_P_light_rmr reads it.
        spaceEPU.set_L_rmr(L_rmr);
    }

    public static void calculate_PHIS_k(FittingTypeEPU fittingType)
    {
        FittingTypeResults fittingTypeResults = fittingType.getResultsEPU();
        LampEPU lamp=null;
        double n_j;
        double PHI_m;

        double PHIS_k;
        
        // PHIS_k is the sum of n_j times PHI_m over the type's lamps; for example, 2 lamps of 3000
        // plus 1 of 1000 give 7000, and a type without lamps gets 0.
        Iterator lamps = fittingType.getLamps();
        PHIS_k=0;
        while (lamps.hasNext())
        {
            lamp = (LampEPU) lamps.next();
            n_j = lamp.get_n_j();
            PHI_m = lamp.get_PHI_m();
            PHIS_k=PHIS_k+n_j*PHI_m;
        }

        fittingTypeResults.set_PHIS_k(PHIS_k);
    }

    //Sum of W_light_rmr over the spaces of the energy sector
    public static void calculate_W_light_seci(EnergySectorEPU energySector)
    {
        // W_light_rmr for each space must be set first, by calculate_W_light_rmr or
        // calculate_W_light_rmr_fixed. The plain sum stored here replaces whatever
        // calculate_W_light_seci_default wrote on this sector.
        EnergySectorResultsEPU energySectorResults=energySector.getResultsEPU();
        
        Space spaceEPU=null;
        SpaceResults spaceResultsEPU;

        double W_light_seci_sum;
        double W_light_seci_rmr;

        double W_light_seci;
        
        W_light_seci_sum=0;

        Iterator spaces = energySector.getSpaces();
        while(spaces.hasNext())
        {
            spaceEPU = (Space) spaces.next();
            spaceResultsEPU = spaceEPU.getSpaceResults();
            W_light_seci_rmr = spaceResultsEPU.get_W_light_rmr();
            W_light_seci_sum += W_light_seci_rmr;
        }

        W_light_seci = W_light_seci_sum;

        energySectorResults.set_W_light_seci(W_light_seci);
    }

    //Calculation of el_rmr
    public static void calculate_W_light_rmr(Space spaceEPU)
    {
        // The artificial-area, daylight-area and control parts are read from results, so their
        // three methods must run before this one.
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        
        double W_light_rmr_artifarea;
        double W_light_rmr_daylarea;
        double W_light_rmr_ctrl;

        double W_light_rmr;
        
        W_light_rmr_artifarea = spaceResultsEPU.get_W_light_rmr_artifarea();
        W_light_rmr_daylarea = spaceResultsEPU.get_W_light_rmr_daylarea();
        W_light_rmr_ctrl = spaceResultsEPU.get_W_light_rmr_ctrl();

        W_light_rmr = IlluminationFormula.calculate_W_light_rmr(W_light_rmr_artifarea, W_light_rmr_daylarea, W_light_rmr_ctrl);

        spaceResultsEPU.set_W_light_rmr(W_light_rmr);
    }

    //Calculation of el_rmr_artifarea
    public static void calculate_W_light_rmr_artifarea(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        
        double P_light_rmr;
        double A_f_rmr_artifarea;
        double A_f_rmr;
        double f_switch;
        double f_mod_artifarea;
        // These are the same day and night hours that the default methods use.
        double t_day=2200;
        double t_night=150;

        double W_light_rmr_artifarea;
        
        P_light_rmr = spaceResultsEPU.get_P_light_rmr();
        // The artificial area comes from results, set by calculate_A_f_rmr_artifarea, while the
        // daylight method reads its area from the space input.
        A_f_rmr_artifarea = spaceResultsEPU.get_A_f_rmr_artifarea();
        A_f_rmr = spaceEPU.get_A_f_rmr();
        // f_switch and f_mod_artif are both read from the space results; f_mod_artif is filled by
        // calculate_f_mod_artif.
        f_switch = spaceResultsEPU.get_f_switch();
        f_mod_artifarea = spaceResultsEPU.get_f_mod_artif();

        W_light_rmr_artifarea = IlluminationFormula.calculate_W_light_rmr_artifarea(P_light_rmr, A_f_rmr_artifarea, A_f_rmr, f_switch, f_mod_artifarea, t_day, t_night);
        
        spaceResultsEPU.set_W_light_rmr_artifarea(W_light_rmr_artifarea);
    }

    //Calculation of el_rmr_daylarea
    public static void calculate_W_light_rmr_daylarea(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();

        double P_light_rmr;
        double A_f_rmr_daylarea;
        double A_f_rmr;
        double f_switch;
        double f_mod_dayl;
        double t_day=2200;
        double f_mod_artif;
        double t_night=150;

        double W_light_rmr_daylarea;
        
        P_light_rmr = spaceResultsEPU.get_P_light_rmr();
        // The daylight area is taken straight from the space, not from results.
        A_f_rmr_daylarea = spaceEPU.get_A_f_rmr_daylarea();
        A_f_rmr = spaceEPU.get_A_f_rmr();
        f_switch = spaceResultsEPU.get_f_switch();
        f_mod_dayl = spaceResultsEPU.get_f_mod_dayl();
        // The daylight formula needs the artificial modifier as well as the daylight one, so
        // calculate_f_mod_artif must also run first.
        f_mod_artif = spaceResultsEPU.get_f_mod_artif();

        W_light_rmr_daylarea = IlluminationFormula.calculate_W_light_rmr_daylarea(P_light_rmr, A_f_rmr_daylarea, A_f_rmr, f_switch, f_mod_dayl, t_day, f_mod_artif, t_night);
        
        spaceResultsEPU.set_W_light_rmr_daylarea(W_light_rmr_daylarea);
    }

    //Calculation of el_rmr_ctrl
    public static void calculate_W_light_rmr_ctrl(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();

        double W_light_rmr_ctrl;

        // The control contribution is always stored as zero, so W_light_rmr depends only on the
        // two area parts.
        W_light_rmr_ctrl = 0;
        spaceResultsEPU.set_W_light_rmr_ctrl(W_light_rmr_ctrl);
    }

    /**
     * Nominal power sums n_k times P_fitting_k over every fitting, ceiling or not. For example, 10
     * fittings of 36 give 360, stored as 0.36 after the division below.
     */
    public static void calculate_P_nom_rmr(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        FittingEPU fitting=null;
        FittingTypeEPU fittingType;
        double n_k;
        double P_fitting_k;
        
        double P_nom_rmr;
        
        P_nom_rmr = 0;
        
        Iterator fittings = spaceEPU.getFittings();

        while (fittings.hasNext())
        {
            fitting = (FittingEPU) fittings.next();
            fittingType = fitting.getType();
            n_k = fitting.get_n_k();
            P_fitting_k = fittingType.get_P_fitting_k();
            P_nom_rmr+=n_k*P_fitting_k;
        }

        // The total is scaled by 1/1000 before storing, and both P_light_rmr methods receive this
        // scaled value.
        P_nom_rmr = P_nom_rmr/1000;

        spaceResultsEPU.set_P_nom_rmr(P_nom_rmr);
    }

    //Calculation of P_light_rmr default case
    public static void calculate_P_light_rmr_default(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        
        double P_light_rmr;
        double P_norm_rmr;

        // The value read here is the one calculate_P_nom_rmr stores, so that method must run
        // first.
        P_norm_rmr = spaceResultsEPU.get_P_nom_rmr();

        P_light_rmr = IlluminationFormula.calculate_P_light_rmr(P_norm_rmr);

        spaceResultsEPU.set_P_light_rmr(P_light_rmr);
    }

    //Calculation of P_light_rmr full calculation
    public static void calculate_P_light_rmr(Space spaceEPU)
    {
        // Unlike the default variant, this one also uses the space's illuminance, passing
        // threshold 250 and factor 0.5 into the formula. L_rmr must already be set by
        // calculate_L_rmr, calculate_L_rmr_fixed or a default method.
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();

        double L_tresh=250;
        double f_reduc=0.5;
        double L_rmr;
        double P_nom_rmr;
        
        double P_light_rmr;

        L_rmr = spaceEPU.get_L_rmr();
        P_nom_rmr = spaceResultsEPU.get_P_nom_rmr();
        
        P_light_rmr = IlluminationFormula.calculate_P_light_rmr(L_rmr, P_nom_rmr, L_tresh, f_reduc);

        spaceResultsEPU.set_P_light_rmr(P_light_rmr);
    }

    //Calculation of A_f_rmr_artifarea
    public static void calculate_A_f_rmr_artifarea(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        double A_f_rmr_artifarea;
        
        double A_f_rmr;
        double A_f_rmr_daylarea;

        A_f_rmr = spaceEPU.get_A_f_rmr();

        A_f_rmr_artifarea = A_f_rmr; //Whole floor area when the daylight area is not known
        // Only when the daylight area is known is the artificial area derived from the total and
        // daylight areas; otherwise the whole floor area stands.
        if (spaceEPU.get_daylareaKnown())
        {
            A_f_rmr_daylarea = spaceEPU.get_A_f_rmr_daylarea();

            A_f_rmr_artifarea = IlluminationFormula.calculate_A_f_rmr_artifarea(A_f_rmr, A_f_rmr_daylarea);
        }

        spaceResultsEPU.set_A_f_rmr_artifarea(A_f_rmr_artifarea);
    }

    //Calculation of A_f in volume and energysector
    public static void calculate_A_f(EPUVolume epuVolume)
    {
        // Each sector gets its own area, and the same value is added to the volume's running sum;
        // the volume's A_f is then read back from that sum. For example, sectors of 100 and 50 add
        // 150.
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();
        VentilationZoneEPU ventilationZoneEPU=null;
        
        double A_f;
        
        Iterator ventilationZones = epuVolume.getVentilationZonesIterator();
        while (ventilationZones.hasNext())
        {
            ventilationZoneEPU = (VentilationZoneEPU)ventilationZones.next();
            Iterator energySectors = ventilationZoneEPU.getEnergySectorsIterator();
            while (energySectors.hasNext())
            {
                EnergySectorEPU energySectorEPU = (EnergySectorEPU)energySectors.next();
                // The sum restarts for each sector so that one sector's area does not leak into
                // the next.
                A_f = 0.0;
                Iterator spaces = energySectorEPU.getSpaces();
                while (spaces.hasNext())
                {
                    Space spaceEPU = (Space)spaces.next();
                    A_f += spaceEPU.get_A_f_rmr();
                }
                energySectorEPU.getResultsEPU().set_A_f(A_f);
                
                epuVolumeResults.add_A_f_sum(A_f);
            }
        }
        
        A_f = epuVolumeResults.get_A_f_sum();
        
        epuVolumeResults.set_A_f(A_f);
    }

    //Calculation of A_f in energysector
    public static void calculate_A_f(EnergySectorEPU energySectorEPU)
    {
        // This version only sets the sector's area and leaves the volume results untouched.
        EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();

        double A_f;
        double A_f_rmr;

        Space spaceEPU=null;
        
        A_f=0.0;

        Iterator spaces = energySectorEPU.getSpaces();
        while (spaces.hasNext())
        {
            spaceEPU = (Space)spaces.next();
            A_f_rmr = spaceEPU.get_A_f_rmr();
            A_f+=A_f_rmr;
        }

        energySectorResultsEPU.set_A_f(A_f);
    }

    //Calculation of A_f in energysector
    public static void calculate_A_f_safe(EnergySectorEPU energySectorEPU)
    {
        EnergySectorResultsEPU energySectorResultsEPU = energySectorEPU.getResultsEPU();
        // The sector needs a parent ventilation zone and that zone a parent volume, because both
        // are dereferenced before the sum; the stored value is the same plain sum of space areas.
        VentilationZoneEPU ventilationZoneEPU = energySectorEPU.getParentVentilationZoneEPU();
        EPUVolume parentEPUVolume=ventilationZoneEPU.getParentEPUVolume();
        EPUVolumeResults epuVolumeResults=parentEPUVolume.getResultsEPU();
        
        double A_f;
        double A_f_rmr;

        Space spaceEPU=null;
        
        A_f=0.0;

        Iterator spaces = energySectorEPU.getSpaces();

        while (spaces.hasNext())
        {
            spaceEPU = (Space)spaces.next();
            A_f_rmr = spaceEPU.get_A_f_rmr();
            A_f = A_f + A_f_rmr;
        }

        energySectorResultsEPU.set_A_f(A_f);
    }

    //Calculation of E_p_light
    public static void calculate_E_p_light(EPUVolume epuVolume)
    {
        EPUVolumeResults epuVolumeResults = epuVolume.getResultsEPU();

        double W_light;//epuVolumeResults
        double f_p;//fuelsetting
        
        double E_p_light;
        
        // W_light must already be on the volume results, set by calculate_W_light.
        W_light=epuVolumeResults.get_W_light();
        // The electricity fuel setting is looked up by bean name on each call, so a Spring context
        // holding that bean must be running.
        FuelSetting fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity");
        f_p=fuelSetting.getConversionFactorPE();

        E_p_light = IlluminationFormula.calculate_E_p_light(W_light, f_p);

        epuVolumeResults.set_E_p_light(E_p_light);
    }

    //Default value for f_switch
    public static void calculate_f_switch_default(SwitchSystemEPU system)
    {
        double f_switch;

        // The default factor is 1 whatever the switched area.
        f_switch = 1;
        
        system.set_f_switch(f_switch);
    }

    /**
     * This and the following switch variants each read A_s and pick the formula by switching type.
     * Each stores f_switch on the switch system, not on space results.
     */
    public static void calculate_f_switch_fullmanual(SwitchSystemEPU system)
    {
        double f_switch;

        double A_s;

               
        A_s = system.get_A_s();
        
        f_switch = IlluminationFormula.calculate_f_switch(A_s);

        system.set_f_switch(f_switch);
    }

    public static void calculate_f_switch_autocomplete(SwitchSystemEPU system)
    {
        double f_switch;
        double A_s;

               
        A_s = system.get_A_s();
        
        // Only the formula differs from the manual variant; the input and the target are the same.
        f_switch = IlluminationFormula.calculate_f_switch_autocomplete(A_s);
        
        system.set_f_switch(f_switch);
    }

    public static void calculate_f_switch_autodim(SwitchSystemEPU system)
    {
        double f_switch;
        double A_s;

               
        A_s = system.get_A_s();
        
        // As with the other switch variants, this one overwrites any f_switch a previous variant
        // set on the same system.
        f_switch = IlluminationFormula.calculate_f_switch_autodim(A_s);
        
        system.set_f_switch(f_switch);
    }

    public static void calculate_f_switch_semiautocomplete(SwitchSystemEPU system)
    {
        double f_switch;
        double A_s;

               
        A_s = system.get_A_s();
        
        // The semi-automatic complete variant follows the same read, compute and store steps.
        f_switch = IlluminationFormula.calculate_f_switch_semiautocomplete(A_s);
        
        system.set_f_switch(f_switch);
    }   

    public static void calculate_f_switch_semiautodim(SwitchSystemEPU system)
    {
        double f_switch;
        double A_s;

               
        A_s = system.get_A_s();
        
        // The semi-automatic dimming variant follows the same read, compute and store steps.
        f_switch = IlluminationFormula.calculate_f_switch_semiautodim(A_s);
        
        system.set_f_switch(f_switch);
    }

    //Default value for L_rmr
    public static void calculate_L_rmr_fixed(Space spaceEPU)
    {
        double L_rmr;         //lux
        
        // This is the same value the default methods write, and it overwrites any L_rmr computed
        // from fittings.
        L_rmr=500;

        spaceEPU.set_L_rmr(L_rmr);
    }

    public static void calculate_f_mod_artif(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();

        double f_mod_artif;
        double A_m;

        // The factor stays 1 unless all artificial lighting is automatic and A_m is known; both
        // conditions are needed for the formula to apply.
        f_mod_artif = 1;
        
        if(spaceEPU.get_arti_all_auto())
        {
            if(spaceEPU.getIsA_mKnown())
            {
                A_m = spaceEPU.get_A_m();

                f_mod_artif = IlluminationFormula.calculate_f_mod_artif(A_m);
            } 
        }
            
        spaceResultsEPU.set_f_mod_artif(f_mod_artif);
    }

    public static void calculate_f_mod_dayl(Space spaceEPU)
    {
        SpaceResults spaceResultsEPU = spaceEPU.getSpaceResults();
        
        double f_mod_dayl;
        double A_m;

        // The daylight factor follows the same rule, gated on daylight control being fully
        // automatic and A_m being known; otherwise it stays 1.
        f_mod_dayl = 1;
        
        if(spaceEPU.get_dayl_all_auto())
        {
            if(spaceEPU.getIsA_mKnown())
            {
                A_m = spaceEPU.get_A_m();

                f_mod_dayl = IlluminationFormula.calculate_f_mod_dayl(A_m);
            }
        }
        
        spaceResultsEPU.set_f_mod_dayl(f_mod_dayl);
    }
}
