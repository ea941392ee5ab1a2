/*
 * Stores a manufacturer, a product ID and a U_f value into a window profile library item without
 * running any calculation.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

/**
 * <code>WindowProfileLibItemAPI</code> fills a window profile library item.
 */
public class WindowProfileLibItemAPI extends ApplicationAPI {

    /**
     * The three values are written in order under setter-style keys. An exception from any
     * addElement propagates and leaves the earlier values already stored.
     */
    public void editLibraryItem(String manifacturerInfo, String productIDInfo, Double u) throws ConstraintFailedException {
        getData().addElement("setManufacturer", manifacturerInfo);
        getData().addElement("setProductid", productIDInfo);
        getData().addElement("set_U_f", u);
    }

    @Override
    public void controlData(Form data) {
        super.controlData(data);
    }

    @Override
    protected void doDestruct() {

    }
}
