/*
 * Result node built with an empty label and no API. On selection it displays an empty view.
 */
package com.talmerex.epb.nodemodels.ukvcp;

import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.application.EmptyView;

public class UKVCPVolume_RNode extends ResultTreeNode {
    public UKVCPVolume_RNode() {
        super("");
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(EmptyView.getInstance(parent));
        // Hands over whatever getAPI returns, since nothing in this class sets an API.
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }
    
}
