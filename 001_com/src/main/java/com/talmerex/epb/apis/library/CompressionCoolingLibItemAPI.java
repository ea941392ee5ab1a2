package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Fuel;

/**
 * Clients (GUIs, scripts) use this API to manage CompressionCoolingLibrary Items.
 */
public class CompressionCoolingLibItemAPI extends ApplicationAPI {



    /**
     * Edit all info of this compression cooling library item at once.
     *
     * @param nameInfo         name of the compression cooling library item.
     * @param manifacturerInfo name of the compression cooling library item manufacturer.
     * @param productIDInfo    product ID of the compression cooling library item.
     * @param fuel             fuel used by compression-based cooling system of the library item.
     * @param generationEff    generation efficiency of compression-based cooling system of the library item.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */

    public void editCompressionCoolingLibItem(String nameInfo, String manifacturerInfo, String productIDInfo, Fuel fuel, Double generationEff) throws ConstraintFailedException {

        // Writes go in this order. If one throws ConstraintFailedException, the fields written
        // before it stay set.
        getData().addElement("setName", nameInfo);
        getData().addElement("setManufacturer", manifacturerInfo);
        getData().addElement("setProductid", productIDInfo);
        getData().addElement("coolfuel", fuel);
        // No calculation follows, so nothing is derived from these values here.
        getData().addElement("setGenerationEfficiency", generationEff);

    }

}
