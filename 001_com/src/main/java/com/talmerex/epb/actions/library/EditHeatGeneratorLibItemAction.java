/*
 * Edits the heat generator library item in the selected table row through a dialog.
 * actionPerformed copies the item's stored values into a new dialog. startUserInteraction then
 * shows the dialog and, on confirmation, parses the entered numbers and sends them to
 * editHeatGeneratorLibItem, choosing which fields to send by heat generator type. The dialog is
 * not connected to the item's API, so the item changes only through that call. After a successful
 * edit the library items are resynchronised.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.HeatGeneratorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddHeatGeneratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>
 * Deze klasse stelt de actie voor die opgeroepen zal worden indien er op de
 * knop voor het wijzigen van een warmteopwekker uit de bibliotheek wordt gedrukt.
 * </p>
 */
public class EditHeatGeneratorLibItemAction extends LibraryAction implements ActionListener
{

    /**
     * Maps a row index of tableView to the API of that row's library item; it is set once in the
     * constructor.
     */
    private ApplicationTableModel tableModel;
    private JTable                tableView;

    /**
     * Creates a new instance of EditHeatGeneratorLibItemAction
     */
    public EditHeatGeneratorLibItemAction(JFrame parent, ResourceBundle res, JTable tableView)
    {
        super(parent, res);
        this.tableView = tableView;
        // The cast throws ClassCastException at construction if the table uses any model other
        // than ApplicationTableModel.
        tableModel = (ApplicationTableModel) tableView.getModel();
    }

    public void actionPerformed(ActionEvent evt)
    {

        // Check the current selected row
        int row = tableView.getSelectedRow();
        // getSelectedRow gives -1 when no row is selected. Both bounds are checked before the row
        // is used to look up an API.
        if (row < 0 | row >= tableView.getRowCount()) { return; }

        // Get the heatGenerator API
        HeatGeneratorLibItemAPI api = (HeatGeneratorLibItemAPI) tableModel.getRowAPI(row);

        // Get the heatGenerator data
        Form data = api.getData();

        // Create the dialog
        AddHeatGeneratorDialog dialog = new AddHeatGeneratorDialog(parent, getResources());

        // The manufacturer, product id and name elements are cast to String, so they must hold
        // strings or null.
        dialog.setManifacturerInfo((String) data.getElement("setManufacturer"));
        dialog.setProductIDInfo((String) data.getElement("setProductid"));
        dialog.setNameInfo((String) data.getElement("setName"));

        dialog.setTypeInfo(data.getElement("type"));
        dialog.setFuelInfo(data.getElement("fuel"));
        // Optional elements are copied only when present, because toString on a missing element
        // would throw NullPointerException.
        if (data.getElement("setPartLoadEfficiency") != null)
        {
            dialog.setTestEff(data.getElement("setPartLoadEfficiency").toString());
        }
        if (data.getElement("setPartLoadTemperature") != null)
        {
            dialog.setTemperatureInfo(data.getElement("setPartLoadTemperature").toString());
        }

        if (data.getElement("reference") != null)
        {
            dialog.getTemperatureStavingsstukView().getStavingsstukView().setReference(data.getElement("reference").toString());
        }

        if (data.getElement("pages") != null)
        {
            // The stored page count is turned into an Integer through its text before it is given
            // to the proof view.
            dialog.getTemperatureStavingsstukView().getStavingsstukView().setPages(Integer.valueOf(data.getElement("pages").toString()));
        }

        if (data.getElement("addcomment") != null)
        {
            dialog.getTemperatureStavingsstukView().getStavingsstukView().setComment(data.getElement("addcomment").toString());
        }

        // Connect the form to itself as an error reporter
        setErrorReporter(dialog);
        // This runs after the reference, pages and comment have been filled in, and the previous
        // state is recorded after that. The recorded state therefore holds the item's stored proof
        // values.
        dialog.enableTemperatureStavingstuk();

        // Set the previous state
        dialog.getTemperatureStavingsstukView().updatePreviousStavingsStukState();
        // Start user interaction
        startUserInteraction(dialog, api);

    }

    /**
     * Shows the dialog and, once setVisible returns, applies its values unless it was cancelled. A
     * failed constraint or an unparsable number is reported, and the same dialog is shown again by
     * a recursive call. The cycle ends only on success or cancel, and each retry adds a stack
     * frame.
     */
    private void startUserInteraction(AddHeatGeneratorDialog dialog,
                                      HeatGeneratorLibItemAPI api)
    {

        // Open the form
        dialog.setVisible(true);

        // Check for cancelled...
        if (dialog.isCanceled()) { return; }

        try
        {
            // Electric generators send neither part-load efficiency nor part-load temperature;
            // both are passed as null.
            if (dialog.getTypeInfo() == HeatGeneratorOption.ELECTRIC)
            {
                // Update the data to the api
                api.editHeatGeneratorLibItem(dialog.getNameInfo(),
                                             dialog.getManifacturerInfo(),
                                             dialog.getProductIDInfo(),
                                             dialog.getTypeInfo(),
                                             dialog.getFuelInfo(),
                                             null,
                                             null);

            }
            else if (dialog.getTypeInfo() == HeatGeneratorOption.NON_CONDENSING
                     | dialog.getTypeInfo() == HeatGeneratorOption.AIRHEATING)
            {

                // Non-condensing and air-heating generators parse only the efficiency. Non-numeric
                // text throws NumberFormatException, which is caught below before any API call.
                Double testEff = new Double(cleanStringForDoubleFormat(dialog.getTestEffInfo()));
                // Update the data to the api
                api.editHeatGeneratorLibItem(dialog.getNameInfo(),
                                             dialog.getManifacturerInfo(),
                                             dialog.getProductIDInfo(),
                                             dialog.getTypeInfo(),
                                             dialog.getFuelInfo(),
                                             testEff,
                                             null);

            }
            else
            {
                // Every other type needs both efficiency and temperature. Both are parsed before
                // the proof branch, so a bad value stops the edit before the API is touched.
                Double testEff = new Double(cleanStringForDoubleFormat(dialog.getTestEffInfo()));
                Double partLoadTemperature = new Double(cleanStringForDoubleFormat(dialog.getTemperatureInfo()));

                // The reference, pages and comment are read and sent only while the proof button
                // is enabled.
                if (dialog.getTemperatureStavingsstukButton().isEnabled())
                {
                    String reference = dialog.getTemperatureStavingsstukView().getStavingsstukView().getTxfProofReference().toString();
                    // Integer.valueOf throws NumberFormatException on page text that is not an
                    // integer, which sends control to the retry below.
                    Integer pages = Integer.valueOf(dialog.getTemperatureStavingsstukView().getStavingsstukView().getTxfProofPages().toString());
                    String comment = dialog.getTemperatureStavingsstukView().getStavingsstukView().getTxaAddComment().toString();

                    // Update the data to the api
                    api.editHeatGeneratorLibItem(dialog.getNameInfo(),
                                                 dialog.getManifacturerInfo(),
                                                 dialog.getProductIDInfo(),
                                                 dialog.getTypeInfo(),
                                                 dialog.getFuelInfo(),
                                                 testEff,
                                                 partLoadTemperature,
                                                 reference,
                                                 pages,
                                                 comment);
                }
                else
                {
                    // With the proof button disabled, the same ten-argument call is made with null
                    // for reference, pages and comment.
                    api.editHeatGeneratorLibItem(dialog.getNameInfo(),
                                                 dialog.getManifacturerInfo(),
                                                 dialog.getProductIDInfo(),
                                                 dialog.getTypeInfo(),
                                                 dialog.getFuelInfo(),
                                                 testEff,
                                                 partLoadTemperature,
                                                 null,
                                                 null,
                                                 null);

                }
            }

            // Finally update the library items
            target.synchLibItems();
        }
        catch (ConstraintFailedException e)
        {
            // The reason is reported before the dialog reopens, so the user can correct the entry
            // on the next pass.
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
