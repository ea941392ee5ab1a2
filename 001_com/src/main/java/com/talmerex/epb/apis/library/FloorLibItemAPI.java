package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FloorLibraryItem;
import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.calculation.calculators.library.FloorLibItem_U_Composite;
import com.talmerex.epb.checkers.library.FloorLibItem_U_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.AORType;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.Iterator;
import java.util.Vector;

/**
 * Clients (GUIs, scripts) use this API to manage Floor Library Items.
 */
public class FloorLibItemAPI extends OpaqueConstructionAPI {


    /**
     * Shared across calls; checkRequiredInput is run before each getIncompleteForms read.
     */
    private FloorLibItem_U_Checker floorLibraryItem_U_Checker = new FloorLibItem_U_Checker();
    private FloorLibItem_U_Composite floorLibraryItem_U_Composite = new FloorLibItem_U_Composite();

    private FloorLibItemADTManager adtmanager;

    /**
     * Initialize the API data framework. Overrides method in <code>ApplicationAPI</code>
     *
     * @param data external data framework, stacked on top of this API.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The form passed in must be a FloorLibItemADTManager; any other Form fails this cast. U
        // is calculated right after registration.
        adtmanager = (FloorLibItemADTManager) data;
        data.register(adtmanager);
        calculate_U();

    }

    /**
     * Adds a new layer to the internal, multi-layered wall construction.
     */
    public LayerForm addLayer() throws ConstraintFailedException {
        LayerForm libItem = new WallLayerADTManager(getData());
        getData().addElement("getLayers", libItem);
        calculate_U();
        return libItem;

    }

    /**
     * Edit FloorType of this  floor library item.
     *
     * @param type of the floor
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */

    public void editFloorType(FloorTypeOption type) throws ConstraintFailedException {
        getData().addElement("setType", type);

        // Surface resistances and their coefficients are paired as h = 1/R: 1/0.17 ≈ 5.882 and
        // 1/0.04 = 25.0. A zero R pairs with h = 0.
        if (type == FloorTypeOption.GROUNDED) { //in case that the floor is grounded
            // Grounded and heated floors take no AOR type, which also clears set_b_u.
            editAORType(null); // no AOR type
            getData().addElement("set_R_1_ind", new Double(0.17));
            getData().addElement("get_h_one", new Double(5.88235294117647));
            getData().addElement("set_R_2_ind", new Double(0.0));
            getData().addElement("get_h_two", new Double(0.0));

        } else if (type == FloorTypeOption.HEATED) { // in case that the floor is heated
            editAORType(null); // no AOR type
            getData().addElement("set_R_1_ind", new Double(0.17));
            getData().addElement("get_h_one", new Double(5.88235294117647));
            getData().addElement("set_R_2_ind", new Double(0.17));
            getData().addElement("get_h_two", new Double(5.88235294117647));

        } else if (type == FloorTypeOption.OUTSIDE) { // in case that the floor is outside
            // Only the outside type clears get_R. Any other type leaves all these values
            // unchanged.
            getData().addElement("get_R", null);
            editAORType(null);
            getData().addElement("set_R_1_ind", new Double(0.17));
            getData().addElement("get_h_one", new Double(5.88235294117647));
            getData().addElement("set_R_2_ind", new Double(0.04));
            getData().addElement("get_h_two", new Double(25.0));
        }
    }

    @Override
    public Vector calculate_U() {
        Iterator layers = getData().getIterator("getLayers");
        floorLibraryItem_U_Checker.checkRequiredInput(getData());
        // Returns the forms still missing input, the same list checked here.
        if (floorLibraryItem_U_Checker.getIncompleteForms().isEmpty()) {

            FloorLibraryItem adt = adtmanager.getADT();

            floorLibraryItem_U_Composite.calculate(adt);


            // copy calculation results from ADT to data form
            getData().extractData(adt.getResults(), CalculationOutput.U_ROOFLIBITEM);

            // copy the results of each layer to its data form


            while (layers.hasNext()) {
                WallLayerADTManager layer = (WallLayerADTManager) layers.next();
                layer.extractData(layer.getADT().getResults(), CalculationOutput.R_WALLLAYER);
            }
        } else {
            // When incomplete, each layer's R is still recalculated on its own, so layer results
            // stay current while the floor U is cleared.
            WallLayerAPI layerAPI = new WallLayerAPI();
            while (layers.hasNext()) {
                layerAPI.controlData((LayerForm) layers.next());
                layerAPI.calculateR();
            }
            getData().clear(CalculationOutput.U_ROOFLIBITEM);
        }
        return floorLibraryItem_U_Checker.getIncompleteForms();
    }

    public void editAORType(AORType type) throws ConstraintFailedException {
        // set_b_u follows the AOR type: null clears it, otherwise it takes type.get_b_u(). It is
        // written before the type itself.
        if (type == null)
            getData().addElement("set_b_u", null);
        else
            getData().addElement("set_b_u", new Double(type.get_b_u()));

        getData().addElement("set_aortype", type);

    }
}
