package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.actions.calculation.Calculate_COST_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.project.CostInputDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Shows the cost input dialog on the top project, then recalculates f_euro and costs on the
 * volume.
 */
public class DisplayCostInputDialogAction extends DefaultViewAction
                                          implements ActionListener {
    protected Calculate_COST_Action calculate_COST_Action;
    protected Calculate_f_euro_Action calculate_f_euro_Action;
    protected CostInputDialog dialog;
    private ApplicationAPI volumeAPI;

    public DisplayCostInputDialogAction(JFrame parent,
    		ResourceBundle res, CostInputDialog dialog) {
        super(parent, res);
        this.dialog = dialog;
        // The calculation actions are run after the dialog closes, before it is disconnected.
        calculate_COST_Action = new Calculate_COST_Action(res);
        calculate_f_euro_Action = new Calculate_f_euro_Action(res);
    }

    @Override
    public void disconnect() {
        super.disconnect();
        volumeAPI = null;
        calculate_f_euro_Action.disconnect();
        calculate_COST_Action.disconnect();
    }

    @Override
    public void setTargetAPI(ApplicationAPI api) {
        volumeAPI = api;
        // Connect the calculation actions to the volume API.
        calculate_COST_Action.setTargetAPI(api);
        calculate_f_euro_Action.setTargetAPI(api);
        // obtain the highest parent in the tree
        Form project = (Form) api.getData().getElement("parent");
        // Follows "parent" links to the form that has none. The volume data must have a non-null
        // "parent".
        for (; project.getElement("parent") != null; project = (Form) project.getElement("parent"))
            ;
        // make a new API wrapper for this project
        ProjectAPI projectAPI = new ProjectAPI();
        projectAPI.controlData(project);
        // set this API as the target api
        super.setTargetAPI(projectAPI);
    }

    /**
     * The shallow copy is taken before the dialog opens and is copied back on cancel. The
     * calculations run in either case.
     */
    public void actionPerformed(@SuppressWarnings("unused") ActionEvent e) {
        // store the data so it can be reset on cancel
        Form copy = target.getData().shallowCloneForm();
        // connect the dialog to our current API
        dialog.connectToAPI(target);
        dialog.connectToVolumeAPI(volumeAPI);
        // show the input dialog
        dialog.setVisible(true);
        // if the dialog was canceled, reset the data
        if( dialog.isCanceled() ) target.getData().shallowCopyFrom(copy);
        // calculate f_euro and the costs and disconnect the dialog
        calculate_f_euro_Action.actionPerformed(null);
        calculate_COST_Action.actionPerformed(null);
        dialog.disconnectToAPI();
        // The copy is destroyed after use; a constraint failure here is only printed.
        try {
            copy.addElement("coveringinstallations",null);
            copy.destruct();
        }
        catch (ConstraintFailedException ex) {
            ex.printStackTrace();
        }
    }
}
