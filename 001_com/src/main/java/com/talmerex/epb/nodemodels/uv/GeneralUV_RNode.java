/*
 * Result tree node holding a label and an application API. On selection it shows the results view
 * that getInstance gives for the parent and connects it to the API.
 */
package com.talmerex.epb.nodemodels.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.uv.Results_GEN_UV_View;

public class GeneralUV_RNode extends ResultTreeNode {

    public GeneralUV_RNode(String label, ApplicationAPI api) {
        super(label);
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(Results_GEN_UV_View.getInstance(parent));
        // Reads the inherited api field directly, not through getAPI().
        libraryViewProvider.connectToAPI(api);
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }
    
}
