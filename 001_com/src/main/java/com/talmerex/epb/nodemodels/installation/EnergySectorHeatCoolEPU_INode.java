/*
 * Tree node for one energy sector's heating and cooling installation. Selection shows the matching
 * installation view, built with the node's frame, and connects it to the node's API.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.hnc.epu.HeatingAndCoolingInstallationViewEPU;

import javax.swing.JFrame;

public class EnergySectorHeatCoolEPU_INode extends ApplicationTreeNode {
    /**
     * HeatCoolEPU_INode uses this constructor and passes in its own frame, which getInstance then
     * receives on selection.
     */
    public EnergySectorHeatCoolEPU_INode(ApplicationAPI api, JFrame parent) {
        this.setAPI(api);
        this.parent = parent;
    }
    /**
     * The no-argument constructor leaves the API and frame unset here, so selection relies on
     * whatever the base class holds.
     */
    public EnergySectorHeatCoolEPU_INode() {}

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(HeatingAndCoolingInstallationViewEPU.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }
}
