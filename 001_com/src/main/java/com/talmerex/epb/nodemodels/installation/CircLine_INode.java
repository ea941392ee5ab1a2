/*
 * Tree node for one circulation line; selection shows the circulation line view connected to the
 * node's API, and double and right clicks are ignored.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.tapwater.CirculationLineView;

/**
 * Subclassed by CollectiveCircLine_INode, which only swaps the view shown on selection.
 */
public class CircLine_INode extends ApplicationTreeNode {
    public CircLine_INode(ApplicationAPI api) {this.setAPI(api);}

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(CirculationLineView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }
}
