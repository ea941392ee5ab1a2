/*
 * Builds facade openings with fixed inputs for calculator tests: a hardwood opening, a PVC
 * opening, and two metal openings that each combine three profile parts with glazing, a slot
 * supply grate and a fill panel. Every getter creates new objects on each call, so a caller can
 * change the result without affecting later calls. The metal getters also store their three parts
 * in static fields, which each call replaces. Windows implements WindowsResults, so the matching
 * result values can be read here by simple name.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FillPanel;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.HardwoodProfiledOpening;
import com.talmerex.epb.adt.input.library.MetalProfiledOpening;
import com.talmerex.epb.adt.input.library.PVCProfiledOpening;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SteelSpaceHolder;
import com.talmerex.epb.adt.input.library.ThermalSpaceHolder;
import com.talmerex.epb.data.primitives.ProfileThicknessSetting;
import com.talmerex.epb.data.primitives.ThermalInterruptionSetting;
import com.talmerex.epb.data.primitives.WindowChamberSetting;

public class Windows implements WindowsResults {



    /**
     * Hardwood opening with a steel space holder; unlike the other getters, it sets no supply
     * grate and no A_w.
     */
    public static FacadeOpening getWindow01(){
        HardwoodProfiledOpening hwf = new HardwoodProfiledOpening();
        hwf.setProfileThickness(ProfileThicknessSetting.D_F_110_MM);
        hwf.set_g_g_perpendicular(0.8d);
        hwf.set_U_g(1.3d);
        hwf.setHasSingleGlazing(false);
        hwf.setSpaceHolder(new SteelSpaceHolder());
        return hwf;
    }

    /**
     * PVC opening with single glazing and a fixed supply grate whose U is flagged as known with
     * setUKnown(true) before U_r is set.
     */
    public static FacadeOpening getWindow02(){
        final PVCProfiledOpening pvcWindowFrame = new PVCProfiledOpening();
        pvcWindowFrame.setChamberConfiguration(WindowChamberSetting.QUANT_4);
        pvcWindowFrame.set_g_g_perpendicular(0.8d);
        pvcWindowFrame.set_U_g(2.3d);
        pvcWindowFrame.setHasSingleGlazing(true);
        final FixedSupplyGrate gratingVents = new FixedSupplyGrate();
        gratingVents.setUKnown(true);
        gratingVents.set_U_r(2.8);
        gratingVents.set_A_r(0.07d);
        pvcWindowFrame.setSupplyGrate(gratingVents);
        pvcWindowFrame.set_A_w(2d);
        return pvcWindowFrame;
    }

    /**
     * Profile parts of the two metal openings, exposed so they can be read after the getter
     * returns. They stay null until the matching getter runs and are replaced on each call.
     */
    public static MetalProfiledOpening window3_p1 ;
    public static MetalProfiledOpening window3_p2 ;
    public static MetalProfiledOpening window3_p3 ;
    public static MetalProfiledOpening window4_p1 ;
    public static MetalProfiledOpening window4_p2 ;
    public static MetalProfiledOpening window4_p3 ;
    /**
     * The three parts differ only in thermal interruption distance and A_f. Their A_f values sum
     * to 0.04 + 0.08 + 0.13 = 0.25; adding A_g 2.4, A_r 0.096 and A_p 0.8 gives 3.546, the A_w set
     * below.
     */
    public static FacadeOpening getWindow03(){
        final MetalProfiledOpening metalWindowFrame = new MetalProfiledOpening();
        metalWindowFrame.setThermalInterruption(true);
        //setup 1
        window3_p1 = new MetalProfiledOpening();
        window3_p1.setThermalInterruptionDistance(ThermalInterruptionSetting.D_8_MM);
        window3_p1.set_A_f(0.04);
        metalWindowFrame.addProfile(window3_p1);
        //setup 2
        window3_p2 = new MetalProfiledOpening();
        window3_p2.setThermalInterruptionDistance(ThermalInterruptionSetting.D_22_MM);
        window3_p2.set_A_f(0.08);
        metalWindowFrame.addProfile(window3_p2);
        //setup 3
        window3_p3 = new MetalProfiledOpening();
        window3_p3.setThermalInterruptionDistance(ThermalInterruptionSetting.D_36_MM);
        window3_p3.set_A_f(0.13);
        metalWindowFrame.addProfile(window3_p3);
        //other settings
        metalWindowFrame.set_g_g_perpendicular(0.8);
        metalWindowFrame.set_U_g(2.3d);
        metalWindowFrame.setHasSingleGlazing(false);
        //TODO define the A_g
        metalWindowFrame.set_A_g(2.4d);
        // The space holder is set before getSpaceHolder() is called, so the l_g value lands on
        // this new ThermalSpaceHolder.
        metalWindowFrame.setSpaceHolder(new ThermalSpaceHolder());
        metalWindowFrame.getSpaceHolder().set_l_g(4.8d);
        final SlotSupplyGrate slotVents = new SlotSupplyGrate();
        slotVents.set_U_r(3.5);
        slotVents.set_A_r(0.096);
        metalWindowFrame.setSupplyGrate(slotVents);
        final FillPanel fillPannel = new FillPanel();
        fillPannel.set_U_p(1.6);
        fillPannel.set_A_p(0.8);
        fillPannel.set_l_p(1.9);
        fillPannel.setNoBorderConnection(false);
        fillPannel.set_Psi_p(0.29);
        metalWindowFrame.setFillPannel(fillPannel);
        metalWindowFrame.set_A_w(3.546);
        metalWindowFrame.setUseDefaultCalculation(true);
        return metalWindowFrame;
    }


    /**
     * Same shape as getWindow03, but each part gives its U_f directly, flagged with
     * set_U_f_known(true), instead of a thermal interruption distance. The two outer parts share
     * U_f 4.510 and A_f 0.02.
     */
    public static FacadeOpening getWindow04(){
        final MetalProfiledOpening metalWindowFrame = new MetalProfiledOpening();
        metalWindowFrame.setThermalInterruption(true);
        //setup 1 gekende U
        window4_p1 = new MetalProfiledOpening();
        window4_p1.set_U_f_known(true);
        window4_p1.set_U_f(4.510d);
        window4_p1.set_A_f(0.02);
        metalWindowFrame.addProfile(window4_p1);
        //setup 2 gekende U_f
        window4_p2 = new MetalProfiledOpening();
        window4_p2.set_U_f_known(true);
        window4_p2.set_U_f(3.1885);
        window4_p2.set_A_f(0.2);
        metalWindowFrame.addProfile(window4_p2);
        //setup 3 gekende U
        window4_p3 = new MetalProfiledOpening();
        window4_p3.set_U_f_known(true);
        window4_p3.set_U_f(4.510d);
        window4_p3.set_A_f(0.02);
        metalWindowFrame.addProfile(window4_p3);
        //other settings
        metalWindowFrame.set_g_g_perpendicular(0.8);
        metalWindowFrame.set_U_g(2.3d);
        metalWindowFrame.setHasSingleGlazing(false);
        metalWindowFrame.set_A_g(2.4d);
        metalWindowFrame.setSpaceHolder(new ThermalSpaceHolder());
        metalWindowFrame.getSpaceHolder().set_l_g(4.8d);
        final SlotSupplyGrate slotVents = new SlotSupplyGrate();
        slotVents.set_U_r(3.5d);
        slotVents.set_A_r(0.096d);
        metalWindowFrame.setSupplyGrate(slotVents);
        final FillPanel fillPannel = new FillPanel();
        fillPannel.set_U_p(1.6);
        fillPannel.set_A_p(0.8);
        fillPannel.set_l_p(1.9);
        fillPannel.setNoBorderConnection(false);
        fillPannel.set_Psi_p(0.29);
        metalWindowFrame.setFillPannel(fillPannel);
        metalWindowFrame.set_A_w(3.546);
        metalWindowFrame.setUseDefaultCalculation(true);
        return metalWindowFrame;
    }
}
