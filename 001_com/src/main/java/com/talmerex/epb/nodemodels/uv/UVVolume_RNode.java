/*
 * Result node with an empty label whose selection shows an empty view. The constructor sets no
 * API.
 */
package com.talmerex.epb.nodemodels.uv;

import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.application.EmptyView;

public class UVVolume_RNode extends ResultTreeNode {
    public UVVolume_RNode() {
        super("");
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(EmptyView.getInstance(parent));
        // The view receives whatever getAPI returns, because this class stores no API of its own.
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }
    
}
