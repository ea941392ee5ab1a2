/*
 * Installation node that groups energy sectors for heating and cooling; it shows an empty view
 * when selected and wraps each inserted Form-carrying node in an EnergySectorHeatCoolEPW_INode
 * built on a new EnergySectorAPI_EPW. Unlike the EPU variant, no frame is passed to the child.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class HeatCoolEPW_INode extends InstallationTreeNode {
    public HeatCoolEPW_INode(String text, ApplicationAPI api) {
        super(text);
        this.setAPI(api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void insert(MutableTreeNode node, int i) {
        // The API is declared as EnergySectorAPI but created as the EPW type, and it receives the
        // form before the child wraps it.
        EnergySectorAPI enAPI = new EnergySectorAPI_EPW();
        // The node passed in must be a DefaultMutableTreeNode holding a Form, or the casts throw
        // ClassCastException.
        DefaultMutableTreeNode defNode = (DefaultMutableTreeNode) node;
        Form form = (Form) defNode.getUserObject();
        enAPI.controlData(form);

        EnergySectorHeatCoolEPW_INode childNode = new EnergySectorHeatCoolEPW_INode(enAPI);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in energy sectors
        new NodeAspectAdaptor(this.treeModel, childNode, form, "", "setName");

        super.insert(childNode, i);
    }
}
