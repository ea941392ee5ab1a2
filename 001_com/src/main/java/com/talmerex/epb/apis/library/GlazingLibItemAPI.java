package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

/**
 * Clients (GUIs, scripts) use this API to manage Glazing Library Items.
 */
public class GlazingLibItemAPI extends ApplicationAPI {


    /**
     * Edit all info of this item at once.
     *
     * @param manifacturerInfo name of the library item manufacturer.
     * @param productIDInfo    product ID of the library item.
     * @param u                U_g of the library item.
     * @param g                g_gPerp of the library item.
     * @param kind             kind of glazing of the library item.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editLibraryItem(String manifacturerInfo, String productIDInfo, Double u, Double g, Object kind) throws ConstraintFailedException {

        // Writes go in this order. If one throws ConstraintFailedException, the fields written
        // before it stay set.
        getData().addElement("setManufacturer", manifacturerInfo);
        getData().addElement("setProductid", productIDInfo);
        getData().addElement("set_U_g", u);
        getData().addElement("set_g_g_perpendicular", g);
        getData().addElement("kind", kind);

    }

    /**
     * Initialize the API data framework. Overrides method in <code>ApplicationAPI</code>
     *
     * @param data external data framework, stacked on top of this API.
     */
    @Override
    public void controlData(Form data) {
        // Unlike the other library APIs, no ADT manager is bound and nothing is calculated on
        // initialization.
        super.controlData(data);
    }
}
