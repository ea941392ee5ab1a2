package com.talmerex.epb.adt.input.library;

/**
 * This class defines a door panel with a fill panel.
 * 
 */
public class FillPanelDoorPanel extends DoorPanel {

    /**
     * 
     * See {@link DoorPanel#accept(DoorPanelVisitor)}
     */
    public void accept(DoorPanelVisitor doorVisitor) {
        // Double dispatch to visitFillPanelDoorPanel.
        doorVisitor.visitFillPanelDoorPanel(this);
    }

}
