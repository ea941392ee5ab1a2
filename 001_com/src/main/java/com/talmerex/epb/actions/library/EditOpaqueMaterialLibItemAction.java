/*
 * Edits the opaque material library item selected in a table through an AddOpaqueMaterialDialog
 * filled in with its manufacturer, product ID and lambda. Nothing changes until the user confirms:
 * the dialog's text is then parsed and passed to editLibraryItem, and the library target is
 * resynchronised. The dialog is also set as the error reporter. A constraint failure or an
 * unparsable lambda is reported there, and the same dialog instance is shown again, repeating
 * until success or cancel.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.OpaqueMaterialLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddOpaqueMaterialDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditOpaqueMaterialLibItemAction extends LibraryAction implements ActionListener
{
    private ApplicationTableModel tableModel;
    private JTable tableView;

    public EditOpaqueMaterialLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        this.tableModel = (ApplicationTableModel) tableView.getModel();
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        int row = tableView.getSelectedRow();
        // A row of -1 (no selection) or beyond the row count returns without showing the dialog.
        if (row < 0 | row >= tableView.getRowCount())
        {
            return;
        }

        OpaqueMaterialLibItemAPI api = (OpaqueMaterialLibItemAPI) tableModel.getRowAPI(row);
        Form data = api.getData();

        AddOpaqueMaterialDialog dialog = new AddOpaqueMaterialDialog(parent, getResources());
        // The casts require the manufacturer and product ID elements to hold Strings; the lambda
        // element is passed on as its toString text.
        dialog.setManifacturerInfo((String) data.getElement("setManufacturer"));
        dialog.setProductIDInfo((String) data.getElement("setProductid"));
        dialog.setLambdaInfo(data.getElement("getLambda").toString());
        setErrorReporter(dialog);

        startUserInteraction(dialog, api);
    }
    
    /**
     * Recursive: each failed attempt adds a stack frame. Recursion ends only when the user cancels
     * or when editLibraryItem and synchLibItems both complete.
     */
    private void startUserInteraction(AddOpaqueMaterialDialog dialog, OpaqueMaterialLibItemAPI api)
    {
        dialog.setVisible(true);

        if (dialog.isCanceled())
            return;

        try
        {
            // The lambda text goes through the inherited cleanStringForDoubleFormat before
            // parsing. A NumberFormatException skips editLibraryItem, so the item keeps its old
            // values.
            Double lambda = new Double(cleanStringForDoubleFormat(dialog.getLambdaInfo()));
            api.editLibraryItem(dialog.getManifacturerInfo(), dialog.getProductIDInfo(), lambda);
            // Only reached when editLibraryItem returned without a ConstraintFailedException.
            target.synchLibItems();
        } catch (ConstraintFailedException e)
        {
            reportConstraintFailedException(e);
            startUserInteraction(dialog, api);
        } catch (NumberFormatException e)
        {
            reportNumberFormatException(e);
            startUserInteraction(dialog, api);
        }
    }
}
