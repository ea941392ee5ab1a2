/*
 * Node for one space's illumination data. Activate shows the SpaceIlluminationView for the stored
 * frame and connects the API.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.SpaceIlluminationView;

import javax.swing.JFrame;

public class SpaceIlluminationNode extends ViewTreeNode {

    /**
     * EnergySectorIlluminationNode.insert builds this node with a new SpaceAPI and its own frame.
     */
    public SpaceIlluminationNode(ApplicationAPI spaceAPI,JFrame parent){
        setApi(spaceAPI);
        this.parent = parent;
    }
    @Override
    public void activate() {
        setView(SpaceIlluminationView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
