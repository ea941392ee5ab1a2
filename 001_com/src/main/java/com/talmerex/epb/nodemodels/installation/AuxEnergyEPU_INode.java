/*
 * Installation tree node, labelled with the given text, whose selection shows the auxiliary energy
 * view and connects it to the API passed at construction.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.AuxEnergyEPUView;

public class AuxEnergyEPU_INode extends InstallationTreeNode {
    public AuxEnergyEPU_INode(String text, ApplicationAPI api) {
        super(text);
        this.setAPI(api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(AuxEnergyEPUView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }
}
