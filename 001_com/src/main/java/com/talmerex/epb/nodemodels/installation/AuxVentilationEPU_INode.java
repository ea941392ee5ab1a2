/*
 * Installation tree node, labelled with the given text, whose selection shows the auxiliary
 * ventilation input view and connects it to the API given at construction.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.AuxVentilationEPUInputView;

public class AuxVentilationEPU_INode extends InstallationTreeNode {
    public AuxVentilationEPU_INode(String text, ApplicationAPI api) {
        super(text);
        this.setAPI(api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(AuxVentilationEPUInputView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }
}
