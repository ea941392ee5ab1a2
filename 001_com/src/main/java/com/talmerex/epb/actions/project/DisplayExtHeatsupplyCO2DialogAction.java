/*
 * Shows the dialog for the CO2 values of the external heat supplies listed in the target's data,
 * and restores them if the user cancels. Before the dialog opens, each supply is cloned into a map
 * keyed by the original form. On cancel, each current supply copies its values back from its
 * clone. Afterwards, whether cancelled or not, f_euro for external heat is recalculated on the
 * target, the passed-in CO2 and cost actions run, and the dialog is disconnected. The target must
 * be an EPVolumeAPI whose data holds a collection under extheatsupplies.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.actions.calculation.Calculate_CO2_Action;
import com.talmerex.epb.actions.calculation.Calculate_COST_Action;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.views.project.ExtHeatsupplyCO2Dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * An action to view the CO2 value of external heat sources.
 */
public class DisplayExtHeatsupplyCO2DialogAction extends DefaultViewAction
                                                 implements ActionListener {
    private ExtHeatsupplyCO2Dialog dialog;
    /**
     * The caller supplies these action instances; they are not created here.
     */
    private Calculate_CO2_Action calcCO2Action;
    private Calculate_COST_Action calcCostAction;

    public DisplayExtHeatsupplyCO2DialogAction(JFrame parent,
    		ResourceBundle res, ExtHeatsupplyCO2Dialog dialog,
                                               Calculate_CO2_Action calcCO2Action,
                                               Calculate_COST_Action calcCostAction) {
        super(parent, res);
        this.dialog = dialog;
        this.calcCO2Action = calcCO2Action;
        this.calcCostAction = calcCostAction;
    }

    public void actionPerformed(@SuppressWarnings("unused") ActionEvent e) {
        // Store the data, so it can be reset on cancel.
        Map<ExternalHeatsupplyLibraryItemForm, Form> extHeatsuppliesCopies =
                cloneExtHeatsupplies();
        // Connect the dialog to the current API.
        dialog.connectToAPI(target);
        // Show the dialog.
        dialog.setVisible(true);
        // If the dialog was cancelled, reset the data.
        if (dialog.isCanceled()) {
            // Walks the current list, and each supply finds its clone by a map lookup with the
            // same form that served as the key.
            Iterator<ExternalHeatsupplyLibraryItemForm> extHeatsupplies = getExternalHeatsupplies();
            while (extHeatsupplies.hasNext()) {
                ExternalHeatsupplyLibraryItemForm extHeatsupply = extHeatsupplies.next();
                ExternalHeatsupplyLibraryItemForm extHeatsupplyCopy =
                        (ExternalHeatsupplyLibraryItemForm) extHeatsuppliesCopies.get(extHeatsupply);
                extHeatsupply.copyFrom(extHeatsupplyCopy);
            }
        }
        // Calculate the changed data and disconnect the dialog.
        ((EPVolumeAPI) target).calculate_f_euro_extheat();
        calcCO2Action.actionPerformed(null);
        calcCostAction.actionPerformed(null);
        dialog.disconnectToAPI();
    }

    /**
     * Builds the snapshot with one cloneForm per supply, each keyed by the original supply.
     */
    private Map<ExternalHeatsupplyLibraryItemForm, Form> cloneExtHeatsupplies() {
        Map<ExternalHeatsupplyLibraryItemForm, Form> copy =
                new HashMap<ExternalHeatsupplyLibraryItemForm, Form>();
        Iterator<ExternalHeatsupplyLibraryItemForm> extHeatsupplies = getExternalHeatsupplies();
        while (extHeatsupplies.hasNext()) {
            ExternalHeatsupplyLibraryItemForm extHeatsupply = extHeatsupplies.next();
            copy.put(extHeatsupply, extHeatsupply.cloneForm());
        }
        return copy;
    }

    /**
     * Reads the collection again on each call, so the restore loop sees the list as it stands
     * after the dialog.
     */
    private Iterator<ExternalHeatsupplyLibraryItemForm> getExternalHeatsupplies() {
        return ((Collection) target.getData().getElement("extheatsupplies")).iterator();
    }
}
