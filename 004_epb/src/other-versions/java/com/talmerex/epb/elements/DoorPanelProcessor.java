/*
 * Calculates a door panel's thermal values through double dispatch. processPanel visits the
 * panel's supply grate first, then the panel itself, then derives the door area and independent U
 * with DoorPanelCalc. The grate and panel visits pick the DoorPanelCalc step for each concrete
 * type, and a fill-panel door adds no type-specific step. Panels flagged as equivalent are skipped
 * entirely.
 */
package com.talmerex.epb.elements;

import com.talmerex.epb.adt.input.library.DoorPanel;
import com.talmerex.epb.adt.input.library.DoorPanelVisitor;
import com.talmerex.epb.adt.input.library.FillPanelDoorPanel;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.MassiveDoorPanel;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SupplyGrateVisitor;
import com.talmerex.epb.envelope.DoorPanelCalc;

public class DoorPanelProcessor implements DoorPanelVisitor, SupplyGrateVisitor {

    public DoorPanelProcessor() {
    }

    public void processPanel(DoorPanel panel) {
        // Equivalent panels get no calculation, so their stored values stay as they are.
        if (!panel.getEquivalence()) {
            // The grate and panel visits run before calcDoorArea and calcDoorUInd, so those two
            // steps come after every type-specific step.
            panel.getSupplyGrate().accept(this);
            panel.accept(this);
            DoorPanelCalc.calcDoorArea(panel);
            DoorPanelCalc.calcDoorUInd(panel);
        }
    }

    public void visitMassiveDoorPanel(MassiveDoorPanel panel) {
        DoorPanelCalc.calcMassiveDoorU(panel);
    }

    public void visitFillPanelDoorPanel(FillPanelDoorPanel panel) {
    }

    /**
     * Each grate visit applies its type's U first and then its area.
     */
    public void visitFixedGrate(FixedSupplyGrate grate) {
        DoorPanelCalc.applyFixedGrateU(grate);
        DoorPanelCalc.applyFixedGrateArea(grate);
    }

    public void visitSlotGrate(SlotSupplyGrate grate) {
        DoorPanelCalc.applySlotGrateU(grate);
        DoorPanelCalc.applySlotGrateArea(grate);
    }

    public void visitNullGrate(NullSupplyGrate grate) {
        DoorPanelCalc.applyNullGrateU(grate);
        DoorPanelCalc.applyNullGrateArea(grate);
    }
}
