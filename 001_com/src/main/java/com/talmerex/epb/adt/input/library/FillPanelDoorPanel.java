/*
 * Concrete door panel whose accept dispatches to visitFillPanelDoorPanel.
 */
package com.talmerex.epb.adt.input.library;

public class FillPanelDoorPanel extends DoorPanel {
    
    public void accept(DoorPanelVisitor visitor) {
        visitor.visitFillPanelDoorPanel(this);
    }
}
