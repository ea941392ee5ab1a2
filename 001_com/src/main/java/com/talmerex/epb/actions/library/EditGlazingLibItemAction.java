package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.GlazingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddGlazingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>
 * Deze klasse stelt de actie voor die opgeroepen zal worden indien er op de
 * knop voor het wijzigen van een glas uit de bibliotheek wordt gedrukt.
 * </p>
 */
public class EditGlazingLibItemAction extends LibraryAction implements ActionListener
{

    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditGlazingLibItemAction
     */
    public EditGlazingLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    /**
     * This dialog receives copies of the values, and the item changes only when editLibraryItem
     * succeeds, so cancelling needs no restore.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the glazing API
        GlazingLibItemAPI api = (GlazingLibItemAPI) tableModel.getRowAPI(row);

        // Get the glazing data
        Form data = api.getData();

        // Create the dialog
        AddGlazingDialog dialog = new AddGlazingDialog(parent, getResources());

        // Fill the dialog with the current values
        dialog.setManifacturerInfo(
                (String) data.getElement("setManufacturer"));
        dialog.setProductIDInfo((String) data.getElement("setProductid"));
        // Calling toString requires set_U_g and set_g_g_perpendicular to be set; a null element
        // throws here before the dialog opens.
        dialog.setUInfo(data.getElement("set_U_g").toString());
        dialog.setGInfo(data.getElement("set_g_g_perpendicular").toString());
        dialog.setKindInfo(data.getElement("kind"));

        // Connect the form to itself as an error reporter
        setErrorReporter(dialog);

        // Start user interaction
        startUserInteraction(dialog, api);
    }

    /**
     * Reopens the dialog by recursion after each rejected input until it is accepted or cancelled;
     * every retry adds a stack frame.
     */
    private void startUserInteraction(AddGlazingDialog dialog, GlazingLibItemAPI api)
    {

        // Open the form
        dialog.setVisible(true);

        // Check for cancelled...
        if (dialog.isCanceled()) { return; }

        try
        {
            // Both numbers are parsed before the api call, so a bad value in either leaves the
            // item untouched.
            Double u = new Double(cleanStringForDoubleFormat(dialog.getUInfo()));
            Double g = new Double(cleanStringForDoubleFormat(dialog.getGInfo()));
            Object kind = dialog.getKind();
            api.editLibraryItem(dialog.getManifacturerInfo(),
                    dialog.getProductIDInfo(), u, g, kind);
            target.synchLibItems();
        }
        catch (ConstraintFailedException e)
        {
            reportConstraintFailedException(e);
            startUserInteraction(dialog, api);
        }
        catch (NumberFormatException e)
        {
            reportNumberFormatException(e);
            startUserInteraction(dialog, api);
        }
    }
}
