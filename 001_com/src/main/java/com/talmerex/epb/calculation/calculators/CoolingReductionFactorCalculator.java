/*
 * Computes the cooling reduction factor r_preh_cool of a ventilation zone. A default value is
 * always set first, and the zone's ventilation system is then visited. Only system D with
 * preheating of ventilation air adds more steps. In that case each opening gets r_p and heat
 * recovery efficiency steps, and is then visited again to pick its EPU or EPW flow steps. The
 * zone-level flow totals and r_preh_cool are computed only after all openings are done.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemE;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemVisitor;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningVisitor;
import com.talmerex.epb.calculation.adtcommunication.temperature.PreHeatingReductionFactorEPU;

import java.util.Iterator;

public class CoolingReductionFactorCalculator implements VentilationSystemVisitor,VentilationZoneOpeningVisitor
{
    /**
     * The default factor is set for every zone whatever its system type. The zone must have a
     * ventilation system, or the acceptVisitor call fails with a NullPointerException.
     */
    public void calculate(VentilationZone ventilationZone)
    {
        PreHeatingReductionFactorEPU.calculate_r_preh_cool_default(ventilationZone);
        ventilationZone.getVentilationSystem().acceptVisitor(this);
    }
    /**
     * Systems A, B, C and E keep only the default factor set in calculate.
     */
    public void visitVentilationSystemA(VentilationSystemA system)
    {
        // do nothing
    }

    public void visitVentilationSystemE(VentilationSystemE system)
    {
        // do nothing
    }

    public void visitVentilationSystemB(VentilationSystemB system)
    {
       //do nothing
    }



    public void visitVentilationSystemC(VentilationSystemC system)
    {
        //do nothing
    }

    /**
     * Without preheating of ventilation air, system D also keeps only the default factor.
     */
    public void visitVentilationSystemD(VentilationSystemD system)
    {
        if (system.hasPreheatingOfVentilationAir())
        {
            VentilationZone ventilationZone = system.getParentVentilationZone();

            Iterator openingIter = ventilationZone.getVentilationOpenings();
            while (openingIter.hasNext())
            {
                VentilationZoneOpening opening = (VentilationZoneOpening)openingIter.next();

                // Openings with preheating and a bypass that is not closed use continued r_p only
                // when both exhaust and supply are continued; otherwise they use default r_p. The
                // cooling efficiency step then depends on whether a bypass is present.
                if (opening.hasPreHeating() && !opening.isBypassClosed())
                {
                    if (opening.isContinuedEvaluationExhaust() && opening.isContinuedEvaluationSupply())
                        PreHeatingReductionFactorEPU.calculate_r_p_continued(opening);
                    else
                        PreHeatingReductionFactorEPU.calculate_r_p_default(opening);

                    PreHeatingReductionFactorEPU.calculate_e_heat_hr_p(opening);

                    if (opening.isBypassPresent())
                        PreHeatingReductionFactorEPU.calculate_e_cool_hr_p_bypass(opening);
                    else
                        PreHeatingReductionFactorEPU.calculate_e_cool_hr_p(opening);
                }
                else
                {
                    // Openings without preheating, or with a closed bypass, get only the default
                    // cooling efficiency.
                    PreHeatingReductionFactorEPU.calculate_e_cool_hr_p_default(opening);
                }
                // Runs for every opening, whichever branch was taken above, and dispatches to the
                // EPU or EPW per-opening flow steps.
                opening.accept(this);
            }



            // Zone-level flows are summed only after every opening has its own flows, and
            // r_preh_cool comes last.
            PreHeatingReductionFactorEPU.calculate_V_controled_cool(ventilationZone);
            PreHeatingReductionFactorEPU.calculate_V_infilt(ventilationZone);
            PreHeatingReductionFactorEPU.calculate_V_in(ventilationZone);
            PreHeatingReductionFactorEPU.calculate_V_out(ventilationZone);
            PreHeatingReductionFactorEPU.calculate_r_preh_cool(ventilationZone);
        }
    }

    /**
     * EPU openings go straight to the four per-opening flow steps.
     */
    public void visitOpeningEPU(VentilationZoneOpeningEPU opening)
    {
        PreHeatingReductionFactorEPU.calculate_V_controled_p_cool(opening);
        PreHeatingReductionFactorEPU.calculate_V_infilt_p(opening);
        PreHeatingReductionFactorEPU.calculate_V_in_p(opening);
        PreHeatingReductionFactorEPU.calculate_V_out_p(opening);
    }

    /**
     * Exhaust and supply flags are checked separately. For example, exhaust continued and supply
     * not gives calculate_V_out_p_def and calculate_V_in_p_cnt. The same four flow steps as for
     * EPU openings follow.
     */
    public void visitOpeningEPW(VentilationZoneOpeningEPW opening)
    {
        if (!opening.isContinuedEvaluationExhaust())
        {
            PreHeatingReductionFactorEPU.calculate_V_out_p_cnt(opening);
        }
        else
        {
            PreHeatingReductionFactorEPU.calculate_V_out_p_def(opening);
        }

        if (!opening.isContinuedEvaluationSupply())
        {
            PreHeatingReductionFactorEPU.calculate_V_in_p_cnt(opening);
        }
        else
        {
            PreHeatingReductionFactorEPU.calculate_V_in_p_def(opening);
        }        

        PreHeatingReductionFactorEPU.calculate_V_controled_p_cool(opening);
        PreHeatingReductionFactorEPU.calculate_V_infilt_p(opening);
        PreHeatingReductionFactorEPU.calculate_V_in_p(opening);
        PreHeatingReductionFactorEPU.calculate_V_out_p(opening);
    }
}
