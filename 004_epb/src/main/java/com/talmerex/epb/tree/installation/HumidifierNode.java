/*
 * Leaf node for one humidifier. Activate shows the HumidifierCharacteristicsView for the parent
 * frame and connects the API. Insert is overridden so that it adds nothing.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.HumidifierCharacteristicsView;

import javax.swing.tree.MutableTreeNode;

public class HumidifierNode extends ViewTreeNode {
    public HumidifierNode(ApplicationAPI api){
        setApi(api);
    }
    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void activate() {

        setView(HumidifierCharacteristicsView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * Any node passed in is dropped without effect, so this node keeps no children through this
     * path.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {
        //no insertable nodes for this leaf
    }
}
