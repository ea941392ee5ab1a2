/*
 * Result tree node with a label and an application API. Selecting it puts up the results view that
 * getInstance returns for the parent and connects it to that API.
 */
package com.talmerex.epb.nodemodels.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.ukvcp.Results_GEN_UKVCP_View;

public class GeneralUKVCP_RNode extends ResultTreeNode {

    public GeneralUKVCP_RNode(String label, ApplicationAPI api) {
        super(label);
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(Results_GEN_UKVCP_View.getInstance(parent));
        // Uses the inherited api field directly instead of getAPI().
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }
    
}
