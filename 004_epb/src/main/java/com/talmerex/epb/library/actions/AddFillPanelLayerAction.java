/*
 * Action that adds a layer to the fill panel library item the editor is bound to; a constraint
 * failure is only printed.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class AddFillPanelLayerAction extends BaseEditor implements ActionListener {

    public AddFillPanelLayerAction(ResourceBundle resourceBundle) {
        super(resourceBundle);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // The inherited applicationApi must be a FillPanelLibItemAPI; if it is still null,
            // addLayer throws NullPointerException.
            FillPanelLibItemAPI api = (FillPanelLibItemAPI) applicationApi;
            api.addLayer();
        } catch (ConstraintFailedException e1) {
            e1.printStackTrace();
        }

    }
}
