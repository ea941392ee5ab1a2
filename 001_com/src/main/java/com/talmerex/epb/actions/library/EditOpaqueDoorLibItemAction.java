/*
 * Edits the opaque door library item selected in a table, using a dialog picked by the item's
 * "wt_calcmethod" element. A clone of the item's form is taken before the dialog connects to the
 * API and edits the live form. On cancel the clone's values are copied back into that form;
 * otherwise the library target is resynchronised. The clone is destructed at the end either way.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultOpDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddOpDoorEqDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditOpaqueDoorLibItemAction extends LibraryAction implements ActionListener
{
    private ApplicationTableModel tableModel;
    private JTable tableView;

    public EditOpaqueDoorLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        this.tableModel = (ApplicationTableModel) tableView.getModel();
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        int row = tableView.getSelectedRow();
        // With no selection getSelectedRow returns -1, so the action ends without opening a
        // dialog.
        if (row < 0 | row >= tableView.getRowCount())
        {
            return;
        }
        OpDoorLibItemAPI api = (OpDoorLibItemAPI) tableModel.getRowAPI(row);
        Form copy = api.getData().cloneForm();
        AddFacadeOpeningDialog dialog = null;
        // The check is by identity against the option constants: DEFAULT selects
        // AddDefaultOpDoorDialog and EQ selects AddOpDoorEqDialog.
        if (copy.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT)
        {
            dialog = new AddDefaultOpDoorDialog(parent, res);
        } else if (copy.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ)
        {
            dialog = new AddOpDoorEqDialog(parent, res);
        }
        // The dialog is connected to both the library target and the item API before showing, and
        // disconnected from both after setVisible returns.
        dialog.connectToLibraryAPI(target);
        dialog.connectToAPI(api);
        dialog.setVisible(true);
        dialog.disconnectToAPI();
        dialog.disconnectToLibraryAPI();
        if (dialog.isCanceled())
        {
            // Cancel restores the snapshot into the same form object, so the row's API shows the
            // old values again.
            api.getData().copyFrom(copy);
        } else
        {
            target.synchLibItems();
        }
        copy.destruct();
    }
}
