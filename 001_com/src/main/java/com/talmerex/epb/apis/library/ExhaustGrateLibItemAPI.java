package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

/**
 * Clients (GUIs, scripts) use this API to manage Exhaust Grate Library Items.
 */
public class ExhaustGrateLibItemAPI extends ApplicationAPI {

    /**
     * Edit all info of this Exhaust Grate library item at once.
     *
     * @param nameInfo         name of the exhaust grate library item.
     * @param manifacturerInfo name of the exhaust grate library item manufacturer.
     * @param productIDInfo    product ID of the exhaust grate library item.
     * @param rate2PA          rate at 2 Pa
     * @param rate10PA         rate at 10 Pa
     * @param controlable      switch on if this exhaust grate is controlable
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editExhaustGrateLibraryItem(String nameInfo, String manifacturerInfo, String productIDInfo, Double rate2PA, Double rate10PA, Boolean controlable) throws ConstraintFailedException {


        // Writes go in this order. If one throws ConstraintFailedException, the earlier fields
        // keep their new values and the later ones their old.
        getData().addElement("setName", nameInfo);
        getData().addElement("setManufacturer", manifacturerInfo);
        getData().addElement("setProductid", productIDInfo);
        getData().addElement("rate2pa", rate2PA);
        getData().addElement("rate10pa", rate10PA);
        getData().addElement("setIsControlable", controlable);


    }
}
