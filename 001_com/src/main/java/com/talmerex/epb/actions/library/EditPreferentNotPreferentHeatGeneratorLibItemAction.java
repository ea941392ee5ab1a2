/*
 * Edits the selected heat generator library item in a dialog whose class
 * PreferentNotPreferentHeatGeneratorDialogFactory chooses from the item's "type" element. It
 * clones the form first, and the dialog changes the live data through its API connection. Cancel
 * copies the clone back into the live form; confirm resynchronises the library target. The clone
 * is destructed at the end in both cases.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.PreferentNotPreferentType;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddPreferentNotPreferentHeatGeneratorDialog;
import com.talmerex.epb.views.library.PreferentNotPreferentHeatGeneratorDialogFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditPreferentNotPreferentHeatGeneratorLibItemAction extends LibraryAction implements ActionListener
{
    private ApplicationTableModel tableModel;
    private JTable tableView;

    public EditPreferentNotPreferentHeatGeneratorLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        this.tableModel = (ApplicationTableModel) tableView.getModel();
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        int row = tableView.getSelectedRow();
        // Without a valid selection (getSelectedRow gives -1) no dialog is created.
        if (row < 0 | row >= tableView.getRowCount())
        {
            return;
        }
        PreferentNotPreferentHeatGeneratorLibItemAPI api = (PreferentNotPreferentHeatGeneratorLibItemAPI) tableModel.getRowAPI(row);
        // The factory reads the type from this clone, which still holds the same values as the
        // live form at this point.
        Form copy = api.getData().cloneForm();

        // The cast requires the "type" element to hold a PreferentNotPreferentType.
        AddPreferentNotPreferentHeatGeneratorDialog dialog = PreferentNotPreferentHeatGeneratorDialogFactory.createAddDialog((PreferentNotPreferentType) copy.getElement("type"), parent,
                res);
        dialog.connectToAPI(api);
        dialog.setVisible(true);
        dialog.disconnectToAPI();
        dialog.disconnectToLibraryAPI();
        if (dialog.isCanceled())
        {
            // Restoring the clone undoes every change the connected dialog made during the
            // session.
            api.getData().copyFrom(copy);
        } else
        {
            target.synchLibItems();
        }
        copy.destruct();
    }
}
