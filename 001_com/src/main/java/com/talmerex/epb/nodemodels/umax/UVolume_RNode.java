package com.talmerex.epb.nodemodels.umax;

import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.application.EmptyView;

/**
 * Result node with an empty label. Selecting it shows the empty view for the parent and binds this
 * node's API.
 */
public class UVolume_RNode extends ResultTreeNode{

    public UVolume_RNode(){
        super("");
    }

    @Override
    public void selectionEvent() {
        //calls EmptyView factory method
        setViewToDisplay(EmptyView.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void doubleClickEvent() {
        //Do nothing. (Only single click promts the display of a view)
    }

    @Override
    public void rightClickEvent() {

    }

}
