package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddHeterogeneLayerDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditHeterogeneLayerLibItemAction extends LibraryAction implements ActionListener
{

    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditHeterogeneLayerLibItemAction
     */
    public EditHeterogeneLayerLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);

        this.tableView = tableView;

        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    /**
     * Edits the layer form in place with the library connected, and restores it from a clone when
     * the user cancels.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the heterogeneous layer API
        HeterogeneLayerLibItemAPI api = (HeterogeneLayerLibItemAPI) tableModel.getRowAPI(row);

        // Temporary clone of the heterogeneous layer object
        Form clone = api.getData().cloneForm();

        // Create the dialog
        AddHeterogeneLayerDialog dialog = new AddHeterogeneLayerDialog(parent, res);

        // Connect the layer api and the library to the form
        dialog.connectToAPI(api);
        // The dialog needs the library connection as well as the item api.
        dialog.connectToLibraryAPI(target);

        // Open the form
        dialog.setVisible(true);

        // Check for cancelled...
        if (dialog.isCanceled())
        {
            // Copy the clone back
            api.getData().copyFrom(clone);
        }
        else
        {
            // Update the table
            target.synchLibItems();
        }

        // Disconect the form
        dialog.disconnectToAPI();
        // Both disconnects run after the restore or the sync, so the dialog is still connected
        // while copyFrom runs.
        dialog.disconnectToLibraryAPI();
    }
}
