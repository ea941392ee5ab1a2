/*
 * Tree node for one energy sector in the heating results of an EPW volume. On selection it shows
 * the shared Results_RH_EPW_View, finds the EPWVolumeForm that encloses the sector's form, runs
 * calculateE on it through a new EPWVolumeAPI, and then connects the view to this node's sector
 * API.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.result.Results_RH_EPW_View;

/**
 * <p/>
 * EnergySector node TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 * @see com.talmerex.epb.forms.construction.EnergySectorForm
 */
public class EnergySectorHeatingEPW_RNode extends ApplicationTreeNode {

    /**
     * Class constructor related to API instance
     * @param energySectorAPI API instance
     */
    public EnergySectorHeatingEPW_RNode(EnergySectorAPI energySectorAPI) {
        this.setAPI(energySectorAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(Results_RH_EPW_View.getInstance(parent));
        // The node's API holds the sector form, which is where the parent search below starts.
        final EnergySectorForm data = (EnergySectorForm) api.getData();
        EPWVolumeAPI epVolumeAPI = new EPWVolumeAPI();
        EPWVolumeForm epVolumeForm = (EPWVolumeForm) FormUtility.getParentOfType(EPWVolumeForm.class, data);
        epVolumeAPI.controlData(epVolumeForm);
        epVolumeAPI.calculateE();
        // The view is connected last, only after calculateE has run on the enclosing volume.
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

}
