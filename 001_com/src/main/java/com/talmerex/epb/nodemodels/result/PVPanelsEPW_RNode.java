/*
 * Result tree node for the PV panels of an EPW volume. Selection shows the shared
 * Results_PV_EPW_View for the parent, runs calculateE on the EPWVolumeForm held by this node's API
 * through a new EPWVolumeAPI, and then connects the view to that API.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.views.result.Results_PV_EPW_View;

/**
 * <p/>
 * EPWVolume node TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 * @see com.talmerex.epb.forms.construction.EPWVolumeForm
 */
public class PVPanelsEPW_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name node name
     * @param epVolumeAPI API instance
     */
    public PVPanelsEPW_RNode(String name, ApplicationAPI epVolumeAPI) {
        super(name);
        this.setAPI(epVolumeAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(Results_PV_EPW_View.getInstance(parent));
        EPWVolumeAPI epVolumeAPI = new EPWVolumeAPI();
        // Throws ClassCastException if the API's data is not an EPWVolumeForm.
        EPWVolumeForm epVolumeForm = (EPWVolumeForm) api.getData();
        epVolumeAPI.controlData(epVolumeForm);
        epVolumeAPI.calculateE();
        // The view is connected only after calculateE has returned.
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
