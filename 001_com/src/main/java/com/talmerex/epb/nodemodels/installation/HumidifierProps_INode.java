/*
 * Tree node for humidifier characteristics; selection shows the characteristics view connected to
 * the node's API.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.HumidifierCharacteristicsView;

import javax.swing.tree.MutableTreeNode;

public class HumidifierProps_INode extends ApplicationTreeNode {
    public HumidifierProps_INode(ApplicationAPI aPI) {
        this.setAPI(aPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(HumidifierCharacteristicsView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }

    /**
     * Insert is overridden with an empty body and never calls super.insert, so nodes inserted here
     * are dropped and this node gains no children through insert.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {

    }
}
