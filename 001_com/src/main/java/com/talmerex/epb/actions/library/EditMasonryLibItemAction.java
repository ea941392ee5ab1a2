package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddMasonryDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>
 * Deze actie opent een dialoog waarin het geselecteerde metselwerk item uit de
 * bibliotheek aangepast kan worden. Bij annuleren worden de oorspronkelijke
 * gegevens teruggezet.
 * </p>
 */
public class EditMasonryLibItemAction extends LibraryAction implements ActionListener
{

    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditMasonryLibItemAction
     */
    public EditMasonryLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    /**
     * Edits the masonry form in place; the clone taken before the dialog opens is copied back when
     * the user cancels.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        // Nothing is done unless a row inside the table's range is selected.
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the masonary layer API
        MasonryLibItemAPI api = (MasonryLibItemAPI) tableModel.getRowAPI(row);

        // Temporary clone of the masonary layer object
        Form clone = api.getData().cloneForm();

        // Create the dialog
        AddMasonryDialog dialog = new AddMasonryDialog(parent, getResources());

        // Connect the masonry api to the form
        dialog.connectToAPI(api);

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
    }

}
