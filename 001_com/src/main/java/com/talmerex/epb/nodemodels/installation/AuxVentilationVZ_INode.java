/*
 * Tree node for one ventilation zone under the auxiliary ventilation branch; selecting it shows
 * the auxiliary ventilation input view connected to the zone API it was built with, and clicks do
 * nothing.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.AuxVentilationEPWInputView;

public class AuxVentilationVZ_INode extends ApplicationTreeNode {

    public AuxVentilationVZ_INode(ApplicationAPI vzAPI) {
        this.setAPI(vzAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(AuxVentilationEPWInputView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }

}
