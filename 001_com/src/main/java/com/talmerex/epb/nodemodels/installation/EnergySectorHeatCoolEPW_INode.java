/*
 * Heating and cooling installation node for one energy sector; selection shows the installation
 * view and connects it to the node's API.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.hnc.epw.HeatingAndCoolingInstallationViewEPW;

public class EnergySectorHeatCoolEPW_INode extends ApplicationTreeNode {
    /**
     * Unlike the EPU counterpart, no frame is taken, so getInstance receives whatever parent the
     * base class holds.
     */
    public EnergySectorHeatCoolEPW_INode(ApplicationAPI api) {
        this.setAPI(api);
    }

    public EnergySectorHeatCoolEPW_INode() {}

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(HeatingAndCoolingInstallationViewEPW.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {}

    @Override
    public void rightClickEvent() {}
}
