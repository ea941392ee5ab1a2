/*
 * Edits the roof or ceiling library item selected in a table, choosing its dialog from the item's
 * form. An item that satisfies the "setEquivalence" property gets an AddRoofEqDialog with type
 * input disabled. Other items get a roof or ceiling dialog chosen by their "setType" option, and
 * that dialog is also connected to the library target. The dialog edits the live form through its
 * API connection. A clone taken first is copied back on cancel; otherwise the library target is
 * resynchronised.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddCeilingDialog;
import com.talmerex.epb.views.library.AddRoofDialog;
import com.talmerex.epb.views.library.AddRoofEqDialog;
import com.talmerex.epb.views.library.AddRoofNCeilingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditRoofNCeilingLibItemAction extends LibraryAction implements ActionListener
{
    private ApplicationTableModel tableModel;
    private JTable tableView;

    public EditRoofNCeilingLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        this.tableModel = (ApplicationTableModel) tableView.getModel();
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        int row = tableView.getSelectedRow();
        // Returns at once when nothing valid is selected, such as row -1.
        if (row < 0 | row >= tableView.getRowCount())
        {
            return;
        }
        RoofNCeilingLibItemAPI api = (RoofNCeilingLibItemAPI) tableModel.getRowAPI(row);
        RoofNCeilingLibItemADTManager form = (RoofNCeilingLibItemADTManager) api.getData();
        RoofNCeilingLibItemADTManager clone = (RoofNCeilingLibItemADTManager) form.cloneForm();
        AbstractDialog dialog = null;
        // The equivalence test runs first, so an equivalence item always gets the Eq dialog
        // whatever its "setType" value.
        if (form.hasPropertySatisfied("setEquivalence"))
        {
            dialog = new AddRoofEqDialog(parent, getResources());
            ((AddRoofEqDialog) dialog).enableTypeInput(false);
        } else
        {
            // Read from the live form, which still matches the clone here; ROOF and CEILING are
            // matched by identity.
            Object type = api.getData().getElement("setType");
            if (type == RoofNCeilingTypeOption.ROOF)
            {
                dialog = new AddRoofDialog(parent, getResources());
            } else if (type == RoofNCeilingTypeOption.CEILING)
            {
                dialog = new AddCeilingDialog(parent, getResources());
            }
            // Only the roof and ceiling dialogs are connected to the library target before
            // showing; the Eq dialog is not.
            if (dialog != null) ((AddRoofNCeilingDialog) dialog).connectToLibraryAPI(target);
        }
        ((View) dialog).connectToAPI(api);
        // Makes the dialog the error reporter for this action while it is shown.
        setErrorReporter(dialog);
        dialog.setVisible(true);
        ((View) dialog).disconnectToAPI();
        dialog.disconnectToLibraryAPI();
        if (dialog.isCanceled())
        {
            // Cancel copies the clone's values back into the live form, so the row shows the state
            // from before the dialog opened.
            form.copyFrom(clone);
        } else
        {
            target.synchLibItems();
        }
    }
}
