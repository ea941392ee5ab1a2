/*
 * Energy-sector node that shows the EnergySectorIlluminationInstallationView on activate. Insert
 * builds a SpaceIlluminationNode for each incoming form, backed by a new SpaceAPI and the same
 * frame.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.installation.EnergySectorIlluminationInstallationView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorIlluminationNode extends ViewTreeNode {

    public EnergySectorIlluminationNode(ApplicationAPI energySectorAPI, JFrame parent){
        setApi(energySectorAPI);
        this.parent = parent;
    }
    /**
     * Leaves the API and frame unset, so activate then gets whatever getApi and parent hold by
     * default.
     */
    public EnergySectorIlluminationNode() {

    }


    @Override
    public void activate() {
        setView(EnergySectorIlluminationInstallationView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * Expects a DefaultMutableTreeNode whose user object is a Form. The child, not the argument,
     * is inserted at index i.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {

        SpaceAPI scpaceAPI = new SpaceAPI();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        scpaceAPI.controlData(formFromTreeNode);
        SpaceIlluminationNode spaceIlluminationNode = new SpaceIlluminationNode(scpaceAPI, this.parent);
        spaceIlluminationNode.setModel(model);
        spaceIlluminationNode.setTree(tree);
        // Unlike the group nodes, which pass an empty string, this adaptor gets "spaces" as its
        // fourth argument.
        new NodeAspectAdaptor(model,spaceIlluminationNode,formFromTreeNode,"spaces","setName");
        super.insert(spaceIlluminationNode,i);
    }
    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
