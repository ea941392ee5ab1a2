/*
 * Computes a door panel's transmission results in a fixed order: the supply grate's U_r and A_r,
 * then the panel-type value, then A_d and U_d_ind. Each step is a static DoorPanelTransmission
 * call.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.DoorPanel;
import com.talmerex.epb.adt.input.library.DoorPanelVisitor;
import com.talmerex.epb.adt.input.library.FillPanelDoorPanel;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.MassiveDoorPanel;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SupplyGrateVisitor;
import com.talmerex.epb.calculation.adtcommunication.library.DoorPanelTransmission;

public class DoorPanelTransmissionCalculator implements DoorPanelVisitor, SupplyGrateVisitor {

    public DoorPanelTransmissionCalculator() {
    }

    public void calculate(DoorPanel doorPanel) {
        // A panel with equivalence set gets no calculation here, and its results are left as they
        // are.
        if(!doorPanel.getEquivalence()) {
            // This visitor just switches on the type of grate
            doorPanel.getSupplyGrate().accept(this);
            
            // This visitor makes the difference between a Massive and FillPanel DoorPanel
            doorPanel.accept(this);
            
            DoorPanelTransmission.calculate_A_d(doorPanel);
            DoorPanelTransmission.calculate_U_d_ind(doorPanel);
        }
    }

    @Override
    public void visitMassiveDoorPanel(MassiveDoorPanel panel) {
        DoorPanelTransmission.calculate_U_dp_massive(panel);
    }

    /**
     * No panel U is computed here for a fill panel. Only massive panels get
     * calculate_U_dp_massive.
     */
    @Override
    public void visitFillPanelDoorPanel(FillPanelDoorPanel panel) {
    }

    @Override
    public void visitFixedGrate(FixedSupplyGrate grate) {
        DoorPanelTransmission.calculate_U_r_fixed(grate);
        DoorPanelTransmission.calculate_A_r_fixed(grate);
    }

    @Override
    public void visitSlotGrate(SlotSupplyGrate grate) {
        DoorPanelTransmission.calculate_U_r_slot(grate);
        DoorPanelTransmission.calculate_A_r_slot(grate);
    }

    @Override
    public void visitNullGrate(NullSupplyGrate grate) {
        DoorPanelTransmission.calculate_U_r_null(grate);
        DoorPanelTransmission.calculate_A_r_null(grate);
    }

}
