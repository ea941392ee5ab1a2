/*
 * Computes the K-value fine quantities for a volume from the transmission losses of its building
 * constructions, evaluated for January only. calculatePartly carries the core chain. It first
 * computes per-construction loss coefficients, then the volume loss, Ae, AT, Um, c, K and finally
 * the total fine. When the volume is part of a covering volume, both public entry points run that
 * chain on a temporary integrated volume built by the parent. They then add areas from common-part
 * volumes, derive this volume's sub-share, and destroy the temporary volume afterwards.
 */
package com.talmerex.epb.calculation.calculators.fines;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.calculation.adtcommunication.fines.KValueFines;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLosses;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.SpecificTLAORHeatingCalculator;
import com.talmerex.epb.calculation.calculators.SpecificTLOutsideCalculator;

import java.util.Iterator;

public class FineKValueCalculator
{

    /**
     * Month index passed to the per-month loss routines; no other month is evaluated here.
     */
    private static final int JANUARY = 0;

    /**
     * Works like calculate, with two differences: it skips ATECalculator on the volume itself, and
     * it copies the integrated volume's C_kp onto this volume before destroying the integrated
     * one.
     */
    public void calculateOverkoepelend(Volume volume, Double hTJunctions)
    {
        if (volume.partOfACoveringVolume())
        {
            // The K claim is set on the parent before createIntegratedKVolume is called.
            volume.getParentIntegratedKVolume().set_K_claim(volume.get_K_claim());
            Volume integratedVolume = volume.getParentIntegratedKVolume().createIntegratedKVolume();
            calculatePartly(integratedVolume, hTJunctions);

            for (Iterator<Volume> cpIterator = volume.getParentIntegratedKVolume().getVolumes(); cpIterator.hasNext();)
            {
                Volume v = cpIterator.next();
                if (v.isCommonPart())
                {
                    new ATECalculator().calculate(v);
                    KValueFines.calculate_A_T_GD_sub(volume, v);
                }
            }

            KValueFines.calculate_A_T_GD(volume);

            KValueFines.calculate_Bt_k_sub(volume, integratedVolume);

            // Copied before destroy, because the integrated volume is not used after that call.
            volume.getResults().set_C_kp(integratedVolume.getResults().get_C_kp());
            integratedVolume.destroy();
        } else
        {
            calculatePartly(volume, hTJunctions);
        }
    }


    /**
     * Unlike calculateOverkoepelend, this also runs ATECalculator on the volume itself and leaves
     * its C_kp unchanged.
     */
    public void calculate(Volume volume, Double hTJunctions)
    {
        if (volume.partOfACoveringVolume())
        {
            volume.getParentIntegratedKVolume().set_K_claim(volume.get_K_claim());
            Volume integratedVolume = volume.getParentIntegratedKVolume().createIntegratedKVolume();
            calculatePartly(integratedVolume, hTJunctions);

            new ATECalculator().calculate(volume);
            for (Iterator<Volume> cpIterator = volume.getParentIntegratedKVolume().getVolumes(); cpIterator.hasNext();)
            {
                Volume v = cpIterator.next();
                if (v.isCommonPart())
                {
                    new ATECalculator().calculate(v);
                    KValueFines.calculate_A_T_GD_sub(volume, v);
                }
            }

            KValueFines.calculate_A_T_GD(volume);

            KValueFines.calculate_Bt_k_sub(volume, integratedVolume);
            integratedVolume.destroy();
        } else
        {
            calculatePartly(volume, hTJunctions);
        }
    }

    /**
     * Per-construction steps run first. The volume-level H_T_heating_kp call comes only after the
     * loop has covered every construction.
     */
    public void calculatePartly(Volume volume, Double hTJunctions)
    {
        /*
        HT heat
         */
        for (Iterator<BuildingConstruction> buildingConstructions = volume.getBuildingConstructions(); buildingConstructions.hasNext();)
        {
            BuildingConstruction bc = buildingConstructions.next();
            // Every construction receives the same hTJunctions value, and a null value is stored
            // as it is.
            bc.getConstructionResults().setHT_Junctions(hTJunctions);

            new SpecificTLOutsideCalculator().calculate(bc);
            new SpecificTLAORHeatingCalculator().calculate(bc);

            // Both per-month steps use JANUARY only.
            TransmissionLosses.calculate_H_T_heat_seci_m(JANUARY, bc);
            KValueFines.calculate_H_T_heating_kp(JANUARY, bc);
        }

        KValueFines.calculate_H_T_heating_kp(volume);

        /*
        Ae
         */
        new ATECalculator().calculate(volume);

        /*
        AT
         */
        KValueFines.calculate_A_T_kp(volume);
        /*
        Um
         */
        KValueFines.calculate_U_m_kp(volume);
        /*
        c
         */
        KValueFines.calculate_C_kp(volume);
        /*
        K-value
         */
        KValueFines.calculate_K_kp(volume);

        // The total fine is computed last, after K.
        KValueFines.calculate_Bt_k_tot(volume);
    }
}
