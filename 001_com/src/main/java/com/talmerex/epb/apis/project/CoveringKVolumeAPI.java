/*
 * Binds a covering volume form to its data manager and, on destruction, detaches that covering
 * volume from every subfile listed under "volumes".
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.project.CoveringKVolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;

import java.util.Iterator;

public class CoveringKVolumeAPI extends ApplicationAPI {

    private CoveringKVolumeADTManager adtmanager;

    @Override
    public void controlData(Form data) {
        if (data != null) {
            this.data = data;
            if (data instanceof CoveringKVolumeADTManager) {
                this.adtmanager = (CoveringKVolumeADTManager)data;
            } else {
                // A plain form is wrapped in a new manager named after its "setName" element. In
                // both cases the manager is registered with the form.
                this.adtmanager = new CoveringKVolumeADTManager((String)data.getElement("setName"), data);
            }
            data.register(adtmanager);
        }
    }

    @Override
    protected void doDestruct() throws ConstraintFailedException {
        if (data != null) {
            Iterator volumes = data.getIterator("volumes");
            // Each subfile gets its own SubFileAPI, so the covering volume is cleared through the
            // normal edit path.
            while(volumes.hasNext()) {
                SubFileForm subFile =(SubFileForm) volumes.next();
                SubFileAPI api = new SubFileAPI();
                api.controlData(subFile);
                api.editCoveringKVolume(null);
            }
        }
    }


}
