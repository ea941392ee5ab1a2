/*
 * Edits the PV panel library item selected in a table through an AddPVPanelDialog connected
 * directly to the item's API, so edits land in the live form. A clone taken beforehand is copied
 * back if the dialog is cancelled; otherwise the library target is resynchronised. The clone is
 * destructed afterwards either way.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddPVPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditPVPanelLibItemAction extends LibraryAction implements ActionListener
{
    private ApplicationTableModel tableModel;
    private JTable tableView;

    public EditPVPanelLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        this.tableModel = (ApplicationTableModel) tableView.getModel();
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        int row = tableView.getSelectedRow();
        // A row of -1 (no selection) or past the end of the table leaves everything untouched.
        if (row < 0 | row >= tableView.getRowCount())
        {
            return;
        }
        PVPanelLibItemAPI api = (PVPanelLibItemAPI) tableModel.getRowAPI(row);
        // This snapshot is the only record of the values before editing; cancel copies it back.
        Form copy = api.getData().cloneForm();
        AddPVPanelDialog dialog = new AddPVPanelDialog(parent, res);
        dialog.connectToAPI(api);
        dialog.setVisible(true);
        dialog.disconnectToAPI();
        dialog.disconnectToLibraryAPI();
        if (dialog.isCanceled())
        {
            // Copying into the existing form object, not replacing it, keeps every holder of that
            // form in step with the restored values.
            api.getData().copyFrom(copy);
        } else
        {
            target.synchLibItems();
        }
        copy.destruct();
    }
}
