/*
 * Drives a wall library item made of layers and its overall U value. controlData binds the form,
 * registers its manager and computes U, and adding a layer or changing the wall type also
 * recomputes it. calculate_U first refreshes R for cavity layers and writes it into their ADT
 * results, then runs the item checker. When the input is complete, the composite calculator fills
 * the item U and each layer's R. Otherwise each layer's R is recalculated on its own and the item
 * U is cleared.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.CavityLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.calculation.calculators.library.WallLibraryItem_U_Composite;
import com.talmerex.epb.checkers.library.WallLibraryItem_U_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Iterator;
import java.util.Vector;

public class WallLibItemAPI
        extends OpaqueConstructionAPI
{

    private WallLibraryItem_U_Checker wallLibraryItem_U_Checker = new WallLibraryItem_U_Checker();
    private WallLibraryItem_U_Composite wallLibraryItem_U_Composite = new WallLibraryItem_U_Composite();

    private WallLibraryItemADTManager adtmanager;

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        adtmanager = (WallLibraryItemADTManager) data;
        data.register(adtmanager);
        calculate_U();
    }

    public LayerForm addLayer()
            throws ConstraintFailedException {
        // The layer wraps this item's form and is added before recalculating, so the new layer
        // takes part in the U calculation.
        LayerForm libItem = new WallLayerADTManager(getData());
		getData().addElement("getLayers", libItem);
        calculate_U();
        return libItem;
    }

    /**
     * Sets surface resistances for the wall type, each h being the reciprocal of its R. Exterior
     * gives R 0.04 and 0.13, with h 25 and about 7.69. Interior gives 0.13 on both sides, and
     * buried gives 0.0, with h 0.0, on the first side. Any other option keeps the previous
     * resistances. get_R is then cleared and U recomputed.
     */
    public void editWallType(WallTypeOption option)
            throws ConstraintFailedException {
		getData().addElement("setType", option);
        if (option.equals(WallTypeOption.EXTERIOR_WALL)) {
			getData().addElement("set_R_1_ind", new Double(0.04));
			getData().addElement("set_R_2_ind", new Double(0.13));
			getData().addElement("get_h_one", new Double(1 / 0.04));
			getData().addElement("get_h_two", new Double(1 / 0.13));
        } else if (option.equals(WallTypeOption.INTERIOR_WALL)) {
			getData().addElement("set_R_1_ind", new Double(0.13));
			getData().addElement("set_R_2_ind", new Double(0.13));
			getData().addElement("get_h_one", new Double(1 / 0.13));
			getData().addElement("get_h_two", new Double(1 / 0.13));
        } else if (option.equals(WallTypeOption.BURIED_WALL)) {
			getData().addElement("set_R_1_ind", new Double(0.0));
			getData().addElement("set_R_2_ind", new Double(0.13));
			getData().addElement("get_h_one", new Double(0.0));
			getData().addElement("get_h_two", new Double(1 / 0.13));
        }
		getData().addElement("get_R", null);
        calculate_U();
    }

    @Override
    public Vector calculate_U() {
		Iterator layers = getData().getIterator("getLayers");
        while (layers.hasNext()) {
            WallLayerADTManager layer = (WallLayerADTManager) layers.next();
            if (layer.getADT() instanceof CavityLayer) {
                // Cavity R is computed through a temporary WallLayerAPI and then copied into the
                // ADT result; a null R is stored as 0.0.
                calculateRForLayer(layer);
				Double rValue = (Double) layer.getElement("get_R");
				layer.getADT().getResults().set_R(rValue != null ? rValue.doubleValue() : 0.0);
            }
        }

        // the loop above consumed the iterator
        layers = getData().getIterator("getLayers");
        wallLibraryItem_U_Checker.checkRequiredInput(getData());
        if (wallLibraryItem_U_Checker.isComplete()) {
            WallLibraryItem adt = adtmanager.getADT();
            wallLibraryItem_U_Composite.calculate(adt);
			getData().extractData(adt.getResults(), CalculationOutput.U_WALLLIBITEM);
            while (layers.hasNext()) {
                WallLayerADTManager layer = (WallLayerADTManager) layers.next();
				layer.extractData(layer.getADT().getResults(), CalculationOutput.R_WALLLAYER);
            }
        } else {
            // The fresh iterator is still unused on this branch, so every layer gets its own R
            // even though the item U is cleared.
            calculateR(layers);
			getData().clear(CalculationOutput.U_WALLLIBITEM);
        }
        return wallLibraryItem_U_Checker.getIncompleteForms();
    }

    private void calculateR(Iterator layers) {
        while (layers.hasNext()) {
            calculateRForLayer(layers.next());
        }
    }

    private void calculateRForLayer(Object layer) {
        // Each call binds a new WallLayerAPI, whose controlData already updates width and computes
        // R before calculateR runs again.
        WallLayerAPI layerAPI = new WallLayerAPI();
        layerAPI.controlData((LayerForm) layer);
        layerAPI.calculateR();
    }

    public WallLibraryItemForm createWallLibraryItem() {
        // Returns a new item manager that is not bound to this API.
        return new WallLibraryItemADTManager();
    }
}
