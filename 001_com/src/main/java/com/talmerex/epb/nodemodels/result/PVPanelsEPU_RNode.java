/*
 * Result tree node for the PV panels of an EPU volume. Each selection builds a new
 * Results_PV_EPU_View, runs calculateE on the EPUVolumeForm held by this node's API through a new
 * EPUVolumeAPI, and then connects the view to this node's API.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.views.result.Results_PV_EPU_View;

/**
 * <p/>
 * EPUVolume node TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 * @see com.talmerex.epb.forms.construction.EPUVolumeForm
 */
public class PVPanelsEPU_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name node name
     * @param epVolumeAPI API instance
     */
    public PVPanelsEPU_RNode(String name, ApplicationAPI epVolumeAPI) {
        super(name);
        this.setAPI(epVolumeAPI);
    }

    @Override
    public void selectionEvent() {
        // A new view instance is made on every selection, where most sibling nodes reuse one from
        // getInstance.
        this.setViewToDisplay(new Results_PV_EPU_View());
        EPUVolumeAPI epVolumeAPI = new EPUVolumeAPI();
        // Throws ClassCastException if the API's data is not an EPUVolumeForm.
        EPUVolumeForm epVolumeForm = (EPUVolumeForm) api.getData();
        epVolumeAPI.controlData(epVolumeForm);
        epVolumeAPI.calculateE();
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
