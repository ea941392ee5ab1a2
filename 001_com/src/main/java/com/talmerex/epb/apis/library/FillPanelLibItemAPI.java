package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.calculation.calculators.library.FillPanelLibraryItem_U_Composite;
import com.talmerex.epb.checkers.library.FillPanelLibraryItem_U_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Iterator;
import java.util.Vector;

/**
 * Clients (GUIs, scripts) use this API to manage FillPanel Library Items.
 */
public class FillPanelLibItemAPI extends OpaqueConstructionAPI {



    /**
     * Shared across calls; checkRequiredInput is run before each isComplete and getIncompleteForms
     * read.
     */
    private FillPanelLibraryItem_U_Checker fillPanelLibraryItem_U_Checker = new FillPanelLibraryItem_U_Checker();
    private FillPanelLibraryItem_U_Composite fillPanelLibraryItem_U_Composite = new FillPanelLibraryItem_U_Composite();

    private FillPanelLibraryItemADTManager adtmanager;

    /**
     * Initialize the API data framework. Overrides method in <code>ApplicationAPI</code>
     *
     * @param data external data framework, stacked on top of this API.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The form passed in must be a FillPanelLibraryItemADTManager; any other Form fails this
        // cast. U is calculated right after registration.
        adtmanager = (FillPanelLibraryItemADTManager) data;
        data.register(adtmanager);
        calculate_U();

    }

    /**
     * Adds a new layer to the internal, multi-layered wall construction.
     */
    public LayerForm addLayer() throws ConstraintFailedException {
        // Each layer is bound to this item's data and added before U is recalculated, so it counts
        // as input.
        LayerForm libItem = new WallLayerADTManager(getData());
        getData().addElement("getLayers", libItem);
        calculate_U();
        return libItem;

    }

    @Override
    public Vector calculate_U() {
        // The layer iterator is taken before the check. It is used only on the complete path.
        Iterator layers = getData().getIterator("getLayers");
        fillPanelLibraryItem_U_Checker.checkRequiredInput(getData());
        if (fillPanelLibraryItem_U_Checker.isComplete()) {

            FillPanelLibraryItem adt = adtmanager.getADT();

            fillPanelLibraryItem_U_Composite.calculate(adt);


            // copy calculation results from ADT to data form; the results hold U as U_ind_fill
            getData().extractData(adt.getResults(), "get_R", "get_DELTA_U", "get_d_tot");
            getData().extractData(adt.getResults(), "get_U_ind_fill", "get_U_ind");

            // copy the results of each layer to its data form


            while (layers.hasNext()) {
                // Layer R results are copied only when the whole panel is complete. Otherwise the
                // layers keep their earlier values.
                WallLayerADTManager layer = (WallLayerADTManager) layers.next();
                layer.extractData(layer.getADT().getResults(), CalculationOutput.R_WALLLAYER);
            }
        } else {


            // Only the panel's U outputs are cleared here; layer outputs are left as they were.
            getData().clear(CalculationOutput.U_FILLPANELLIBITEM);
        }
        return fillPanelLibraryItem_U_Checker.getIncompleteForms();
    }
}
