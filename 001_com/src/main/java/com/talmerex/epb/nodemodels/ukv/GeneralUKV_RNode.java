/*
 * Result tree node with a label and an application API. Selecting it shows the results view
 * returned by getInstance for the parent node and connects that view to the API.
 */
package com.talmerex.epb.nodemodels.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.ukv.Results_GEN_UKV_View;

public class GeneralUKV_RNode extends ResultTreeNode {

    public GeneralUKV_RNode(String label, ApplicationAPI api) {
        super(label);
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(Results_GEN_UKV_View.getInstance(parent));
        // Passes the inherited api field directly rather than calling getAPI().
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }
    
}
