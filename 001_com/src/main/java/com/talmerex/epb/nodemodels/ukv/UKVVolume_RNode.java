/*
 * Result node with an empty label. Selecting it shows an empty view, and its constructor sets no
 * API.
 */
package com.talmerex.epb.nodemodels.ukv;

import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.application.EmptyView;

public class UKVVolume_RNode extends ResultTreeNode {
    public UKVVolume_RNode() {
        super("");
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(EmptyView.getInstance(parent));
        // connectToAPI receives whatever getAPI returns, because this class never stores an API
        // itself.
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }
    
}
