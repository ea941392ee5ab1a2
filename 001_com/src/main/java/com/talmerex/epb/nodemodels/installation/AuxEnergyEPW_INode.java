/*
 * Installation tree node, labelled with the given text, whose selection shows the auxiliary energy
 * view and connects it to the API passed at construction.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.AuxEnergyEPWView;

public class AuxEnergyEPW_INode extends InstallationTreeNode {
    public AuxEnergyEPW_INode(String text, ApplicationAPI apiaux_EPW) {
        super(text);
        this.setAPI(apiaux_EPW);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(AuxEnergyEPWView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }
}
