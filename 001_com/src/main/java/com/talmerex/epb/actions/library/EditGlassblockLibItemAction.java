package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.facadeopenings.AddGlassblockDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>
 * Deze klasse stelt de actie voor die opgeroepen zal worden indien er op de
 * knop voor het wijzigen van een glassblock uit de bibliotheek wordt gedrukt.
 * </p>
 */
public class EditGlassblockLibItemAction extends LibraryAction implements ActionListener
{

    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditGlassblockLibItemAction
     */
    public EditGlassblockLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    /**
     * Lets the dialog edit the item's form in place, and restores it from a clone when the user
     * cancels.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        // Nothing is done unless a row inside the table's range is selected.
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the glassblock API
        GlassblockLibItemAPI api = (GlassblockLibItemAPI) tableModel.getRowAPI(row);

        // Temporary clone of the glassblock object
        Form clone = api.getData().cloneForm();

        // Create the dialog
        AddGlassblockDialog dialog = new AddGlassblockDialog(parent, res);

        // Connect the glassblock api to the form
        dialog.connectToAPI(api);

        // Open the form
        dialog.setVisible(true);

        // Disconect the form
        dialog.disconnectToAPI();
        // Both disconnects run before the cancel check, so the restore happens with the dialog
        // detached.
        dialog.disconnectToLibraryAPI();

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

        // The clone is needed only for the cancel decision, so it is destructed after either
        // outcome.
        clone.destruct();
    }
}
