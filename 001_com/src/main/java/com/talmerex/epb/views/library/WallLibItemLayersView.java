/*
 * A single shared layer-table view for wall library items that changes only how actions are built:
 * the add and the remove buttons each run a composite holding the layer action followed by
 * calculate_U_Action.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.library.AddLayerAction;

import javax.swing.JFrame;

public class
        WallLibItemLayersView
        extends LibItemLayersView {

    private static WallLibItemLayersView instance;

    protected WallLibItemLayersView(JFrame parent) {
        super(parent);
    }

    @Override
    protected void createActionListeners() {

        // The superclass runs first, and it must, because calculate_U_Action and layersTable are
        // used below.
        super.createActionListeners();
        addAction = new AddLayerAction(res);
        addActionComposite
                = new DefaultActionComposite();
        addActionComposite.addAction(addAction);
        addActionComposite.addAction(calculate_U_Action);

        removeAction = new RemoveTableElementAction(res,
                layersTable);
        removeActionComposite
                = new DefaultActionComposite();
        removeActionComposite.addAction(removeAction);
        removeActionComposite.addAction(calculate_U_Action);
    }

    /**
     * The parent is used only on the first call, which creates the shared instance.
     */
    public static WallLibItemLayersView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new WallLibItemLayersView(parent);
        }
        return instance;
    }

}
