package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.HeatgainSystemLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddHeatgainSystemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>
 * Deze klasse stelt de actie voor die opgeroepen zal worden indien er op de
 * knop voor het wijzigen van een heat gains system uit de bibliotheek wordt
 * gedrukt.
 * </p>
 */
public class EditHeatgainSystemLibItemAction extends LibraryAction implements ActionListener
{

    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditHeatgainSystemLibItemAction
     */
    public EditHeatgainSystemLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    /**
     * Copies the item's values into the dialog. The item changes only when the edit call succeeds,
     * so cancelling needs no restore.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the heatgain API
        HeatgainSystemLibItemAPI api = (HeatgainSystemLibItemAPI) tableModel.getRowAPI(row);

        // Get the heatgain data
        Form data = api.getData();

        // Create the dialog
        AddHeatgainSystemDialog dialog = new AddHeatgainSystemDialog(parent, getResources());

        // Fill the dialog with the current values
        dialog.setManifacturerInfo((String) data.getElement("setManufacturer"));
        dialog.setProductIDInfo((String) data.getElement("setProductid"));
        dialog.setNameInfo((String) data.getElement("setName"));
        // Calling toString requires setThermalEfficieny to be set; a null element throws here
        // before the dialog opens.
        dialog.setThermalEffInfo(data.getElement("setThermalEfficieny").toString());
        

        // Connect the form to itself as an error reporter
        setErrorReporter(dialog);

        // Start user interaction
        startUserInteraction(dialog, api);
    }

    /**
     * Reopens the dialog by recursion after a rejected number or constraint until the input is
     * accepted or cancelled.
     */
    private void startUserInteraction(AddHeatgainSystemDialog dialog, HeatgainSystemLibItemAPI api)
    {

        // Open the form
        dialog.setVisible(true);

        // Check for cancelled...
        if (dialog.isCanceled()) { return; }

        try
        {
            // The value is parsed before the api call, so a bad entry leaves the item unchanged.
            Double thermalEff = new Double(cleanStringForDoubleFormat(dialog.getThermalEffInfo()));
            api.editHeatgainSystemLibItem(dialog.getNameInfo(),
                                          dialog.getManifacturerInfo(),
                                          dialog.getProductIDInfo(),
                                          thermalEff);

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
