/*
 * Layers view for fill panel library items that replaces the add and remove actions set by its
 * superclass with fill-panel versions.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.library.AddFillPanelLayerAction;

import javax.swing.JFrame;

public class FillPanelLibItemLayersView extends LibItemLayersView {

    public FillPanelLibItemLayersView(JFrame parent) {
        super(parent);
    }

    @Override
    protected void createActionListeners() {
        // super runs first, so the actions and composites it sets are then overwritten here. Each
        // new composite holds its table action and then calculate_U_Action, the same object in
        // both composites.
        super.createActionListeners();
        //Overwrite Action Listeners
        addAction = new AddFillPanelLayerAction(res);
        addActionComposite = new DefaultActionComposite();
        addActionComposite.addAction(addAction);
        addActionComposite.addAction(calculate_U_Action);

        removeAction = new RemoveTableElementAction(res, layersTable);
        removeActionComposite = new DefaultActionComposite();
        removeActionComposite.addAction(removeAction);
        removeActionComposite.addAction(calculate_U_Action);

    }


}
