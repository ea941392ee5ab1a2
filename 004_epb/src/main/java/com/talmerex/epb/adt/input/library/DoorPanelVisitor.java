package com.talmerex.epb.adt.input.library;

/**
 * This interface describes the visitor for the 'DoorPanel' classes. It uses the concept of double dispatch to determine the type of a DoorPanel.
 */
public interface DoorPanelVisitor {
    /**
     * Visits a massive door panel.
     * 
     * @param doorPanel
     *            MassiveDoorPanel
     */
    public void visitMassiveDoorPanel(MassiveDoorPanel doorPanel);

    /**
     * Visits a FillPanelDoorPanel.
     * 
     * @param doorPanel
     *            FillPanelDoorPanel
     */
    public void visitFillPanelDoorPanel(FillPanelDoorPanel doorPanel);
}
