/*
 * Installation node for one energy sector's lighting: selection shows the illumination
 * installation view, and each inserted Form-carrying node becomes a space child. Insert gives the
 * form to a new SpaceAPI and wraps it in a SpaceIllumination_INode that also receives this node's
 * frame. It sets the child's tree model and tree view, ties form and child through a
 * NodeAspectAdaptor on the spaces aspect, then inserts the child at index i.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.installation.EnergySectorIlluminationInstallationView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorIllumination_INode extends ApplicationTreeNode {
    public EnergySectorIllumination_INode(ApplicationAPI api, JFrame parent) {
        this.setAPI(api);
        this.parent = parent;
    }

    /**
     * The no-argument constructor sets no API or frame, so children built later receive whatever
     * parent the base class holds.
     */
    public EnergySectorIllumination_INode() {}

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EnergySectorIlluminationInstallationView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {

    }

    @Override
    public void rightClickEvent() {

    }

    @Override
    public void insert(MutableTreeNode node, int i) {
        SpaceAPI spaceAPI = new SpaceAPI();
        // The node passed in must be a DefaultMutableTreeNode holding a Form, or these casts throw
        // ClassCastException before any child exists.
        DefaultMutableTreeNode defNode = (DefaultMutableTreeNode) node;
        Form form = (Form) defNode.getUserObject();
        spaceAPI.controlData(form);

        SpaceIllumination_INode childNode = new SpaceIllumination_INode(spaceAPI, this.parent);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in the spaces
        new NodeAspectAdaptor(this.treeModel, childNode, form,
                "spaces", "setName");

        super.insert(childNode, i);
    }
}
