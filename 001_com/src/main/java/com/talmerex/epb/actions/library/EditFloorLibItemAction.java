package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddFloorAVRDialog;
import com.talmerex.epb.views.library.AddFloorDialog;
import com.talmerex.epb.views.library.AddFloorEqDialog;
import com.talmerex.epb.views.library.AddFloorExteriorDialog;
import com.talmerex.epb.views.library.AddFloorGroundDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>
 * De actie die aanroept wanneer er een floor item uit de bibliotheek aangepast
 * moet worden.
 * </p>
 */
public class EditFloorLibItemAction extends LibraryAction implements ActionListener
{

    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditFloorLibItemAction
     */
    public EditFloorLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    /**
     * Edits the selected floor item in a dialog chosen by its equivalence and floor type. The
     * dialog changes the form in place, and a clone restores it on cancel.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the floor API
        FloorLibItemAPI api = (FloorLibItemAPI) tableModel.getRowAPI(row);

        // Temporary clone of the floor object
        FloorLibItemADTManager floorData = (FloorLibItemADTManager) api.getData();
        // The dialog writes straight into floorData, so this snapshot is the only way to undo the
        // edits when the user cancels.
        FloorLibItemADTManager clone = (FloorLibItemADTManager) floorData.cloneForm();
        AbstractDialog dialog = null;
        // Floor types are compared by reference below, so this element must hold the option
        // constant itself.
        Object floorType = floorData.getElement("setType");

        // An equivalence floor always gets the equivalence dialog, whatever its type, with the
        // type input locked and no library connected.
        if (floorData.hasPropertySatisfied("setEquivalence"))
        {
            dialog = new AddFloorEqDialog(parent, getResources());
            ((AddFloorEqDialog) dialog).enableTypeInput(false);
        }
        else
        {
            // Open the dialog
            if (floorType == FloorTypeOption.GROUNDED)
            {
                dialog = new AddFloorGroundDialog(parent, getResources());
            }
            else if (floorType == FloorTypeOption.HEATED)
            {
                dialog = new AddFloorAVRDialog(parent, getResources());
            }
            else if (floorType == FloorTypeOption.OUTSIDE)
            {
                dialog = new AddFloorExteriorDialog(parent, getResources());
            }

            // Connect the library (material API) to the dialog (which will need
            // it)
            if (dialog != null)
            {
                ((AddFloorDialog) dialog).connectToLibraryAPI(target);
            }
        }

        if (dialog == null) { return; }

        // Connect the api to the form
        ((View) dialog).connectToAPI(api);

        // Connect the form to itself as an error reporter
        setErrorReporter(dialog);
        // Blocks until the dialog closes; the cancel state is read only afterwards.
        dialog.setVisible(true);

        ((View) dialog).disconnectToAPI();
        // Both disconnects run before the cancel check, so the restore happens with the dialog
        // detached.
        dialog.disconnectToLibraryAPI();
        // Check for cancelled...
        if (dialog.isCanceled())
        {
            // Copy the clone back
            floorData.copyFrom(clone);
        }
        else
        {
            // Update the table
            target.synchLibItems();
        }
    }

}
