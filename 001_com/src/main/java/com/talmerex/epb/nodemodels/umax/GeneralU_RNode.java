package com.talmerex.epb.nodemodels.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.umax.Results_GEN_U_View;

/**
 * Result node with a caller-given label and the parent's API. Selecting it shows the general U
 * results view for the parent.
 */
public class GeneralU_RNode extends ResultTreeNode{

    public GeneralU_RNode(String label, ApplicationAPI parentAPI) {
        super(label);
        this.setAPI(parentAPI);
    }

    @Override
    public void selectionEvent() {
        //Calls factory class for the Results panel.
        setViewToDisplay(Results_GEN_U_View.getInstance(parent));
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
        //Do nothing. (Only single click promts the display of a view)
    }

    @Override
    public void rightClickEvent() {

    }
    
    
    
}
