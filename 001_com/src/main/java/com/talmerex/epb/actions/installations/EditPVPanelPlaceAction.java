/*
 * Sets the chosen place on the PVPanelAPI of the edited table row, then enables the view's
 * "date_placement" component only when that place is PERCEELSGEBONDEN and disables it for every
 * other choice.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.views.installation.PVPanelDetailedView;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The edit-action for the place which can be set for every PVPanel.
 */
public class EditPVPanelPlaceAction extends EditMultipleChoiseTableValueAction {

    /**
     * This is the detail view whose component is toggled; it is set once in the constructor.
     */
    private PVPanelDetailedView view;

    public EditPVPanelPlaceAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column,
            PVPanelDetailedView view) {
        super(parent, res, table, editor, "place", column);
        this.view = view;
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
        ((PVPanelAPI) tableModel.getRowAPI(row)).editPlace(choise);
        boolean enable = false;
        // The constant's equals is called on the choice, so a null choice gives false and disables
        // the component instead of throwing.
        if (PvPanelPlaceOption.PERCEELSGEBONDEN.equals(choise)) {
            enable = true;
        }
        // This runs only after editPlace returns normally; if editPlace throws
        // ConstraintFailedException, the component keeps its previous state.
        view.enableComponent(enable, "date_placement");
    }
}
